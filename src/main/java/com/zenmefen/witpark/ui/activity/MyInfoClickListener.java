/*
 * Click listener that holds one MyInfoActivity and forwards each click, with the clicked view, to
 * the static MyInfoActivity.onDeleteClick.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class MyInfoClickListener implements View.OnClickListener {
  private final MyInfoActivity activity;

  private MyInfoClickListener(MyInfoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyInfoActivity activity) {
    return new MyInfoClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    MyInfoActivity.onDeleteClick(activity, v);
  }
}
