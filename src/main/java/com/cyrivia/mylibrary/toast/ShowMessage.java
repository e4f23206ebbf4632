/*
 * Shows short toasts, at the default position or centred.
 */
package com.cyrivia.mylibrary.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ShowMessage {

    /**
     * Shows at the platform's default position.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast in the middle of the screen.
     */
    public static void showCustomToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
