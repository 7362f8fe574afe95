/*
 * Forwards each click to AdviseActivity's static _lambda$initHeadPhotoBsd$0 with the activity held
 * since create and the clicked view. The private constructor leaves create as the sole entry.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AdviseHeadPhotoClickListener implements View.OnClickListener {
  private final AdviseActivity activity;

  private AdviseHeadPhotoClickListener(AdviseActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AdviseActivity activity) {
    return new AdviseHeadPhotoClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AdviseActivity._lambda$initHeadPhotoBsd$0(activity,v);
  }
}
