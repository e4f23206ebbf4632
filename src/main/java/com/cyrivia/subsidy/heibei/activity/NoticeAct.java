package com.cyrivia.subsidy.heibei.activity;

import android.os.Bundle;

import com.cyrivia.subsidy.heibei.R;
import com.cyrivia.mylibrary.base.BaseAct;

/**
 * 办理须知: the title bar only, nothing in the project says what it shows.
 */
public class NoticeAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        initHeaderView("办理须知");
    }
}
