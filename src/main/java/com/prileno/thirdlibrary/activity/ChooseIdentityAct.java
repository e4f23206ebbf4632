package com.prileno.thirdlibrary.activity;

import android.os.Bundle;

import com.prileno.thirdlibrary.R;
import com.cyrivia.mylibrary.base.BaseAct;

/**
 * 选择身份: the title bar only, nothing in the project says what it shows.
 */
public class ChooseIdentityAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        initHeaderView("选择身份");
    }
}
