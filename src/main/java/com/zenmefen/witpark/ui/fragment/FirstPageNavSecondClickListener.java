/*
 * Click listener bound to one FirstPageFragment that forwards each click, with the clicked view,
 * to FirstPageFragment.onNavigationSecondClick; only create can build it.
 */
package com.zenmefen.witpark.ui.fragment;

import android.view.View;

final class FirstPageNavSecondClickListener implements View.OnClickListener {
  private final FirstPageFragment fragment;

  private FirstPageNavSecondClickListener(FirstPageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FirstPageFragment fragment) {
    return new FirstPageNavSecondClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    FirstPageFragment.onNavigationSecondClick(fragment, v);
  }
}
