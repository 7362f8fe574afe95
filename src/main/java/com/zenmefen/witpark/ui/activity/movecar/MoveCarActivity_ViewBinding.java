/*
 * Connects the move-car home screen's fields to their views. The constructor resolves six views by
 * id in the root view and assigns them to the activity. unbind() clears the activity reference and
 * each field.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class MoveCarActivity_ViewBinding implements Unbinder {
  private MoveCarActivity target;

  /**
   * Each view is required and cast to the expected class. A layout without one of these ids makes
   * construction throw.
   */
  public MoveCarActivity_ViewBinding(MoveCarActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.btn_apply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btn_apply'", Button.class);
    target.btn_scan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btn_scan'", Button.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored target first means a repeated unbind() throws IllegalStateException
    // rather than clearing fields twice.
    MoveCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.toolbarMenu = null;
    target.btn_apply = null;
    target.btn_scan = null;
  }
}
