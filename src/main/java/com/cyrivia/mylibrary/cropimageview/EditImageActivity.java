/*
 * Opened by start for a result, it decodes the input picture once and shows it. 确定 compresses that
 * bitmap to the output path and returns RESULT_OK with the path. 取消 and the title bar's back
 * return with no result, which the caller sees as RESULT_CANCELED.
 */
package com.cyrivia.mylibrary.cropimageview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a picture; 确定 writes it as a JPEG to the output path and returns that path, 取消
 * returns without it.
 */
public class EditImageActivity extends BaseAct implements View.OnClickListener {

    public static final String EXTRA_INPUT = "input_path";
    public static final String EXTRA_OUTPUT = "output_path";

    private Bitmap mBitmap;

    /**
     * The caller gets the answer in onActivityResult under requestCode and can read the path with
     * EditImageutils.
     */
    public static void start(Activity activity, String inPath, String outPath, int requestCode) {
        Intent intent = new Intent(activity, EditImageActivity.class);
        intent.putExtra(EXTRA_INPUT, inPath);
        intent.putExtra(EXTRA_OUTPUT, outPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        initHeaderView("编辑图片");
        // decodeFile gives null when the file can't be decoded; the picture then stays blank and
        // 确定 fails below.
        mBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_INPUT));
        ((ImageView) findViewById(R.id.iv_edit)).setImageBitmap(mBitmap);
        findViewById(R.id.btn_edit_sure).setOnClickListener(this);
        findViewById(R.id.btn_edit_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_edit_sure) {
            String outPath = getIntent().getStringExtra(EXTRA_OUTPUT);
            // try-with-resources closes the stream on success and on failure alike.
            try (FileOutputStream out = new FileOutputStream(outPath)) {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException | NullPointerException e) {
                ShowMessage.showToast(this, "图片保存失败");
                // Returns without finishing, so the user stays on the screen and may try again or
                // cancel.
                return;
            }
            // Quality 90 JPEG, and the path goes back under the same key it came in with.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, outPath));
        }
        // Reached by 取消 and after a save; without setResult the result is RESULT_CANCELED.
        finish();
    }
}
