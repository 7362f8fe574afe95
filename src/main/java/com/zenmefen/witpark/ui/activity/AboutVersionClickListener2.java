/*
 * Routes a view click to AboutActivity._lambda$queryVersionSuccess$1, handing over the activity
 * and the VersionBean that create captured.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.zenmefen.witpark.model.bean.VersionBean;

final class AboutVersionClickListener2 implements View.OnClickListener {
    private final AboutActivity activity;
    private final VersionBean bean;

    private AboutVersionClickListener2(AboutActivity aboutActivity, VersionBean versionBean) {
        this.activity = aboutActivity;
        this.bean = versionBean;
    }

    public static View.OnClickListener create(AboutActivity aboutActivity, VersionBean versionBean) {
        return new AboutVersionClickListener2(aboutActivity, versionBean);
    }

    @Override
    public void onClick(View view) {
        // The same bean object goes out on every click, since the final field is set only once in
        // the constructor.
        AboutActivity._lambda$queryVersionSuccess$1(this.activity, this.bean, view);
    }
}
