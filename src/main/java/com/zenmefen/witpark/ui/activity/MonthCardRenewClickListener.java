/*
 * Forwards a view click to MonthCardRenewActivity._lambda$initEventAndData$0, passing the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class MonthCardRenewClickListener implements View.OnClickListener {
    private final MonthCardRenewActivity activity;

    private MonthCardRenewClickListener(MonthCardRenewActivity monthCardRenewActivity) {
        this.activity = monthCardRenewActivity;
    }

    public static View.OnClickListener create(MonthCardRenewActivity monthCardRenewActivity) {
        return new MonthCardRenewClickListener(monthCardRenewActivity);
    }

    @Override
    public void onClick(View view) {
        // Because the handler is static, the activity is passed as its first argument.
        MonthCardRenewActivity._lambda$initEventAndData$0(this.activity, view);
    }
}
