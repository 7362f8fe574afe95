/*
 * Binds the views of a recharge layout into a RechargeActivity's fields and clears them again. The
 * constructor looks up each view by resource id under the given source view and writes it straight
 * into the activity, so those fields cannot be private. Unbind drops the held activity and nulls
 * the same fields. It must follow construction and can succeed only once.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; being null is what marks the bindings as already
   * cleared.
   */
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // In ButterKnife, each lookup throws naming the quoted field if the id is absent under source
    // or the view is not of the given class. A layout mismatch therefore fails here at bind time
    // rather than later as a NullPointerException.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This lookup passes no class, so any view type under v_status is accepted.
    target.mVStatus = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.mTvMoney10 = Utils.findRequiredViewAsType(source, R.id.tv_money_10, "field 'mTvMoney10'", TextView.class);
    target.mTvMoney20 = Utils.findRequiredViewAsType(source, R.id.tv_money_20, "field 'mTvMoney20'", TextView.class);
    target.mTvMoney50 = Utils.findRequiredViewAsType(source, R.id.tv_money_50, "field 'mTvMoney50'", TextView.class);
    target.mTvMoney100 = Utils.findRequiredViewAsType(source, R.id.tv_money_100, "field 'mTvMoney100'", TextView.class);
    target.mTvMoney200 = Utils.findRequiredViewAsType(source, R.id.tv_money_200, "field 'mTvMoney200'", TextView.class);
    target.mTvMoney500 = Utils.findRequiredViewAsType(source, R.id.tv_money_500, "field 'mTvMoney500'", TextView.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mLlPayMode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'mLlPayMode'", LinearLayout.class);
    target.mIvPayMode = Utils.findRequiredViewAsType(source, R.id.iv_pay_mode, "field 'mIvPayMode'", ImageView.class);
    target.mTvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'mTvPayMode'", TextView.class);
    target.mBtnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above lets the views be collected even if the activity object
    // stays reachable.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mVStatus = null;
    target.mIvBack = null;
    target.toolbarMenu = null;
    target.mTvMoney10 = null;
    target.mTvMoney20 = null;
    target.mTvMoney50 = null;
    target.mTvMoney100 = null;
    target.mTvMoney200 = null;
    target.mTvMoney500 = null;
    target.mEdtMoney = null;
    target.mTvBalance = null;
    target.mLlPayMode = null;
    target.mIvPayMode = null;
    target.mTvPayMode = null;
    target.mBtnRecharge = null;
  }
}
