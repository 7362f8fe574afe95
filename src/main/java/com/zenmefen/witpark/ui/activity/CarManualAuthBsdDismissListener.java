/*
 * Passes a dialog dismissal to CarManualAuthActivity.bottomSheetDismissed together with the
 * BottomSheetBehavior captured in create. The listener holds only that behavior, not the activity,
 * so the static handler acts on the bottom sheet alone.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class CarManualAuthBsdDismissListener implements DialogInterface.OnDismissListener {

	private final BottomSheetBehavior behavior;

	private CarManualAuthBsdDismissListener(BottomSheetBehavior behavior) {
		this.behavior = behavior;
	}

	public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
		return new CarManualAuthBsdDismissListener(behavior);
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		CarManualAuthActivity.bottomSheetDismissed(behavior, dialogInterface);
	}
}
