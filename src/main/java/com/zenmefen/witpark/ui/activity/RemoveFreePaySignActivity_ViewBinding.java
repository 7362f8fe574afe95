/*
 * Binds eleven views of a layout into a RemoveFreePaySignActivity's fields and clears them on
 * unbind. The constructor fills every field from source by id and throws if a required view is
 * missing or has the wrong type. Unbind nulls the same eleven fields after releasing the target,
 * and can run only once.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class RemoveFreePaySignActivity_ViewBinding implements Unbinder {
  private RemoveFreePaySignActivity target;

  public RemoveFreePaySignActivity_ViewBinding(RemoveFreePaySignActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    // Several ids here repeat across screens, such as toolbar_leftback and edt_verify, so each
    // layout bound this way must declare them with the classes given.
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'toolbarRightIcon'", ImageView.class);
    target.mBtnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
    target.mEdtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'mEdtVerify'", EditText.class);
    target.mBtnRemoveSign = Utils.findRequiredViewAsType(source, R.id.btn_remove_sign, "field 'mBtnRemoveSign'", Button.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.llyMobile = Utils.findRequiredViewAsType(source, R.id.lly_mobile, "field 'llyMobile'", LinearLayout.class);
    target.mMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobileNo, "field 'mMobileNo'", TextView.class);
    // Bound without a class argument, so only the presence of view_line is checked, not its type.
    target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    RemoveFreePaySignActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an already released
    // activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.toolbarRightIcon = null;
    target.mBtnSendCode = null;
    target.mEdtVerify = null;
    target.mBtnRemoveSign = null;
    target.mTvTip = null;
    target.llyMobile = null;
    target.mMobileNo = null;
    target.vLine = null;
  }
}
