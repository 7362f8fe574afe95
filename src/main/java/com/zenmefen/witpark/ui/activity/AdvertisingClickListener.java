/*
 * Forwards a view click to AdvertisingActivity's static _lambda$initEventAndData$0, passing the
 * activity captured by create and the clicked view. create is the only way to build one.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AdvertisingClickListener implements View.OnClickListener {
  private final AdvertisingActivity activity;

  private AdvertisingClickListener(AdvertisingActivity activity) {
    this.activity =activity;
  }

  public static View.OnClickListener create(AdvertisingActivity activity) {
    return new AdvertisingClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    AdvertisingActivity._lambda$initEventAndData$0(activity,v);
  }
}
