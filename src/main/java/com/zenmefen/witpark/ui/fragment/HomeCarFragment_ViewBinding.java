/*
 * Binds the five TextViews of HomeCarFragment's layout to its fields when constructed, and nulls
 * them in unbind. Each lookup throws if the id is absent or the view is not a TextView. A second
 * unbind throws IllegalStateException, because target is already null.
 */
package com.zenmefen.witpark.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class HomeCarFragment_ViewBinding implements Unbinder {
  private HomeCarFragment target;

  @UiThread
  public HomeCarFragment_ViewBinding(HomeCarFragment target, View source) {
    this.target = target;

    // The pay view is bound as a TextView; HomeCarFragment registers its click listener on this
    // field.
    target.mIvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mIvPay'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'mTvParkingName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvParkingTime = Utils.findRequiredViewAsType(source, R.id.tv_parking_time, "field 'mTvParkingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a field means adding a line in
    // both places.
    target.mIvPay = null;
    target.mTvCarNumber = null;
    target.mTvParkingName = null;
    target.mTvStatus = null;
    target.mTvParkingTime = null;
  }
}
