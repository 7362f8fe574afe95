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
  /**
   * Set when views are bound and nulled on unbind; a null value marks bindings as already cleared.
   */
  private ParkingFragment target;

  public ParkingFragment_ViewBinding(ParkingFragment paramParkingFragment,
      View paramView) {
    this.target = paramParkingFragment;
    paramParkingFragment.mRv = Utils.findRequiredViewAsType(paramView, R.id.rv, "field 'mRv'", RecyclerView.class);
    paramParkingFragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(paramView, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }
  
  /**
   * Nulls the view fields so the fragment keeps no views; a second call throws
   * IllegalStateException.
   */
  public void unbind() {
    ParkingFragment localParkingFragment = this.target;
    if (localParkingFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localParkingFragment.mRv = null;
    localParkingFragment.mSmartRefreshLayout = null;
  }
}
