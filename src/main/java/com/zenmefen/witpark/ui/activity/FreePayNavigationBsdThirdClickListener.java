/*
 * Lets FreePayActivity.onNavigationCancelClick serve as a View.OnClickListener by binding the
 * activity in create and passing it with the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class FreePayNavigationBsdThirdClickListener implements View.OnClickListener {

	private final FreePayActivity activity;

	private FreePayNavigationBsdThirdClickListener(FreePayActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(FreePayActivity activity) {
		return new FreePayNavigationBsdThirdClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		FreePayActivity.onNavigationCancelClick(activity, view);
	}
}
