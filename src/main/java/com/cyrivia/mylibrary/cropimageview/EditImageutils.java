/*
 * Reads the path that EditImageActivity returns.
 */
package com.cyrivia.mylibrary.cropimageview;

import android.app.Activity;
import android.content.Intent;

public class EditImageutils {

    private Activity mActivity;

    public EditImageutils(Activity activity) {
        mActivity = activity;
    }

    /**
     * The path of the picture that EditImageActivity wrote.
     */
    public String handleEditorImage(Intent data) {
        // Only for RESULT_OK: a cancelled return gives a null Intent, and this would throw.
        return data.getStringExtra(EditImageActivity.EXTRA_OUTPUT);
    }
}
