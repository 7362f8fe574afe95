/*
 * Four public entry points reduce to two private pipelines: both detail queries feed queryDetail
 * and both payments feed pay, differing only in whether PersonalDataApi or CommonApi builds the
 * observable. Each pipeline applies the RxUtil transformer, may show loading on subscribe, and
 * reports through a CommonObserver bound to this presenter and view. bankCode is never sent to the
 * server; it only picks which view callback receives the PayReponse.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.api.CommonApi;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.ui.contract.ParkingPayment;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import io.reactivex.Observable;

/**
 * 停车缴费. A logged-in member uses the member calls, a visitor the visitor ones; both share the
 * handling below. The pay result goes to the view by bank code: alipay, balance, else WeChat.
 */
public class PayPresenter extends BasePresenter<ParkingPayment.ParkingPaymentView> {

    public void queryParkingRecordDetail(String recordId, boolean loadingVisible) {
        queryDetail(PersonalDataApi.getInstance(App.getInstance()).queryParkingRecordDetail(recordId), loadingVisible);
    }

    public void queryVisitorParkingRecordDetail(String recordId, boolean loadingVisible) {
        queryDetail(CommonApi.getInstance(App.getInstance()).queryParkingRecordDetail(recordId), loadingVisible);
    }

    /**
     * money is forwarded as a string with no parsing or range check here.
     */
    public void parkingPayment(String recordId, String payClassId, String payChannelId, String money, String bankCode) {
        pay(PersonalDataApi.getInstance(App.getInstance()).parkingPayment(recordId, payClassId, payChannelId, money), bankCode);
    }

    public void visitorParkingPayment(String recordId, String payClassId, String payChannelId, String money, String bankCode) {
        pay(CommonApi.getInstance(App.getInstance()).parkingPayment(recordId, payClassId, payChannelId, money), bankCode);
    }

    /**
     * loadingVisible only decides whether showLoading runs at subscribe time; the request and the
     * result handling are the same either way.
     */
    private void queryDetail(Observable<Response<ParkingRecordDetailBean>> observable, boolean loadingVisible) {
        observable.compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> {
                    if (loadingVisible) {
                        view.showLoading();
                    }
                })
                .subscribe(new CommonObserver<Response<ParkingRecordDetailBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ParkingRecordDetailBean> response) {
                        view.queryParkingRecordDetailSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then queryParkingRecordDetailError lets
                        // the view react to the failed load.
                        super.onError(e);
                        view.queryParkingRecordDetailError();
                    }
                });
    }

    /**
     * There is no onError override, so payment failures get only the base observer's handling.
     */
    private void pay(Observable<Response<PayReponse>> observable, String bankCode) {
        observable.compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<PayReponse>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<PayReponse> response) {
                        // Example: bankCode "alipay" calls parkingAliPaymentSuccess, "balance"
                        // calls parkingBalancePaymentSuccess, and any other value, null included
                        // since the literal's equals returns false for null, calls
                        // parkingPaymentSuccess.
                        if ("alipay".equals(bankCode)) {
                            view.parkingAliPaymentSuccess(response.body());
                        } else if ("balance".equals(bankCode)) {
                            view.parkingBalancePaymentSuccess(response.body());
                        } else {
                            view.parkingPaymentSuccess(response.body());
                        }
                    }
                });
    }
}
