/*
 * Lets FreePayActivity.onNavigationPriorityClick serve as a View.OnClickListener by binding the
 * activity in create and passing the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class FreePayNavigationBsdClickListener implements View.OnClickListener {

	private final FreePayActivity activity;

	private FreePayNavigationBsdClickListener(FreePayActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(FreePayActivity activity) {
		return new FreePayNavigationBsdClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		FreePayActivity.onNavigationPriorityClick(activity, view);
	}
}
