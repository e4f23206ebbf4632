/*
 * Opens a named private preferences file with open and reads ints from it with getInt.
 */
package com.cyrivia.mylibrary.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads values from the SharedPreferences file opened last.
 */
public class PreferenceService {

    private Context mContext;
    private SharedPreferences mPreferences;

    public PreferenceService(Context context) {
        mContext = context;
    }

    /**
     * Has to run before getInt, which otherwise has no file to read; each call replaces the file
     * in use.
     */
    public void open(String name) {
        mPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent.
     */
    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }
}
