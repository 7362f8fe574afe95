/*
 * Forwards a click to AccountInfoActivity's static _lambda$initHeadPhotoBsd$4 with the activity
 * held since create and the clicked view. The private constructor makes create the only entry.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AccountInfoHeadPhotoClickListener implements View.OnClickListener {
  private final AccountInfoActivity activity;

  private AccountInfoHeadPhotoClickListener(AccountInfoActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AccountInfoActivity activity) {
    return new AccountInfoHeadPhotoClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AccountInfoActivity._lambda$initHeadPhotoBsd$4(activity,v);
  }
}
