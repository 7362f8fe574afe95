/*
 * Presenter for logging in and reloading the user profile. login2 runs the private input check
 * first and sends the login request only when the check passes. On success it saves the token and
 * auth code to the preferences helper, then notifies the view. getUserInfo2 fetches the profile
 * and saves its token. Both map one server error code to their own message and pass every other
 * code to the inherited handler.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.ui.contract.Login;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RegUtils;
import com.zenmefen.witpark.util.RxUtil;

public class LoginPresenter extends BasePresenter<Login.LoginView> {
    /**
     * Returns true only when every check passes. The checks run in order and the first failure
     * shows its message; for example, an empty phone and an empty password together report only
     * the phone error.
     */
    private boolean checkLoginInput(String phone, String password, boolean isEncrypt) {
        if (TextUtils.isEmpty(phone)) {
            view.showErrorMsg("手机号码不能为空");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            view.showErrorMsg("密码不能为空");
            return false;
        } else if (isEncrypt && !RegUtils.isMobileNumber(phone)) {
            view.showErrorMsg("手机号码格式错误");
            return false;
        } else if (!RegUtils.isPassword(password)) {
            view.showErrorMsg("密码格式错误");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 登陆
     *
     * @param phone         手机号
     * @param password      密码
     * @param passwordCrypt 为true时校验手机号格式
     */
    public void login2(String phone, String password, boolean passwordCrypt) {
        // When the check fails, nothing is sent and loading is never shown; the view already has
        // the error message.
        if (checkLoginInput(phone, password, passwordCrypt)) {
            PersonalDataApi.getInstance(App.getInstance()).login(phone, password)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<LoginBean>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<LoginBean> response) {
                            // The token and auth code are stored before loginSuccess is called, so
                            // the view's handler sees the new values.
                            App.getAppComponent().getPreferencesHelper().setToken(response.body().getToken());
                            App.getAppComponent().getPreferencesHelper().setAuthCode(response.body().getAuthCode());
                            view.loginSuccess(response.body());
                        }

                        @Override
                        public void onSpecialError(String code, String msg) {
                            // Code "704" gets a not-registered message; any other code goes to the
                            // inherited onSpecialError.
                            switch (code) {
                                case "704":
                                    view.showErrorMsg("该手机号未注册，请先注册");
                                    break;
                                default:
                                    super.onSpecialError(code, msg);
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo2() {
        PersonalDataApi.getInstance(App.getInstance()).getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<LoginBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<LoginBean> response) {
                        // Only the token is refreshed here; the auth code stored at login is left
                        // unchanged.
                        App.getAppComponent().getPreferencesHelper().setToken(response.body().getToken());
                        view.getUserInfoSuccess(response.body());
                    }

                    @Override
                    public void onSpecialError(String code, String msg) {
                        switch (code) {
                            // Code "729" gets a re-login message instead of the inherited
                            // handling.
                            case "729":
                                view.showErrorMsg("授权失效，请重新登陆");
                                break;
                            default:
                                super.onSpecialError(code, msg);
                                break;
                        }
                    }
                });
    }
}
