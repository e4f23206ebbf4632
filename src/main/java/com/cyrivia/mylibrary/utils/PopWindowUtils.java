/*
 * initPhotoView must run before showPop or disPopWindow. The activity handles both results in
 * onActivityResult: for 1001 it passes the data to getPicPath; for 1002 it uses the path it
 * received from getLocalPicPath, since the camera writes to that file. The activity must implement
 * TakePicClickListener.
 */
package com.cyrivia.mylibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;

import java.io.File;

/**
 * A bottom popup 拍照 / 相册 / 取消. 相册 starts the picture picker for request 1001; 拍照 hands
 * the path of a new file to the activity's getLocalPicPath and starts the camera writing to it
 * for request 1002.
 */
public class PopWindowUtils implements View.OnClickListener {

    public interface TakePicClickListener {
        void getLocalPicPath(String path);
    }

    private Activity mActivity;
    private PopupWindow mPopWindow = null;

    public PopWindowUtils(Activity activity) {
        mActivity = activity;
    }

    public void initPhotoView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_photo, null);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Full width, as tall as its content; focusable, so it takes key events such as back.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Anchored to the decor view at the bottom, so any activity layout works.
     */
    public void showPop() {
        mPopWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void disPopWindow() {
        mPopWindow.dismiss();
    }

    /**
     * The file path of the picture that the picker returned, or null.
     */
    public String getPicPath(Intent data) {
        Uri uri = data.getData();
        if (uri == null || "file".equals(uri.getScheme())) {
            return uri == null ? null : uri.getPath();
        }
        // A content URI is looked up in the MediaStore DATA column, which holds the file path.
        Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        // Null when the query matches no row.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_album) {
            mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001);
        } else if (id == R.id.tv_camera) {
            // The path goes to the activity before the camera starts, since the camera's result
            // does not carry it back.
            File file = FileUtils.genEditFile();
            ((TakePicClickListener) mActivity).getLocalPicPath(file.getAbsolutePath());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority, package name plus ".fileprovider", has to match the provider the app
            // declares, or getUriForFile throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file));
            // Lets the camera app write into the file behind the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mActivity.startActivityForResult(intent, 1002);
        } else {
            // Only 取消 closes the popup; 拍照 and 相册 leave it showing.
            disPopWindow();
        }
    }
}
