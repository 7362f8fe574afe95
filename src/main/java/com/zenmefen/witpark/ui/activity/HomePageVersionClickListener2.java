/*
 * Hands a view click to HomePageActivity.optionalUpdateClick along with the activity and the
 * VersionBean captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.zenmefen.witpark.model.bean.VersionBean;

final class HomePageVersionClickListener2 implements View.OnClickListener {
    private final HomePageActivity activity;
    private final VersionBean bean;

    private HomePageVersionClickListener2(HomePageActivity homePageActivity, VersionBean versionBean) {
        this.activity = homePageActivity;
        this.bean = versionBean;
    }

    /**
     * Each call builds a new listener bound to the given pair; nothing is cached or shared.
     */
    public static View.OnClickListener create(HomePageActivity homePageActivity, VersionBean versionBean) {
        return new HomePageVersionClickListener2(homePageActivity, versionBean);
    }

    @Override
    public void onClick(View view) {
        HomePageActivity.optionalUpdateClick(this.activity, this.bean, view);
    }
}
