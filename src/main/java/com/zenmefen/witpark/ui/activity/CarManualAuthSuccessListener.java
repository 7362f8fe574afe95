/*
 * Turns a BooleanCallback dialog answer into a call to CarManualAuthActivity.handleSuccessDialog,
 * passing the bound activity and the confirmed flag unchanged.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.callback.BooleanCallback;

final class CarManualAuthSuccessListener implements BooleanCallback {

	private final CarManualAuthActivity activity;

	private CarManualAuthSuccessListener(CarManualAuthActivity activity) {
		this.activity = activity;
	}

	public static BooleanCallback create(CarManualAuthActivity activity) {
		return new CarManualAuthSuccessListener(activity);
	}

	@Override
	public void onDialogButton(boolean confirmed) {
		CarManualAuthActivity.handleSuccessDialog(activity, confirmed);
	}
}
