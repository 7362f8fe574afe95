/*
 * Click listener that forwards clicks on a RootActivity's error view to the static
 * RootActivity.onErrorViewClick, together with the activity captured at creation.
 */
package com.zenmefen.witpark.base;

import android.view.View;

final class StateErrorActivityClickListener implements View.OnClickListener {
  private final RootActivity activity;

  private StateErrorActivityClickListener(RootActivity activity) {
    this.activity = activity;
  }

  /**
   * Static factory, so callers get the listener through the OnClickListener interface.
   */
  public static View.OnClickListener create(RootActivity activity) {
    return new StateErrorActivityClickListener(activity);
  }

  @Override public void onClick(View view) {
    RootActivity.onErrorViewClick(activity, view);
  }
}
