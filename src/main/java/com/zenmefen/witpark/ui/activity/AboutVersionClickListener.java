/*
 * Turns a view click into a call to AboutActivity's static version handler. The activity and the
 * VersionBean captured in create are passed along with the clicked view, so each VersionBean needs
 * its own listener.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.zenmefen.witpark.model.bean.VersionBean;

final class AboutVersionClickListener implements View.OnClickListener {

	private final AboutActivity activity;
	private final VersionBean bean;

	private AboutVersionClickListener(AboutActivity activity, VersionBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	public static View.OnClickListener create(AboutActivity activity, VersionBean bean) {
		return new AboutVersionClickListener(activity, bean);
	}

	@Override
	public void onClick(View view) {
		AboutActivity._lambda$queryVersionSuccess$0(activity, bean, view);
	}
}
