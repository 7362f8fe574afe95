/*
 * Binds MoveCarQRCodeActivity's seven view fields to the inflated layout and releases them again.
 * The constructor resolves each id in source and casts the view to the field's type. unbind nulls
 * the same fields so the activity no longer holds the views, and it works only once.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class MoveCarQRCodeActivity_ViewBinding implements Unbinder {
  private MoveCarQRCodeActivity target;

  public MoveCarQRCodeActivity_ViewBinding(MoveCarQRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted field name
    // only labels that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.movecarqrCode = Utils.findRequiredViewAsType(source, R.id.movecar_qrCode, "field 'movecarqrCode'", ImageView.class);
    target.carcodeLayout = Utils.findRequiredViewAsType(source, R.id.carcodeLayout, "field 'carcodeLayout'", LinearLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.tv_carNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tv_carNo'", TextView.class);
  }

  @Override
  public void unbind() {
    MoveCarQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.movecarqrCode = null;
    target.carcodeLayout = null;
    target.btn_save = null;
    target.tv_carNo = null;
  }
}
