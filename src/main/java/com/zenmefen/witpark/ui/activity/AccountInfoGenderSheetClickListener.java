/*
 * Routes each click to AccountInfoActivity's static _lambda$initGenderBsd$1 with the captured
 * activity and clicked view. Instances come only from create, since the constructor is private.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AccountInfoGenderSheetClickListener implements View.OnClickListener {
  private final AccountInfoActivity activity;

  private AccountInfoGenderSheetClickListener(AccountInfoActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AccountInfoActivity activity) {
    return new AccountInfoGenderSheetClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AccountInfoActivity._lambda$initGenderBsd$1(activity,v);
  }
}
