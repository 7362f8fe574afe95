/*
 * Fills the points screen's fields with the views found by id in source, and clears them on
 * unbind. Each typed lookup casts to the field's type and throws if the id is missing or the type
 * differs. The status-bar view stays a plain View, so any view type is accepted there.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    // findRequiredView does no cast, since mVStatus is typed as View.
    target.mVStatus = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'mIvRight'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mRlSignIn = Utils.findRequiredViewAsType(source, R.id.rl_sign_in, "field 'mRlSignIn'", RelativeLayout.class);
    target.mSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'mSignStatus'", TextView.class);
    target.mMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'mMyIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes unbind one-shot: a second call
    // throws instead of clearing the fields twice.
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mVStatus = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mRv = null;
    target.mRlBg = null;
    target.mRl = null;
    target.mRlSignIn = null;
    target.mSignStatus = null;
    target.mMyIntegral = null;
  }
}
