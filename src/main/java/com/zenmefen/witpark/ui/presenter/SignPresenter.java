/*
 * Handles the free-pay sign flow for FreePaySignView: requesting a sign, updating the sign status
 * and updating the sign setting. Each call goes to PersonalDataApi through the scheduler
 * transform, and its result is forwarded to a view callback. The error paths differ between the
 * methods. paySign2 replaces the base error handling entirely, updateSignStatus2 adds a fail
 * callback after it, and updateSignSetting2 keeps the base handling alone.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.ui.contract.FreePaySign.FreePaySignView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class SignPresenter extends BasePresenter<FreePaySignView> {

    /**
     * No doOnSubscribe is attached here, so this request never triggers showLoading.
     */
    public void paySign2(String carNo) {
        PersonalDataApi.getInstance(App.getInstance()).paySign(carNo)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver(this, view) {

            public void onSuccess(Response<FreePayBean> freePayBeanResponse) {
                view.paySignSuccess(freePayBeanResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                // super.onError is never called in this override. Code 205 gives paySignEmpty, and
                // every other error gives paySignFail with no base handling.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    view.paySignEmpty();
                } else {
                    view.paySignFail();
                }
            }

            @Override
            public void onNextSuccess(Object o1) {
                onSuccess((Response) o1);
            }
        });
    }

    /**
     * Any reply counts as success, since the Void body is ignored.
     */
    public void updateSignStatus2(String carNo, String status) {
        PersonalDataApi.getInstance(App.getInstance()).updateSignStatus(carNo, status)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {

            public void onSuccess(Response<Void> voidResponse) {
                view.updateStatusSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before updateStatusFail is shown.
                super.onError(e);
                view.updateStatusFail();
            }

            @Override
            public void onNextSuccess(Object o1) {
                onSuccess((Response) o1);
            }
        });
    }

    /**
     * There is no onError override, so a failure gets only CommonObserver's handling and the view
     * gets no setting-specific fail callback.
     */
    public void updateSignSetting2(String carNo, String status) {
        PersonalDataApi.getInstance(App.getInstance()).updateSignSetting(carNo, status)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {

            public void onSuccess(Response<Void> voidResponse) {
                view.updateSettingSuccess();
            }

            @Override
            public void onNextSuccess(Object o1) {
                onSuccess((Response) o1);
            }

        });
    }

}
