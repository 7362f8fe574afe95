/*
 * Connects ParkingDetailActivity's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each field by id in source and casts it to the
 * field's type. unbind clears the same thirteen fields and drops the target, so it can succeed
 * only once per binding.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class ParkingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private ParkingDetailActivity target;

  public ParkingDetailActivity_ViewBinding(ParkingDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws when the id is missing
    // from source and names the field in the message, so every id here must exist in the layout
    // with a matching view type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTimeIn = Utils.findRequiredViewAsType(source, R.id.tv_time_in, "field 'mTvTimeIn'", TextView.class);
    target.mTvDateIn = Utils.findRequiredViewAsType(source, R.id.tv_date_in, "field 'mTvDateIn'", TextView.class);
    target.mTvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'mTvTimeOut'", TextView.class);
    target.mTvDateOut = Utils.findRequiredViewAsType(source, R.id.tv_date_out, "field 'mTvDateOut'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'mTvParkingName'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParkingDetailActivity target = this.target;
    // A second call to unbind throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to the layout's views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mTvTime = null;
    target.mTvTimeIn = null;
    target.mTvDateIn = null;
    target.mTvTimeOut = null;
    target.mTvDateOut = null;
    target.mTvStatus = null;
    target.mTvTip = null;
    target.mTvParkingName = null;
    target.mTvCarNumber = null;
    target.mRv = null;
  }
}
