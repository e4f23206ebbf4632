/*
 * 机具 page: it inflates the bare title bar layout as its whole view, hides the back area, writes
 * the title, and binds and unbinds its views with ButterKnife across the view's life.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrivia.subsidy.heibei.R;

/**
 * 机具: its title bar, nothing in the project says what else it shows.
 */
public class JiJuFragment extends Fragment {

    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.tv_main_title_textview)
    TextView tvMainTitleTextview;
    /**
     * Kept from bind so onDestroyView can release the views.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_title, container, false);
        unbinder = ButterKnife.bind(this, view);
        llLeftLayout.setVisibility(View.GONE);
        tvMainTitleTextview.setText("机具");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs after super.onDestroyView and clears both fields; using them afterwards
        // gives null.
        unbinder.unbind();
    }
}
