/*
 * Subclasses first call setContentView with a layout that holds the shared views, then
 * initHeaderView and the loading methods, which look those views up by id on every call. The
 * upload dialog is built on first use and kept for the activity's life. onDestroy takes the dialog
 * down and unregisters the receiver that onCreate set up.
 */
package com.cyrivia.mylibrary.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;

/**
 * Base of every screen: the shared title bar, label + value rows, the upload dialog, the loading
 * state view and the app's "machine_sure" broadcasts for activities that implement
 * ReceiverListener.
 */
public class BaseAct extends FragmentActivity {

    /**
     * Built by the first showPostLoading and reused after that, so the context passed on later
     * calls is not used.
     */
    private ProgressDialog mPostDialog = null;
    /**
     * Read when the error view is tapped, not when errorLoading runs, so it may be set before or
     * after.
     */
    private OnReloadListener mReloadListener = null;
    /**
     * Stays null unless the activity implements ReceiverListener.
     */
    private BroadcastReceiver mReceiver = null;

    public interface OnReloadListener {
        void reload();
    }

    public interface ReceiverListener {
        void onReceive(Intent intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only activities that implement ReceiverListener get a receiver; it hands each
        // "machine_sure" intent to their onReceive.
        if (this instanceof ReceiverListener) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ((ReceiverListener) BaseAct.this).onReceive(intent);
                }
            };
            IntentFilter filter = new IntentFilter("machine_sure");
            // On API 33 and up the receiver is registered as not exported, so broadcasts from
            // other apps do not reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, filter);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws for a receiver that was never registered, hence the null
        // check.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Before super.onDestroy, so a showing dialog is not left on a window that is going away.
        dismissPostLoading();
        super.onDestroy();
    }

    /**
     * Titles the shared title bar; its left part goes back.
     */
    public void initHeaderView(String title) {
        ((TextView) findViewById(R.id.tv_main_title_textview)).setText(title);
        findViewById(R.id.ll_left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The id must belong to a LinearLayout, or the cast of the result fails.
     */
    public LinearLayout findLlId(int id) {
        return findViewById(id);
    }

    /**
     * The value of a label + value row.
     */
    public TextView findViewByNotice(LinearLayout layout) {
        return layout.findViewById(R.id.tv_notice);
    }

    /**
     * The label of a label + value row.
     */
    public void setLinearText(LinearLayout layout, String text) {
        ((TextView) layout.findViewById(R.id.tv_label)).setText(text);
    }

    public void showPostLoading(Context context) {
        // Not cancellable: back does not close it, only dismissPostLoading does.
        if (mPostDialog == null) {
            mPostDialog = new ProgressDialog(context);
            mPostDialog.setMessage("正在上传…");
            mPostDialog.setCancelable(false);
        }
        mPostDialog.show();
    }

    public void dismissPostLoading() {
        if (mPostDialog != null && mPostDialog.isShowing()) {
            mPostDialog.dismiss();
        }
    }

    public void showLoading() {
        setLoadState("加载中…");
    }

    public void emptyLoading() {
        setLoadState("暂无数据");
    }

    /**
     * Failed; a tap on the state view reloads.
     */
    public void errorLoading() {
        // The only state with a click action; every other state clears it in setLoadState.
        setLoadState("加载失败，点击重试").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReloadListener != null) {
                    mReloadListener.reload();
                }
            }
        });
    }

    public void successLoading() {
        findViewById(R.id.tv_load_state).setVisibility(View.GONE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mReloadListener = listener;
    }

    /**
     * Clears any earlier click listener, so a tap on the loading or empty state does nothing, and
     * returns the view for errorLoading to add its own.
     */
    private TextView setLoadState(String text) {
        TextView state = findViewById(R.id.tv_load_state);
        state.setText(text);
        state.setVisibility(View.VISIBLE);
        state.setOnClickListener(null);
        return state;
    }
}
