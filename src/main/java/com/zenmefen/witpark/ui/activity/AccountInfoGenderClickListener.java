/*
 * Forwards a view click to AccountInfoActivity's static _lambda$initGenderBsd$0, passing the
 * activity captured by create and the clicked view. create is the only way to build one.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AccountInfoGenderClickListener implements View.OnClickListener {
  private final AccountInfoActivity activity;

  private AccountInfoGenderClickListener(AccountInfoActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AccountInfoActivity activity) {
    return new AccountInfoGenderClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AccountInfoActivity._lambda$initGenderBsd$0(activity,v);
  }
}
