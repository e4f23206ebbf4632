/*
 * Connects an AuditStatisticsFragment to its layout. The constructor looks up each required view
 * in the given source, stores it in the fragment's fields, and makes the two statistics tabs pass
 * their clicks to the fragment's onClick. The two views that carry listeners are also kept here,
 * so unbind can remove those listeners after nulling every fragment field; after unbind, this
 * instance cannot be used again.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.subsidy.heibei.R;

public class AuditStatisticsFragment_ViewBinding<T extends AuditStatisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from the fragment field so unbind can still remove the click listener after it has
   * nulled the fragment's own reference.
   */
  private View statisticsStateView;

  private View statisticsMoenyView;

  /**
   * Each lookup throws if the id is missing from the source or the view has another type, and the
   * quoted text names the field in that error.
   */
  public AuditStatisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.statistics_state, "field 'statisticsState' and method 'onClick'");
    target.statisticsState = finder.castView(view, R.id.statistics_state, "field 'statisticsState'", TextView.class);
    statisticsStateView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // released, then hands the view to target.onClick. Both tabs share that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.statistics_moeny, "field 'statisticsMoeny' and method 'onClick'");
    target.statisticsMoeny = finder.castView(view, R.id.statistics_moeny, "field 'statisticsMoeny'", TextView.class);
    statisticsMoenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name differs from the layout id: the pager is the view whose id is
    // statistics_content.
    target.view_pager = finder.findRequiredViewAsType(source, R.id.statistics_content, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.llLeftLayout = null;
    target.tvMainTitleTextview = null;
    target.tvRight = null;
    target.rlRight = null;
    target.rlTop = null;
    target.statisticsState = null;
    target.statisticsMoeny = null;
    target.view_pager = null;

    statisticsStateView.setOnClickListener(null);
    statisticsStateView = null;
    statisticsMoenyView.setOnClickListener(null);
    statisticsMoenyView = null;

    this.target = null;
  }
}
