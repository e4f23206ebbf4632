/*
 * Picking a tab replaces the content area with a new fragment for that tab, so a fragment's state
 * is lost on each switch.
 */
package com.cyrivia.subsidy.heibei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.subsidy.heibei.R;
import com.cyrivia.subsidy.heibei.fragment.AuditStatisticsFragment;
import com.cyrivia.subsidy.heibei.fragment.GeRenFragment;
import com.cyrivia.subsidy.heibei.fragment.HomeFragment;
import com.cyrivia.subsidy.heibei.fragment.JiJuFragment;

/**
 * The launcher: a bottom bar of four tabs, each showing a new instance of its fragment.
 */
public class MainAct extends BaseAct implements RadioGroup.OnCheckedChangeListener {

    /**
     * Order must match the order of the radio buttons inside rg_tab, since a tab is found by its
     * child index.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, JiJuFragment.class, GeRenFragment.class, AuditStatisticsFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        RadioGroup rg_tab = findViewById(R.id.rg_tab);
        rg_tab.setOnCheckedChangeListener(this);
        // Comes after setting the listener, so this check loads the home fragment.
        rg_tab.check(R.id.rb_home);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The position of the checked button among rg_tab's children selects the class: the third
        // child gives GeRenFragment.
        int index = group.indexOfChild(group.findViewById(checkedId));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, Fragment.instantiate(this, TABS[index].getName())).commit();
    }
}
