/*
 * Writes error logs under the app's single fixed tag.
 */
package com.cyrivia.mylibrary.tools;

import android.util.Log;

public class LogTools {

    private static final String TAG = "subsidy";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
