/*
 * Passes a click to AdviseActivity's static _lambda$initHeadPhotoBsd$2, together with the activity
 * captured by create and the view that was clicked. Instances come only from create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AdviseHeadPhotoCameraClickListener implements View.OnClickListener {
  private final AdviseActivity activity;

  private AdviseHeadPhotoCameraClickListener(AdviseActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AdviseActivity activity) {
    return new AdviseHeadPhotoCameraClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AdviseActivity._lambda$initHeadPhotoBsd$2(activity,v);
  }
}
