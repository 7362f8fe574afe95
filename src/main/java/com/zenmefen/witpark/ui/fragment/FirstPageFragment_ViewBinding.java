/*
 * Binds the views of the FirstPageFragment layout to the fragment's fields, and clears them again.
 * The constructor looks up each view by resource id in the given root view, checks its type
 * through Butter Knife's Utils helpers, and writes it into the matching field. unbind then nulls
 * the same fields and drops the target reference. The constructor runs on the UI thread once the
 * layout is inflated, and unbind may run only once for each binding.
 */
package com.zenmefen.witpark.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.banner.Banner;

public class FirstPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private FirstPageFragment target;

  @UiThread
  public FirstPageFragment_ViewBinding(FirstPageFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the description string if the id is
    // absent or the view has another type, so the layout and the fields must agree.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvSingIn = Utils.findRequiredViewAsType(source, R.id.tv_home_sign_in, "field 'mTvSingIn'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvMonthCard = Utils.findRequiredViewAsType(source, R.id.tv_month_card, "field 'mTvMonthCard'", TextView.class);
    target.mTvCarManager = Utils.findRequiredViewAsType(source, R.id.tv_car_manager, "field 'mTvCarManager'", TextView.class);
    // mVCar is kept as a plain View, so no type check is made for it.
    target.mVCar = Utils.findRequiredView(source, R.id.v_car, "field 'mVCar'");
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLlBindCar = Utils.findRequiredViewAsType(source, R.id.ll_bind_car, "field 'mLlBindCar'", LinearLayout.class);
    target.mBtnBindCar = Utils.findRequiredViewAsType(source, R.id.btn_bind_car, "field 'mBtnBindCar'", Button.class);
    target.mLlNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'mLlNetworkError'", LinearLayout.class);
    target.mBtnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'mBtnRefresh'", Button.class);
    target.mTvQueryAll = Utils.findRequiredViewAsType(source, R.id.tv_query_all, "field 'mTvQueryAll'", TextView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mTvMoveCar = Utils.findRequiredViewAsType(source, R.id.tv_moveCar, "field 'mTvMoveCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local first, so the target field can be cleared before the
    // fragment's fields are nulled.
    FirstPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected after the fragment's view is gone. Any
    // field added to the constructor needs a matching line here.
    target.mBanner = null;
    target.mTvSingIn = null;
    target.mTvLocation = null;
    target.mTvMonthCard = null;
    target.mTvCarManager = null;
    target.mVCar = null;
    target.mVp = null;
    target.mSmartRefreshLayout = null;
    target.mLlLogin = null;
    target.mBtnLogin = null;
    target.mRv = null;
    target.mIvCar = null;
    target.mTvDesc = null;
    target.mLlBindCar = null;
    target.mBtnBindCar = null;
    target.mLlNetworkError = null;
    target.mBtnRefresh = null;
    target.mTvQueryAll = null;
    target.mIvScan = null;
    target.mTvMoveCar = null;
  }
}
