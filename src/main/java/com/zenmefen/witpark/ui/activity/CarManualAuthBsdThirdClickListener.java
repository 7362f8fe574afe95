/*
 * Lets CarManualAuthActivity.cancelClicked serve as a View.OnClickListener by binding the activity
 * in create and passing it along with the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class CarManualAuthBsdThirdClickListener implements View.OnClickListener {

	private final CarManualAuthActivity activity;

	private CarManualAuthBsdThirdClickListener(CarManualAuthActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(CarManualAuthActivity activity) {
		return new CarManualAuthBsdThirdClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		CarManualAuthActivity.cancelClicked(activity, view);
	}
}
