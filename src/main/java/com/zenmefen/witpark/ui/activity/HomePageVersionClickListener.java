/*
 * Turns a view click into HomePageActivity.forceUpdateClick. It passes the activity and the
 * VersionBean captured in create along with the view, so the handler acts on the version data
 * known when the listener was made.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.zenmefen.witpark.model.bean.VersionBean;

final class HomePageVersionClickListener implements View.OnClickListener {

	private final HomePageActivity activity;
	private final VersionBean bean;

	private HomePageVersionClickListener(HomePageActivity activity, VersionBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	public static View.OnClickListener create(HomePageActivity activity, VersionBean bean) {
		return new HomePageVersionClickListener(activity, bean);
	}

	@Override
	public void onClick(View view) {
		HomePageActivity.forceUpdateClick(activity, bean, view);
	}
}
