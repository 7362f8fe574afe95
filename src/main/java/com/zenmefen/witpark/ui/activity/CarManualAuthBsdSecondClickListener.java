/*
 * Lets CarManualAuthActivity.albumClicked serve as a View.OnClickListener by binding the activity
 * in create and passing it along with the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class CarManualAuthBsdSecondClickListener implements View.OnClickListener {

	private final CarManualAuthActivity activity;

	private CarManualAuthBsdSecondClickListener(CarManualAuthActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(CarManualAuthActivity activity) {
		return new CarManualAuthBsdSecondClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		CarManualAuthActivity.albumClicked(activity, view);
	}
}
