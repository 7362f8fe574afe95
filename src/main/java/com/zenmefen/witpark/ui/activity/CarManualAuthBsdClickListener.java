/*
 * Lets CarManualAuthActivity.takePhotoClicked serve as a View.OnClickListener by binding the
 * activity in create and passing it with the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class CarManualAuthBsdClickListener implements View.OnClickListener {

	private final CarManualAuthActivity activity;

	private CarManualAuthBsdClickListener(CarManualAuthActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(CarManualAuthActivity activity) {
		return new CarManualAuthBsdClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		CarManualAuthActivity.takePhotoClicked(activity, view);
	}
}
