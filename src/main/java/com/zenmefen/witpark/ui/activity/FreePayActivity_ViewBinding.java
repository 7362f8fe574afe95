/*
 * Looks up each bound view of FreePayActivity by id in the source view and assigns it to the
 * matching field, then clears those fields again on unbind. findRequiredViewAsType fails when the
 * view is missing or has the wrong type, and the field description it is given appears in that
 * failure message.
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

public class FreePayActivity_ViewBinding implements Unbinder {
  private FreePayActivity target;

  public FreePayActivity_ViewBinding(FreePayActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'toolbarRightIcon'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreePayActivity target = this.target;
    // unbind works only once; a second call throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.toolbarRightIcon = null;
    target.mRv = null;
  }
}
