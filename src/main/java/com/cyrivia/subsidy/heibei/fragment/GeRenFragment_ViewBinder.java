/*
 * Gives the binding library a way to bind a GeRenFragment to a view source, and returns the
 * Unbinder that later clears those bindings.
 */
package com.cyrivia.subsidy.heibei.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeRenFragment_ViewBinder implements ViewBinder<GeRenFragment> {
  @Override
  public Unbinder bind(Finder finder, GeRenFragment target, Object source) {
    return new GeRenFragment_ViewBinding<>(target, finder, source);
  }
}
