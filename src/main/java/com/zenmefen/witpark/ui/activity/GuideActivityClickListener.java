/*
 * Lets GuideActivity.onStartButtonClick serve as a View.OnClickListener by binding the activity in
 * create and passing the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class GuideActivityClickListener implements View.OnClickListener {

	private final GuideActivity activity;

	private GuideActivityClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(GuideActivity activity) {
		return new GuideActivityClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		GuideActivity.onStartButtonClick(activity, view);
	}
}
