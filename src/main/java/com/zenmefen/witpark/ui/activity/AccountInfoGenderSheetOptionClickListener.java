/*
 * Sends a click to AccountInfoActivity's static _lambda$initGenderBsd$2, passing the activity
 * captured by create and the view that was clicked. The private constructor leaves create as the
 * sole entry.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AccountInfoGenderSheetOptionClickListener implements View.OnClickListener {
  private final AccountInfoActivity activity;

  private AccountInfoGenderSheetOptionClickListener(AccountInfoActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AccountInfoActivity activity) {
    return new AccountInfoGenderSheetOptionClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AccountInfoActivity._lambda$initGenderBsd$2(activity,v);
  }
}
