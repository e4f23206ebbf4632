package com.app.nongji.gdlibrary.activity;

import android.os.Bundle;

import com.app.nongji.gdlibrary.R;
import com.cyrivia.mylibrary.base.BaseAct;

/**
 * 附近维修站: the title bar only, nothing in the project says what it lists.
 */
public class MaintenanceStationListAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        initHeaderView("附近维修站");
    }
}
