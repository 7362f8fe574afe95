/*
 * Connects PayActivity's view fields to the views in its layout and later disconnects them,
 * following the Butter Knife Unbinder pattern. The constructor looks up each view by id under a
 * source view and stores it straight into the activity's fields. unbind then sets all of those
 * fields to null and forgets the activity. The calls must come in order: bind once, then unbind at
 * most once.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.DigitalTimer;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the source or the view has another
    // type. The quoted field name only appears in that error message.
    target.mIvMonthCard = Utils.findRequiredViewAsType(source, R.id.iv_month_card, "field 'mIvMonthCard'", ImageView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // mVStatus is a plain View, so findRequiredView is used and no type check is needed.
    target.mVStatus = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus'");
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", DigitalTimer.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvPayMode = Utils.findRequiredViewAsType(source, R.id.iv_pay_mode, "field 'mIvPayMode'", ImageView.class);
    target.mTvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'mTvPayMode'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    // The toolbar views are looked up under the same source as the content views, so the source
    // must contain the toolbar as well.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    target.mLlPayMode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'mLlPayMode'", LinearLayout.class);
    // The field is named mSmartRefreshLayout but the id is refreshLayout. The id, not the field
    // name, decides which view is bound.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Unbinding is allowed once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity and any later
    // unbind fails at the check above.
    this.target = null;

    // Drops the view references so the activity stops holding its views.
    target.mIvMonthCard = null;
    target.mTvCarNumber = null;
    target.mTvStatus = null;
    target.mVStatus = null;
    target.mTime = null;
    target.mTvTip = null;
    target.mTvHint = null;
    target.mRv = null;
    target.mIvPayMode = null;
    target.mTvPayMode = null;
    target.mBtnPay = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mLlPay = null;
    target.mLlPayMode = null;
    target.mSmartRefreshLayout = null;
  }
}
