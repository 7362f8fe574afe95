/*
 * Base RxJava observer that ties each request to a presenter and a view. The subscription's
 * Disposable goes to the presenter, each value goes to the subclass's onNextSuccess, and
 * completion or error hides the loading indicator. Errors are sorted by exception type into
 * messages. ApiException codes reach onSpecialError as strings, and that method can log the user
 * out, or refresh the token through a nested request whose CommonObserver shares the same
 * presenter and view.
 */
package com.zenmefen.witpark.util;

import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.BaseBean;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.ui.activity.LoginActivity;
import com.zenmefen.witpark.util.jlog.JLog;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;

public abstract class CommonObserver<T> implements Observer<T> {
    private BasePresenter rxPresenter;
    private BaseView baseView;

    public CommonObserver(BasePresenter rxPresenter, BaseView baseView) {
        this.rxPresenter = rxPresenter;
        this.baseView = baseView;
    }

    @Override
    public void onSubscribe(Disposable d) {

        // Registering the Disposable lets the presenter dispose the request later, so rxPresenter
        // must not be null.
        rxPresenter.addDisposable(d);
    }

    @Override
    public void onNext(T t) {
        // Loading is not hidden here; onComplete or onError does that.
        onNextSuccess(t);

    }

    @Override
    public void onComplete() {
        if(baseView != null){
            baseView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        JLog.v("onError======"+e.toString());
        // With no view attached, an error is only logged and no handler runs.
        if (baseView != null) {
            baseView.hideLoading();
            if (e instanceof HttpException) {
                onNetWorkError();
            } else if (e instanceof ApiException) {
                LogUtil.e("ApiException", ((ApiException) e).getResponseCode() + e.getMessage());
                // The numeric code is turned into a string so the switch in onSpecialError can
                // match it, e.g. 708 becomes "708".
                onSpecialError(String.valueOf(((ApiException) e).getResponseCode()), e.getMessage());
            } else if (e instanceof ConnectException) {
                baseView.showErrorMsg("系统繁忙~");
            } else if (e instanceof UnknownHostException) {
                baseView.showErrorMsg("网络错误");
            } else {
                baseView.showErrorMsg("系统繁忙");
            }
        }
    }

    public void onNetWorkError() {
        if (baseView != null) {
            baseView.showErrorMsg("网络异常");
        }
    }



    public abstract void onNextSuccess(T t);

    public void onNextError(T t) {
        // Requires T to be a BaseBean, since any other type fails this cast; its remark text is
        // shown as the error.
        BaseBean baseBean = (BaseBean) t;
        onNextError(baseBean.remark);
    }



    public void onNextError(String errorMsg) {
        // Unlike the other handlers this does not check baseView, so a view must be attached.
        baseView.showErrorMsg(errorMsg);
    }

    public void onSpecialError(String errorCode, String message) {
        if (baseView != null) {
            switch (errorCode) {
                case "708":
                    // Shows a message and opens the login screen from the application context.
                    baseView.showErrorMsg("请重新登陆");
                    LoginActivity.launchExp(App.getInstance().getApplicationContext());
                    break;
                case "711":
                    baseView.showErrorMsg("该用户已被禁用");
                    break;
                case "205":
                    // This code shows nothing.
                    break;

                case "732":
                    // Refetches user info and stores the returned token and authCode. The nested
                    // observer shares rxPresenter, so this request is disposed along with the
                    // rest, and the loading shown in doOnSubscribe is hidden in onNextSuccess.
                    PersonalDataApi.getInstance(App.getInstance()).getUserInfo().compose(RxUtil.rxSchedulerHelper())
                            .doOnSubscribe(disposable ->baseView.showLoading())
                            .subscribe(new CommonObserver<Response<LoginBean>>(rxPresenter, baseView) {
                                @Override
                                public void onNextSuccess(Response<LoginBean> loginBeanResponse) {
                                    App.getAppComponent().getPreferencesHelper().setToken(loginBeanResponse.body().getToken());
                                    App.getAppComponent().getPreferencesHelper().setAuthCode(loginBeanResponse.body().getAuthCode());
                                    baseView.hideLoading();
                                }

                                @Override
                                public void onSpecialError(String errorCode, String message) {
                                    // Only 729 is handled here; every other code goes back to the
                                    // outer switch through super.
                                    switch (errorCode) {
                                        case "729":
                                            baseView.showErrorMsg("授权失效，请重新登陆");
                                            App.getAppComponent().getPreferencesHelper().setToken("");
                                            App.getAppComponent().getPreferencesHelper().setAlias("");
                                            App.getAppComponent().getPreferencesHelper().setBirthday("");
                                            App.getAppComponent().getPreferencesHelper().setGender("");
                                            App.getAppComponent().getPreferencesHelper().setHeadImage("");
                                            App.getAppComponent().getPreferencesHelper().setMemberId("");
                                            App.getAppComponent().getPreferencesHelper().setBindCarCount(0);
                                            App.getAppComponent().getPreferencesHelper().setIsLogin(false);
                                            App.getAppComponent().getPreferencesHelper().setDkey("");
                                            LoginActivity.launchExp(App.getInstance().getApplicationContext());
                                            break;
                                        default:
                                            super.onSpecialError(errorCode, message);
                                            break;
                                    }
                                }
                            });
                    break;

                case "729":
                    baseView.showErrorMsg("授权失效，请重新登陆");
                    // Clears the stored token, profile fields and Dkey, sets the bound car count
                    // to 0 and the login flag to false, then opens login. The nested request runs
                    // these same steps for its own 729.
                    App.getAppComponent().getPreferencesHelper().setToken("");
                    App.getAppComponent().getPreferencesHelper().setAlias("");
                    App.getAppComponent().getPreferencesHelper().setBirthday("");
                    App.getAppComponent().getPreferencesHelper().setGender("");
                    App.getAppComponent().getPreferencesHelper().setHeadImage("");
                    App.getAppComponent().getPreferencesHelper().setMemberId("");
                    App.getAppComponent().getPreferencesHelper().setBindCarCount(0);
                    App.getAppComponent().getPreferencesHelper().setIsLogin(false);
                    App.getAppComponent().getPreferencesHelper().setDkey("");
                    LoginActivity.launchExp(App.getInstance().getApplicationContext());
                    break;
                default:
                    // Unknown codes show the message from the server as given.
                    baseView.showErrorMsg(message);
                    break;
            }
        }
    }
}
