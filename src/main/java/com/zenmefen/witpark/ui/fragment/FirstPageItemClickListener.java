/*
 * Click listener that stores a FirstPageFragment$1 instance and an item position. On each click it
 * passes both, with the clicked view, to FirstPageFragment$1.access$2300. Instances are built only
 * through create.
 */
package com.zenmefen.witpark.ui.fragment;

import android.view.View;

final class FirstPageItemClickListener implements View.OnClickListener {
  private final FirstPageFragment$1 fragment;
  private final int position;

  private FirstPageItemClickListener(FirstPageFragment$1 fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(FirstPageFragment$1 fragment, int position) {
    return new FirstPageItemClickListener(fragment, position);
  }

  @Override
  public void onClick(View v) {
    FirstPageFragment$1.access$2300(fragment, position, v);
  }
}
