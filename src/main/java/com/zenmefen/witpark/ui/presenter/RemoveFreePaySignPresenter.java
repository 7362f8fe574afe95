/*
 * Each method builds a PersonalDataApi request, applies the RxUtil transformer, shows loading on
 * subscribe, and reports through a CommonObserver bound to this presenter and view. No state is
 * kept between the two calls, so carNumber and payChannelId are supplied again to removeSign,
 * together with a signId that the code request does not take.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ErrorBean;
import com.zenmefen.witpark.ui.contract.SignRemove;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 解约免密支付: an SMS code is sent, then the signing is removed with it.
 */
public class RemoveFreePaySignPresenter extends BasePresenter<SignRemove.SignRemoveView> {

    public void sendRemoveSignCode(String carNumber, String payChannelId) {
        PersonalDataApi.getInstance(App.getInstance()).sendRemoveSignCode(carNumber, payChannelId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ErrorBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ErrorBean> response) {
                        // The success text given to the view is the server's retMsg from the body.
                        view.sendCodeSuccess(response.body().retMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling first, then sendCodeError passes e.getMessage() to the
                        // view.
                        super.onError(e);
                        view.sendCodeError(e.getMessage());
                    }
                });
    }

    public void removeSign(String code, String signId, String carNumber, String payChannelId) {
        // An empty or null code fails locally and no request is sent; signId, carNumber and
        // payChannelId are not checked.
        if (TextUtils.isEmpty(code)) {
            view.showErrorMsg("验证码不能为空");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).removeSign(code, signId, carNumber, payChannelId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.removeSignSuccess();
                        }
                    });
        }
    }
}
