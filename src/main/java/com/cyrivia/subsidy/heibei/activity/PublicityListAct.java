package com.cyrivia.subsidy.heibei.activity;

import android.os.Bundle;

import com.cyrivia.subsidy.heibei.R;
import com.cyrivia.mylibrary.base.BaseAct;

/**
 * 补贴公示: the title bar only, nothing in the project says what it shows.
 */
public class PublicityListAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        initHeaderView("补贴公示");
    }
}
