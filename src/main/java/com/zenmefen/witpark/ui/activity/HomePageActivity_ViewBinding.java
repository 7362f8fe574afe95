/*
 * Binds HomePageActivity's pager and radio group fields to the required views with ids viewpager
 * and radiogroup, with both lookups checked against the expected type. unbind clears both fields
 * and throws if it is called again, because the target is nulled on the first call.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.WeChatRadioGroup;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVp'", ViewPager.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRg'", WeChatRadioGroup.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mRg = null;
  }
}
