/*
 * Connects MoveCarListActivity's view fields to its inflated layout, and disconnects them again.
 * The constructor looks up each required view by id and casts it to the field's type. unbind nulls
 * the same fields and can succeed only once per binding.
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

public class MoveCarListActivity_ViewBinding implements Unbinder {
  private MoveCarListActivity target;

  public MoveCarListActivity_ViewBinding(MoveCarListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here; the quoted field name appears in the
    // error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.contentyLayout = Utils.findRequiredViewAsType(source, R.id.contentyLayout, "field 'contentyLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.btn_addcar = Utils.findRequiredViewAsType(source, R.id.btn_addcar, "field 'btn_addcar'", Button.class);
  }

  @Override
  public void unbind() {
    MoveCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.contentyLayout = null;
    target.emptyLayout = null;
    target.btn_addcar = null;
  }
}
