package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.ui.contract.UserInfo;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * Refreshes the session on start; no loading view is shown over the splash.
 */
public class SplashPresenter extends BasePresenter<UserInfo.UserInfoView> {

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        PersonalDataApi.getInstance(App.getInstance()).getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<LoginBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<LoginBean> response) {
                        App.getAppComponent().getPreferencesHelper().setToken(response.body().getToken());
                        view.getUserInfoSuccess(response.body());
                    }
                });
    }
}
