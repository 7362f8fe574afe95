/*
 * Passes each click on to AccountInfoActivity's static _lambda$initHeadPhotoBsd$5, together with
 * the activity captured by create and the clicked view. The constructor is private, so instances
 * come only from create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AccountInfoHeadPhotoAlbumClickListener implements View.OnClickListener {
  private final AccountInfoActivity activity;

  private AccountInfoHeadPhotoAlbumClickListener(AccountInfoActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AccountInfoActivity activity) {
    return new AccountInfoHeadPhotoAlbumClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AccountInfoActivity._lambda$initHeadPhotoBsd$5(activity,v);
  }
}
