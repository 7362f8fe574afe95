/*
 * Passes a dialog dismissal to FreePayActivity.onNavigationDismiss with the BottomSheetBehavior
 * captured in create. Only the behavior is held, not the activity, so the handler works on the
 * bottom sheet state.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class FreePayNavigationBsdDismissListener implements DialogInterface.OnDismissListener {

	private final BottomSheetBehavior behavior;

	private FreePayNavigationBsdDismissListener(BottomSheetBehavior behavior) {
		this.behavior = behavior;
	}

	public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
		return new FreePayNavigationBsdDismissListener(behavior);
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		FreePayActivity.onNavigationDismiss(behavior, dialogInterface);
	}
}
