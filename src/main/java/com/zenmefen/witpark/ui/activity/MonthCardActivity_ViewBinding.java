/*
 * Binds the month card screen's toolbar title, toolbar, back icon and RecyclerView onto a
 * MonthCardActivity's fields, and nulls them again in unbind. Each lookup uses
 * findRequiredViewAsType, so a missing view or one of the wrong type fails during construction.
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

public class MonthCardActivity_ViewBinding implements Unbinder {
  private MonthCardActivity target;

  public MonthCardActivity_ViewBinding(MonthCardActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthCardActivity target = this.target;
    // The target is cleared first and also acts as the guard, so calling unbind twice throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mRv = null;
  }
}
