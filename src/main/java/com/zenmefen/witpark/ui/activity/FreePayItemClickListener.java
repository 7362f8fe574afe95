/*
 * Sends child-view clicks from a BaseQuickAdapter list to FreePayActivity.onFreePayItemChildClick.
 * It passes the bound activity plus the adapter, the clicked child view and the item position i
 * unchanged, so the handler can tell which row and which control were hit.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class FreePayItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	private final FreePayActivity activity;

	private FreePayItemClickListener(FreePayActivity activity) {
		this.activity = activity;
	}

	public static BaseQuickAdapter.OnItemChildClickListener create(FreePayActivity activity) {
		return new FreePayItemClickListener(activity);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		FreePayActivity.onFreePayItemChildClick(activity, baseQuickAdapter, view, i);
	}
}
