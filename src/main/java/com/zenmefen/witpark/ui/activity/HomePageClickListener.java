/*
 * Hands a view click to the static HomePageActivity.cancelUpdateClick, supplying the activity that
 * create captured.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class HomePageClickListener implements View.OnClickListener {
    private final HomePageActivity activity;

    private HomePageClickListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    public static View.OnClickListener create(HomePageActivity homePageActivity) {
        return new HomePageClickListener(homePageActivity);
    }

    @Override
    public void onClick(View view) {
        // Both the activity and the clicked view are forwarded unchanged.
        HomePageActivity.cancelUpdateClick(this.activity, view);
    }
}
