/*
 * Shows the shared title bar, whose right-hand 申请 opens SubsidyApplyAct.
 */
package com.cyrivia.subsidy.heibei.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.subsidy.heibei.R;
import com.prileno.thirdlibrary.activity.SubsidyApplyAct;

/**
 * 补贴申请: the title bar's 申请 opens the application form.
 */
public class PersonSelectAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        initHeaderView("补贴申请");
        // tv_right is part of layout_title; this screen gives it a label and an action.
        TextView tv_right = findViewById(R.id.tv_right);
        tv_right.setText("申请");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance().openActivity(PersonSelectAct.this, SubsidyApplyAct.class);
            }
        });
    }
}
