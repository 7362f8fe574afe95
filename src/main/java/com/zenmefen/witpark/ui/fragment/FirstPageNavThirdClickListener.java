/*
 * Click listener bound to one FirstPageFragment that forwards each click, with the clicked view,
 * to FirstPageFragment.onNavigationThirdClick; only create builds it.
 */
package com.zenmefen.witpark.ui.fragment;

import android.view.View;

final class FirstPageNavThirdClickListener implements View.OnClickListener {
  private final FirstPageFragment fragment;

  private FirstPageNavThirdClickListener(FirstPageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FirstPageFragment fragment) {
    return new FirstPageNavThirdClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    FirstPageFragment.onNavigationThirdClick(fragment, v);
  }
}
