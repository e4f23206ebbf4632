/*
 * Lets the binding library bind a HomeFragment to a view source, and returns the Unbinder that
 * HomeFragment keeps and calls in onDestroyView.
 */
package com.cyrivia.subsidy.heibei.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
