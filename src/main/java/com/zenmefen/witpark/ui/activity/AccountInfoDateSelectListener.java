/*
 * Bridges the pickerview time picker to AccountInfoActivity. When a date is chosen, the selected
 * Date and the picker's view go to the static _lambda$onClick$8, along with the activity and the
 * SimpleDateFormat fixed at creation.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

final class AccountInfoDateSelectListener implements TimePickerView.OnTimeSelectListener {
  private final AccountInfoActivity activity;

  private final SimpleDateFormat dateFormat;

  private AccountInfoDateSelectListener(AccountInfoActivity activity, SimpleDateFormat dateFormat) {
    this.activity =activity;
    this.dateFormat = dateFormat;
  }

  /**
   * The constructor is private, so create is the only way to pair an activity with a format.
   */
  public static TimePickerView.OnTimeSelectListener create(AccountInfoActivity activity, SimpleDateFormat dateFormat) {
    return new AccountInfoDateSelectListener(activity, dateFormat);
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    AccountInfoActivity._lambda$onClick$8(activity, dateFormat,date,v);
  }
}
