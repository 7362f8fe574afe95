/*
 * Assigns AliasActivity's toolbar, back arrow, confirm button and alias field from the inflated
 * view, and nulls them again on unbind().
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class AliasActivity_ViewBinding implements Unbinder {
  private AliasActivity target;

  /**
   * Each lookup throws if its id is missing from the layout or has a different view type.
   */
  public AliasActivity_ViewBinding(AliasActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mEdtAlias = Utils.findRequiredViewAsType(source, R.id.edt_alias, "field 'mEdtAlias'", EditText.class);
  }

  @Override
  public void unbind() {
    AliasActivity target = this.target;
    // Unbinding twice throws; the target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mBtnOk = null;
    target.mEdtAlias = null;
  }
}
