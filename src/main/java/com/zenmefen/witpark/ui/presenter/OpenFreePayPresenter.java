/*
 * Both methods follow one pattern: build the PersonalDataApi request, apply the RxUtil
 * transformer, show the loading indicator when subscribed, and deliver the result through a
 * CommonObserver bound to this presenter and its view. Nothing is kept between the two calls, so
 * the caller passes carNumber and payChannelId again to sign.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ErrorBean;
import com.zenmefen.witpark.ui.contract.SignCode;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 开通免密支付 (a bank channel or the balance): an SMS code is sent, then the signing is made with it.
 */
public class OpenFreePayPresenter extends BasePresenter<SignCode.SignCodeView> {

    public void sendSignCode(String carNumber, String memberId, String payChannelId) {
        PersonalDataApi.getInstance(App.getInstance()).sendSignCode(carNumber, memberId, payChannelId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ErrorBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ErrorBean> response) {
                        // The view receives the body's retMsg as the success text.
                        view.sendCodeSuccess(response.body().retMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the shared handling still happens; the view
                        // then also receives e.getMessage() through sendCodeError.
                        super.onError(e);
                        view.sendCodeError(e.getMessage());
                    }
                });
    }

    public void sign(String code, String carNumber, String payChannelId) {
        // An empty or null code is rejected locally and no request is made; TextUtils.isEmpty
        // treats both the same.
        if (TextUtils.isEmpty(code)) {
            view.showErrorMsg("验证码不能为空");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).sign(code, carNumber, payChannelId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.signSuccess();
                        }
                    });
        }
    }
}
