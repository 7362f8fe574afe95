/*
 * Lets FreePayActivity.onNavigationRemoveSignClick serve as a View.OnClickListener by binding the
 * activity in create and passing it with the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class FreePayNavigationBsdSecondClickListener implements View.OnClickListener {

	private final FreePayActivity activity;

	private FreePayNavigationBsdSecondClickListener(FreePayActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(FreePayActivity activity) {
		return new FreePayNavigationBsdSecondClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		FreePayActivity.onNavigationRemoveSignClick(activity, view);
	}
}
