/*
 * ButterKnife binding for JiJuFragment: the constructor fills the back area and title fields from
 * source, and unbind() nulls them and drops the target.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.subsidy.heibei.R;

/**
 * Binds JiJuFragment's title bar views, and clears them again in unbind().
 */
public class JiJuFragment_ViewBinding<T extends JiJuFragment> implements Unbinder {
  protected T target;

  public JiJuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type makes the required lookup throw at bind time.
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLeftLayout = null;
    target.tvMainTitleTextview = null;

    this.target = null;
  }
}
