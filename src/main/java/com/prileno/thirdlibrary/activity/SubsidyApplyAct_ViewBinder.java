package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for SubsidyApplyAct to SubsidyApplyAct_ViewBinding and returns its Unbinder.
 */
public final class SubsidyApplyAct_ViewBinder implements ViewBinder<SubsidyApplyAct> {
  @Override
  public Unbinder bind(Finder finder, SubsidyApplyAct target, Object source) {
    return new SubsidyApplyAct_ViewBinding<>(target, finder, source);
  }
}
