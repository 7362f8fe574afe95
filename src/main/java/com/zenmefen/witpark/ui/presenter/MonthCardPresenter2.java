/*
 * Runs the monthly-card renewal flow: a quote query and a paid renewal, each in two forms. The
 * personal-data API serves the normal form and the common API serves the scan form. Every request
 * is composed with RxUtil's scheduler helper, shows loading at subscription through its own
 * consumer, and reports to MonthCardRenewView. Both renewals choose their outcome from payWay, a
 * value that is never sent to the API.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.event.DataSyncEvent;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.api.CommonApi;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;
import com.zenmefen.witpark.ui.contract.MonthCardRenew.MonthCardRenewView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import org.greenrobot.eventbus.EventBus;

public class MonthCardPresenter2 extends BasePresenter<MonthCardRenewView> {

    /**
     * Loads renewal details for a car and a charge rule. Both query forms end in
     * queryMonthCardRenewSuccess with the body, so that callback alone cannot tell which form
     * answered.
     */
    public void queryMonthCardRenew2(String carNo, String monthChargeRuleId) {
        PersonalDataApi.getInstance(App.getInstance())
                .queryMonthCardRenew(carNo, monthChargeRuleId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(QueryMonthCardLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<MonthCardRenewBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<MonthCardRenewBean> d) {
                        view.queryMonthCardRenewSuccess(d.body());
                    }

                    // A 205 ApiException hides the loading view and reports the failure; any other
                    // error goes to the CommonObserver error handling.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // The code is read only after the instanceof test passes, so any other
                            // Throwable goes straight to super.onError.
                            if (205 == ((ApiException) e).getResponseCode()) {
                                view.hideLoading();
                                view.queryMonthCardRenewFail();
                                // Returning here keeps super.onError from also handling the 205
                                // case after the view has been updated.
                                return;
                            }
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * Forwards seven of the eight arguments, in the same order, to monthCardRenew. payWay stays
     * local and is captured by the observer to pick the outcome.
     */
    public void monthCardRenew2(String carNo,
                               String couponToken,
                               String licensePicName,
                               String payId,
                               String payType,
                               String monthlyId,
                               String monthChargeRuleId,
                               String payWay){
        PersonalDataApi.getInstance(App.getInstance())
                .monthCardRenew(carNo,couponToken,licensePicName,payId,payType,monthlyId,monthChargeRuleId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(MonthCardRenewLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<PayReponse>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<PayReponse> d) {
                        // "wxpay" and "alipay" reach the view; "balance" is already paid and posts the
                        // sync event a paid result posts. "dinpay" and any other value, including null,
                        // consume the response with no callback. The string literal comes first so a
                        // null payWay cannot throw.
                        if("wxpay".equals(payWay)){
                            view.monthCardRenewSuccess(d.body());
                        }else if("alipay".equals(payWay)){
                            view.monthCardRenewAlipaySuccess(d.body());
                        }else if("balance".equals(payWay)){
                            EventBus.getDefault().post(new DataSyncEvent());
                        }else if("dinpay".equals(payWay)){
                        }
                    }
                });
    }

    /**
     * Scan form of queryMonthCardRenew2 on CommonApi. It has no 205 branch, so that code goes to
     * CommonObserver and queryMonthCardRenewFail is never called from here.
     */
    public void queryMonthCardRenewFromScan2(String carNo, String monthChargeRuleId) {
        CommonApi.getInstance(App.getInstance())
                .queryMonthCardRenewFromScan(carNo, monthChargeRuleId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(ScanQueryMonthCardLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<MonthCardRenewBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<MonthCardRenewBean> d) {
                        view.queryMonthCardRenewSuccess(d.body());
                    }

                });
    }

    /**
     * Scan form of monthCardRenew2: it takes the same eight parameters and forwards the first
     * seven, in order, to monthCardRenewFromScan on CommonApi, with its own loading consumer.
     */
    public void monthCardRenewFromScan2(String carNo,
                                       String couponToken,
                                       String licensePicName,
                                       String payId,
                                       String payType,
                                       String monthlyId,
                                       String monthChargeRuleId,
                                       String payWay){
        CommonApi.getInstance(App.getInstance())
                .monthCardRenewFromScan(carNo, couponToken, licensePicName, payId, payType, monthlyId, monthChargeRuleId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(ScanMonthCardRenewLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<PayReponse>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<PayReponse> d) {
                        // As in monthCardRenew2, "wxpay" and "alipay" notify the view and "balance"
                        // posts the sync event; every other payWay value is ignored.
                        if("wxpay".equals(payWay)){
                            view.monthCardRenewSuccess(d.body());
                        }else if("alipay".equals(payWay)){
                            view.monthCardRenewAlipaySuccess(d.body());
                        }else if("balance".equals(payWay)){
                            // The event goes to the default EventBus, and no MonthCardRenewView
                            // method is called for balance. The screen learns of the renewal only
                            // through DataSyncEvent subscribers.
                            EventBus.getDefault().post(new DataSyncEvent());
                        }else if("dinpay".equals(payWay)){
                        }
                    }
                });
    }

}
