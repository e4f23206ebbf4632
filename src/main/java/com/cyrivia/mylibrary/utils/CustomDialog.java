/*
 * Shows a single-choice list of FilterBean names with OK and cancel buttons. The dialog reports
 * which button was pressed, but not which row is marked.
 */
package com.cyrivia.mylibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cyrivia.mylibrary.entity.FilterBean;

import java.util.List;

public class CustomDialog {

    public interface MyDialog {
        void sure();

        void cancel();
    }

    /**
     * Lists the beans' names with the one whose id is selectId marked. 确定 and 取消 close it and
     * tell the listener, when there is one.
     */
    public static void showVerifyDialog(Context context, final MyDialog listener, List<FilterBean> list, String selectId) {
        String[] names = new String[list.size()];
        // Stays -1, so no row is marked, when no bean has selectId.
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
            // Each bean's id must be non-null; a null selectId matches nothing, and if several ids
            // match, the last one is marked.
            if (list.get(i).getId().equals(selectId)) {
                checked = i;
            }
        }
        // Tapping a row only moves the mark, because the item listener is null; sure() gets no
        // index, so the caller learns which button was pressed, not which row.
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.sure();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.cancel();
                        }
                    }
                })
                .show();
    }
}
