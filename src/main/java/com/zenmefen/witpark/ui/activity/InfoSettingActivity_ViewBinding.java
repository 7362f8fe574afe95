/*
 * Binds the six views of InfoSettingActivity's layout (title, toolbar, back icon and three
 * SwitchButton toggles) into the activity's fields when constructed, and clears them again in
 * unbind.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.SwitchButton;

public class InfoSettingActivity_ViewBinding implements Unbinder {
  private InfoSettingActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the
   * layout must contain all six views.
   */
  public InfoSettingActivity_ViewBinding(InfoSettingActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mSbConsume = Utils.findRequiredViewAsType(source, R.id.sb_consume, "field 'mSbConsume'", SwitchButton.class);
    target.mSbPark = Utils.findRequiredViewAsType(source, R.id.sb_park, "field 'mSbPark'", SwitchButton.class);
    target.mSbSetting = Utils.findRequiredViewAsType(source, R.id.sb_setting, "field 'mSbSetting'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    InfoSettingActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mSbConsume = null;
    target.mSbPark = null;
    target.mSbSetting = null;
  }
}
