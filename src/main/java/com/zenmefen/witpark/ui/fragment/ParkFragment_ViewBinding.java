/*
 * Connects ParkFragment's bound fields to the views found by id in the given source view, and
 * clears those fields again on unbind.
 */
package com.zenmefen.witpark.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.slidinguppanel.SlidingUpPanelLayout;

public class ParkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ParkFragment target;

  public ParkFragment_ViewBinding(ParkFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent from source, naming the
    // field in the message. The typed lookups also cast the view to the given class.
    target.mMapView = Utils.findRequiredView(source, R.id.navigation_map_fl, "field 'mMapView'");
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
    target.mVToolBar = Utils.findRequiredView(source, R.id.fl_toolbar, "field 'mVToolBar'");
    target.vType = Utils.findRequiredView(source, R.id.ll_type, "field 'vType'");
  }

  @Override
  public void unbind() {
    ParkFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the fragment's views are released and any later
    // unbind call fails fast.
    this.target = null;

    target.mMapView = null;
    target.mRv = null;
    target.mTvTip = null;
    target.mSlidingUpPanelLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mLlSearch = null;
    target.mTvQuery = null;
    target.mVToolBar = null;
    target.vType = null;
  }
}
