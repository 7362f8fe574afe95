/*
 * Click listener that forwards error-view clicks to RootFragment._lambda$stateError$0, together
 * with the fragment captured at creation.
 */
package com.zenmefen.witpark.base;

import android.view.View;

final class StateErrorFragmentClickListener implements View.OnClickListener {
  private final RootFragment fragment;

  private StateErrorFragmentClickListener(RootFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Static factory, so callers get the listener through the OnClickListener interface.
   */
  public static View.OnClickListener create(RootFragment fragment) {
    return new StateErrorFragmentClickListener(fragment);
  }

  @Override public void onClick(View view) {
    RootFragment._lambda$stateError$0(fragment, view);
  }
}
