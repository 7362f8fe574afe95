/*
 * Binds SearchActivity's RecyclerView, back ImageView and query EditText by their ids into the
 * activity's fields. Each lookup fails if the view is absent or has another type. unbind nulls
 * those fields and forgets the target, so calling it a second time throws IllegalStateException.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_leftback, "field 'mIvBack'", ImageView.class);
    target.mEdtQuery = Utils.findRequiredViewAsType(source, R.id.edt_query, "field 'mEdtQuery'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIvBack = null;
    target.mEdtQuery = null;
  }
}
