/*
 * ButterKnife binding for HomeFragment: the constructor writes the found views into the fragment's
 * fields and unbind() nulls them, so one instance serves a single bind.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.subsidy.heibei.R;

/**
 * Binds HomeFragment's image and title bar back view, and clears them again in unbind().
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so it must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.ll_left_layout = null;

    this.target = null;
  }
}
