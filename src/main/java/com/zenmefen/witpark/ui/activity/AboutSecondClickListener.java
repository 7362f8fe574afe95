/*
 * Turns a view click into a call to AboutActivity._lambda$queryVersionSuccess$2, passing the
 * activity captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class AboutSecondClickListener implements View.OnClickListener {
    private final AboutActivity activity;

    private AboutSecondClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    public static View.OnClickListener create(AboutActivity aboutActivity) {
        return new AboutSecondClickListener(aboutActivity);
    }

    @Override
    public void onClick(View view) {
        // The activity is passed explicitly because the target method is static.
        AboutActivity._lambda$queryVersionSuccess$2(this.activity, view);
    }
}
