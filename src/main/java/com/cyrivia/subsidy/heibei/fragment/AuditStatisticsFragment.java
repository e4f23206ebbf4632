/*
 * Statistics tab page: a title bar with its back area hidden, two tab labels and a two-page
 * ViewPager. Swiping calls selectTab through the page listener, and tapping a label moves the
 * pager, so tabs and pages stay in step whichever way the user switches.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrivia.subsidy.heibei.R;

/**
 * 统计: two tabs, 状态统计 and 金额统计, over a pager of two pages; the tab of the page shown is
 * marked. No statistics source exists in the project, so the pages are plain views.
 */
public class AuditStatisticsFragment extends Fragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.tv_main_title_textview)
    TextView tvMainTitleTextview;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.statistics_state)
    TextView statisticsState;
    @BindView(R.id.statistics_moeny)
    TextView statisticsMoeny;
    @BindView(R.id.statistics_content)
    ViewPager view_pager;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        llLeftLayout.setVisibility(View.GONE);
        tvMainTitleTextview.setText("统计");
        view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page View itself as its key object, so identity is
                // the right match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                // The pager shows only views added to the container here; removing them again in
                // destroyItem keeps offscreen pages from piling up.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the first tab is marked by
        // hand.
        selectTab(0);
        return view;
    }

    private void selectTab(int position) {
        // Position 0 selects only the state label and position 1 only the money label.
        statisticsState.setSelected(position == 0);
        statisticsMoeny.setSelected(position == 1);
    }

    @OnClick({R.id.statistics_state, R.id.statistics_moeny})
    public void onClick(View view) {
        // Any clicked id other than the state label maps to page 1; when the page changes,
        // setCurrentItem fires onPageSelected, which updates the tabs.
        view_pager.setCurrentItem(view.getId() == R.id.statistics_state ? 0 : 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views once the view hierarchy is gone; the fields are not usable again
        // until the next onCreateView.
        unbinder.unbind();
    }
}
