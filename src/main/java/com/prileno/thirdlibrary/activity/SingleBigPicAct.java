package com.prileno.thirdlibrary.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;

/**
 * Shows the picture at extra "path" (a URL or a file) full screen.
 */
public class SingleBigPicAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("path")).fitCenter().into(image);
    }
}
