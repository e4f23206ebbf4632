/*
 * A shared stateless instance opens an activity plainly, with a Bundle of extras, or with a single
 * string.
 */
package com.cyrivia.mylibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities, with or without extras.
 */
public class IntentUtils {

    /**
     * The extra that openActivityString hands its string in.
     */
    public static final String STRING = "string";

    /**
     * Created when the class loads, and it has no state, so every caller shares it.
     */
    private static IntentUtils instance = new IntentUtils();

    public static IntentUtils getInstance() {
        return instance;
    }

    public void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        context.startActivity(intent);
    }

    public void openActivityString(Context context, Class<?> cls, String string) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(STRING, string);
        context.startActivity(intent);
    }
}
