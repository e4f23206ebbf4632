package com.cyrivia.subsidy.heibei.activity;

import android.os.Bundle;

import com.cyrivia.subsidy.heibei.R;
import com.cyrivia.mylibrary.base.BaseAct;

/**
 * 进度查询: the title bar only, nothing in the project says what it shows.
 */
public class MyApplyListAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        initHeaderView("进度查询");
    }
}
