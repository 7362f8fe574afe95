/*
 * Dialog callback that holds an activity and the car code being deleted. It passes the dialog's
 * boolean answer to the activity's static onDeleteConfirmed, which gets the code even though the
 * dialog knows nothing about it.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.callback.BooleanCallback;
import com.zenmefen.witpark.model.bean.MyCarCode;

final class MoveCarListDialogCallback implements BooleanCallback {
    private final MoveCarListActivity activity;
    private final MyCarCode.CarCode code;

    private MoveCarListDialogCallback(MoveCarListActivity activity, MyCarCode.CarCode code) {
        this.activity = activity;
        this.code = code;
    }

    public static BooleanCallback create(MoveCarListActivity activity, MyCarCode.CarCode code) {
        return new MoveCarListDialogCallback(activity, code);
    }

    @Override
    public void onDialogButton(boolean ok) {
        MoveCarListActivity.onDeleteConfirmed(activity, code, ok);
    }
}
