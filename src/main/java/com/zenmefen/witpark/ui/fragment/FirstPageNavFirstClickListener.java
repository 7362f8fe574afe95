/*
 * Click listener bound to one FirstPageFragment that forwards each click, with the clicked view,
 * to FirstPageFragment.onNavigationFirstClick; only create builds it.
 */
package com.zenmefen.witpark.ui.fragment;

import android.view.View;

final class FirstPageNavFirstClickListener implements View.OnClickListener {
  private final FirstPageFragment fragment;

  private FirstPageNavFirstClickListener(FirstPageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FirstPageFragment fragment) {
    return new FirstPageNavFirstClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    FirstPageFragment.onNavigationFirstClick(fragment, v);
  }
}
