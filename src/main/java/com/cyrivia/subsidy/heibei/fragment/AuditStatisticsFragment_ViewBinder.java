/*
 * Entry point ButterKnife uses for AuditStatisticsFragment; each bind call builds a new binding
 * that looks the views up in source through finder.
 */
package com.cyrivia.subsidy.heibei.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding for AuditStatisticsFragment to AuditStatisticsFragment_ViewBinding and returns its
 * Unbinder.
 */
public final class AuditStatisticsFragment_ViewBinder implements ViewBinder<AuditStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, AuditStatisticsFragment target, Object source) {
    return new AuditStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
