/*
 * Binds a ParkingFragment's list and refresh layout from its root view. The constructor looks up
 * each required view by id and assigns it to the fragment's field. unbind clears those fields and
 * the target, and a second unbind throws because target is already null.
 */
package com.zenmefen.witpark.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;

/**
 * Class ParkingFragment_ViewBinding
 */

public class ParkingFragment_ViewBinding implements Unbinder {
  private ParkingFragment target;

  public ParkingFragment_ViewBinding(ParkingFragment target,
      View source) {
    this.target = target;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }
  
  public void unbind() {
    ParkingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mRv = null;
    target.mSmartRefreshLayout = null;
  }
}
