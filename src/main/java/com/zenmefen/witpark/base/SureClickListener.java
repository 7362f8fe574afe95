/*
 * Click listener that holds a BaseActivity and a BooleanCallback. It passes both, along with the
 * clicked view, to the static BaseActivity.onSureClick when the confirm view is tapped.
 */
package com.zenmefen.witpark.base;

import android.view.View;

import com.zenmefen.witpark.callback.BooleanCallback;

final class SureClickListener implements View.OnClickListener {
  private final BaseActivity activity;
  private final BooleanCallback sureCallback;

  private SureClickListener(BaseActivity activity, BooleanCallback sureCallback) {
    this.activity = activity;
    this.sureCallback = sureCallback;
  }

  public static View.OnClickListener create(BaseActivity activity, BooleanCallback sureCallback) {
    return new SureClickListener(activity, sureCallback);
  }

  /**
   * Any handling of the callback happens inside BaseActivity.onSureClick. The listener only
   * forwards the captured values.
   */
  @Override public void onClick(View view) {
    BaseActivity.onSureClick(activity, sureCallback, view);
  }
}
