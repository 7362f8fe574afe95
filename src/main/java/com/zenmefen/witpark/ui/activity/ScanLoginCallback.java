/*
 * BooleanCallback that remembers a ScanActivity and an int index at creation, then reports the
 * dialog button choice to ScanActivity.onLoginDialogButton with both.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.callback.BooleanCallback;

final class ScanLoginCallback implements BooleanCallback {
  private final ScanActivity activity;

  /**
   * Fixed at create time and passed back unchanged with every button result.
   */
  private final int index;

  private ScanLoginCallback(ScanActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  public static BooleanCallback create(ScanActivity activity, int index) {
    return new ScanLoginCallback(activity, index);
  }

  @Override
  public void onDialogButton(boolean isSure) {
    ScanActivity.onLoginDialogButton(activity,index,isSure);
  }
}
