/*
 * Connects the month-card renewal screen's views to the fields of its activity, and later clears
 * them. The constructor finds each view by resource id inside the given source view. It casts the
 * view to the expected widget type and stores it in the matching field of the target. unbind sets
 * those same fields back to null. The constructor must run before the activity reads any of these
 * fields, and unbind can succeed only once.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class MonthCardRenewActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; it is set to null on the first unbind,
   * and that is how a repeated call is detected.
   */
  private MonthCardRenewActivity target;

  public MonthCardRenewActivity_ViewBinding(MonthCardRenewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is not in source or the
    // view has another type; the quoted field name goes into that failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mLlMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'mLlMonth'", LinearLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvRenewStart = Utils.findRequiredViewAsType(source, R.id.tv_renew_start, "field 'mTvRenewStart'", TextView.class);
    target.mTvRenewStop = Utils.findRequiredViewAsType(source, R.id.tv_renew_stop, "field 'mTvRenewStop'", TextView.class);
    target.mTvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'mTvParkingName'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    target.mLlPayMode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'mLlPayMode'", LinearLayout.class);
    target.mIvPayMode = Utils.findRequiredViewAsType(source, R.id.iv_pay_mode, "field 'mIvPayMode'", ImageView.class);
    target.mTvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'mTvPayMode'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthCardRenewActivity target = this.target;
    // A second unbind stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity even if
    // clearing stops partway.
    this.target = null;

    // Each view reference set to null here matches one assignment in the constructor; a field
    // bound there but not cleared here would keep its view alive.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mLlMonth = null;
    target.mTvMonth = null;
    target.mBtnPay = null;
    target.mTvPayMoney = null;
    target.mTvRenewStart = null;
    target.mTvRenewStop = null;
    target.mTvParkingName = null;
    target.mTvCarNumber = null;
    target.mTvValidTime = null;
    target.mLlPayMode = null;
    target.mIvPayMode = null;
    target.mTvPayMode = null;
  }
}
