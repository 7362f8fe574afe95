/*
 * Binds MyFragment's twelve view fields to the views with matching ids inside a root view, and
 * clears them again. The constructor looks up each view and throws if one is missing or of the
 * wrong class. unbind nulls every field once and refuses a second call.
 */
package com.zenmefen.witpark.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyFragment fragment;

  public MyFragment_ViewBinding(MyFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted field name appears in the exception message when the id is missing from source or
    // the view has another class.
    fragment.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // mVStatus is looked up without a class check, since the field is a plain View.
    fragment.mVStatus = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus'");
    fragment.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    fragment.mLlWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'mLlWallet'", LinearLayout.class);
    fragment.mLlMonthCard = Utils.findRequiredViewAsType(source, R.id.ll_month_card, "field 'mLlMonthCard'", LinearLayout.class);
    fragment.mLlBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'mLlBill'", LinearLayout.class);
    fragment.mRlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    fragment.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    fragment.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    fragment.mCiv = Utils.findRequiredViewAsType(source, R.id.civ, "field 'mCiv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MyFragment fragment = this.fragment;
    // A second unbind throws instead of silently doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the fragment.
    this.fragment = null;

    // After this the fragment keeps no reference to its views; any later use of these fields hits
    // null.
    fragment.toolbarTitle = null;
    fragment.toolbar = null;
    fragment.mVStatus = null;
    fragment.mIvBack = null;
    fragment.mRv = null;
    fragment.mLlWallet = null;
    fragment.mLlMonthCard = null;
    fragment.mLlBill = null;
    fragment.mRlInfo = null;
    fragment.mTvName = null;
    fragment.mTvPhone = null;
    fragment.mCiv = null;
  }
}
