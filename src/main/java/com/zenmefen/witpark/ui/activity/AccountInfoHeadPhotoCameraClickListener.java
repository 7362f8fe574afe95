/*
 * Hands a click to AccountInfoActivity's static _lambda$initHeadPhotoBsd$6 with the activity
 * captured by create and the clicked view. Because the constructor is private, create is the only
 * way to obtain one.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AccountInfoHeadPhotoCameraClickListener implements View.OnClickListener {
  private final AccountInfoActivity activity;

  private AccountInfoHeadPhotoCameraClickListener(AccountInfoActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AccountInfoActivity activity) {
    return new AccountInfoHeadPhotoCameraClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AccountInfoActivity._lambda$initHeadPhotoBsd$6(activity,v);
  }
}
