/*
 * Lets the binding library bind a JiJuFragment to a view source, and returns the Unbinder that
 * later clears those bindings.
 */
package com.cyrivia.subsidy.heibei.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiJuFragment_ViewBinder implements ViewBinder<JiJuFragment> {
  @Override
  public Unbinder bind(Finder finder, JiJuFragment target, Object source) {
    return new JiJuFragment_ViewBinding<>(target, finder, source);
  }
}
