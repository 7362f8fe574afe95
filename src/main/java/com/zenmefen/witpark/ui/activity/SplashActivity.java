/*
 * Shows a full-screen splash screen for two seconds and then moves on to the next screen. When the
 * stored dkey is anything other than an empty string, the presenter is asked for the user info,
 * and on success the returned dkey replaces the stored one. A background thread sleeps 2000 ms and
 * then, unless the activity is already finishing, opens AdvertisingActivity when getFirstOpen is
 * false or GuideActivity when it is true, and finishes the splash.
 */
package com.zenmefen.witpark.ui.activity;

import android.os.SystemClock;
import android.view.WindowManager;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.ui.contract.UserInfo;
import com.zenmefen.witpark.ui.presenter.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter> implements UserInfo.UserInfoView {


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {

        setDisableSlidingBack(true);

        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A null dkey also passes this check, so only an exactly empty string skips the user-info
        // request.
        if (!"".equals(App.getAppComponent().getPreferencesHelper().getDkey())) {
            mPresenter.getUserInfo();
        }

        new Thread() {

            @Override
            public void run() {
                super.run();
                SystemClock.sleep(2000);
                // If the user has already left during the wait, no next screen is opened.
                if (!isFinishing()) {
                    if (!App.getAppComponent().getPreferencesHelper().getFirstOpen()) {
                        AdvertisingActivity.launch(mContext);
                    } else {
                        GuideActivity.launch(mContext);
                    }
                    finish();
                }
            }


        }.start();

    }


    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }

    @Override
    public void getUserInfoSuccess(LoginBean data) {

        // Replaces the stored dkey with the one returned by the server.
        App.getAppComponent().getPreferencesHelper().setDkey(data.getDkey());
    }
}
