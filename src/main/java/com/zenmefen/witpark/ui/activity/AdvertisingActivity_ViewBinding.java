/*
 * Binds the countdown ring and ad image of `AdvertisingActivity` from the root view, failing on a
 * missing or mistyped view; `unbind` drops the target reference and nulls both fields.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.CircleTextProgressbar;

public class AdvertisingActivity_ViewBinding implements Unbinder {

  private AdvertisingActivity target;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View view) {
    this.target = target;

    target.mPb = Utils.findRequiredViewAsType(view, R.id.pb, "field 'mPb'", CircleTextProgressbar.class);
    target.mIvAdvertising = Utils.findRequiredViewAsType(view, R.id.iv_advertising, "field 'mIvAdvertising'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    // Throws on a second `unbind`, since the first call already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPb = null;
    target.mIvAdvertising = null;
  }
}
