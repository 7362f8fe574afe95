/*
 * Routes a click to AdviseActivity's static _lambda$initHeadPhotoBsd$1 with the activity captured
 * by create and the clicked view. The constructor is private, so create is the only entry.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AdviseHeadPhotoAlbumClickListener implements View.OnClickListener {
  private final AdviseActivity activity;

  private AdviseHeadPhotoAlbumClickListener(AdviseActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AdviseActivity activity) {
    return new AdviseHeadPhotoAlbumClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AdviseActivity._lambda$initHeadPhotoBsd$1(activity,v);
  }
}
