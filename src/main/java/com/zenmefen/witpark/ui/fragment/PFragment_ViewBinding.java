/*
 * Binds nineteen view fields of PFragment to views by id within a root view: the sliding panel,
 * the FrameLayout held as mMapView, the list, the toolbar and several text, image and layout
 * views. unbind clears them again by setting each field to null. Each lookup requires the view to
 * exist, and all but mVToolBar and vType also check the view's class. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.zenmefen.witpark.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.slidinguppanel.SlidingUpPanelLayout;

public class PFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked so that a second unbind is rejected.
   */
  private PFragment fragment;

  public PFragment_ViewBinding(PFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mLlDragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'mLlDragView'", LinearLayout.class);
    // The view is requested as a FrameLayout, so the mMapView field must be of a type a
    // FrameLayout can be assigned to.
    fragment.mMapView = Utils.findRequiredViewAsType(source, R.id.navigation_map_fl, "field 'mMapView'", FrameLayout.class);
    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    fragment.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The panel is the project's own SlidingUpPanelLayout; if sliding_layout is any other class,
    // the lookup throws.
    fragment.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    fragment.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    fragment.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    fragment.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
    fragment.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    fragment.mIvLocationSingle = Utils.findRequiredViewAsType(source, R.id.iv_location_single, "field 'mIvLocationSingle'", ImageView.class);
    // mVToolBar and vType are fetched as plain Views, with no class check.
    fragment.mVToolBar = Utils.findRequiredView(source, R.id.fl_toolbar, "field 'mVToolBar'");
    fragment.vType = Utils.findRequiredView(source, R.id.ll_type, "field 'vType'");
    fragment.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    fragment.mTvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'mTvParkingName'", TextView.class);
    fragment.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    fragment.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    fragment.mLlSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'mLlSingle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PFragment fragment = this.fragment;
    // Rejects a repeated unbind with IllegalStateException.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the fragment, even if
    // clearing the fields below is interrupted.
    this.fragment = null;

    // Every bound field is nulled, so the fragment keeps no references to the views it had bound;
    // later access to any of them finds null.
    fragment.mLlDragView = null;
    fragment.mMapView = null;
    fragment.mRv = null;
    fragment.mTvTip = null;
    fragment.mSlidingUpPanelLayout = null;
    fragment.toolbarTitle = null;
    fragment.toolbar = null;
    fragment.mIvBack = null;
    fragment.mLlSearch = null;
    fragment.mTvQuery = null;
    fragment.mIvLocation = null;
    fragment.mIvLocationSingle = null;
    fragment.mVToolBar = null;
    fragment.vType = null;
    fragment.mTvLocation = null;
    fragment.mTvParkingName = null;
    fragment.mTvAddress = null;
    fragment.mIvNavigation = null;
    fragment.mLlSingle = null;
  }
}
