package com.cyrivia.mylibrary.cropimageview.utils;

import android.os.Environment;

import com.cyrivia.mylibrary.MyApplication;

import java.io.File;

public class FileUtils {

    /**
     * A new file for a picture, in the app's pictures folder.
     */
    public static File genEditFile() {
        File dir = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
    }
}
