/*
 * Binds the views of WalletActivity. The constructor looks up each view id in the given source
 * view and stores it in the matching activity field. unbind() sets those fields back to null and
 * works only once per binding.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Each lookup throws if its id is missing or the view is not of the requested class; the quoted
   * field name identifies the failure in the error message.
   */
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mLlRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'mLlRecharge'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Nulling this.target before clearing the fields means a repeated unbind() throws
    // IllegalStateException rather than running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mRv = null;
    target.mTvBalance = null;
    target.mLlRecharge = null;
    target.mSmartRefreshLayout = null;
  }
}
