/*
 * Fetches detail records for four kinds of orders for an OrderDetailView: parking, month card
 * renewal, recharge and parking timeout. Each query calls the matching personal data API endpoint
 * with an id and applies RxUtil's scheduler helper. It shows loading on subscribe through a
 * Consumer built from this presenter, then passes the response body to the view method for that
 * kind. No query overrides onError, so CommonObserver handles every failure. The static helpers
 * take a presenter and a Disposable, and each one only calls view.showLoading.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;
import com.zenmefen.witpark.model.bean.RechargeDetailBean;
import com.zenmefen.witpark.ui.contract.OrderDetail.OrderDetailView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter2 extends BasePresenter<OrderDetailView> {

    // Show the loading view once a detail request is subscribed.
    static void showLoading(OrderDetailPresenter2 presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * Ignores the Disposable and calls view.showLoading, the same as showLoading above.
     */
    static void showRequestStart(OrderDetailPresenter2 presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * Has the same body as the two helpers above: it calls view.showLoading and ignores the
     * Disposable.
     */
    static void showRequestFinish(OrderDetailPresenter2 presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * Takes a parking record id, while the other three queries take an order number. Loading is
     * started on subscribe by RequestFinishConsumer.
     */
    public void queryParkingDetail(String recordId) {
        PersonalDataApi.getInstance(App.getInstance())
                .queryOrderDetailForParking(recordId)
                .compose(RxUtil.<Response<ParkingDetailBean>>rxSchedulerHelper())
                .doOnSubscribe(RequestFinishConsumer.create(this))
                .subscribe(new CommonObserver<Response<ParkingDetailBean>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<ParkingDetailBean> httpResult) {
                        // httpResult.body() is passed on unchecked, so the view must cope with a null
                        // detail.
                        view.queryOrderDetailForParkingSuccess(httpResult.body());

                    }
                });
    }

    /**
     * Loading is started on subscribe by RequestStartConsumer. The body of a successful response
     * goes to queryOrderDetailForMonthCardRenewSuccess without a null check.
     */
    public void queryMonthCardRenewDetail(String orderNo){
        PersonalDataApi.getInstance(App.getInstance())
                .queryOrderDetailForMonthCardRenew(orderNo)
                .compose(RxUtil.<Response<MonthCardDetailBean>>rxSchedulerHelper())
                .doOnSubscribe(RequestStartConsumer.create(this))
                .subscribe(new CommonObserver<Response<MonthCardDetailBean>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<MonthCardDetailBean> httpResult) {
                        view.queryOrderDetailForMonthCardRenewSuccess(httpResult.body());
                    }
                });

    }

    /**
     * Uses OrderDetailLoadingConsumer to show loading on subscribe. The body goes to
     * queryOrderDetailForRechargeSuccess as received.
     */
    public void queryRechargeDetail(String orderNo){
        PersonalDataApi.getInstance(App.getInstance())
                .queryOrderDetailForRecharge(orderNo)
                .compose(RxUtil.<Response<RechargeDetailBean>>rxSchedulerHelper())
                .doOnSubscribe(OrderDetailLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<RechargeDetailBean>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<RechargeDetailBean> httpResult) {
                        view.queryOrderDetailForRechargeSuccess(httpResult.body());
                    }

                });
    }

    /**
     * Keyed by order number. Loading is started by ShowLoadingConsumer, and the body goes to
     * queryOrderDetailForParkingTimeOutSuccess without a null check.
     */
    public void queryParkingTimeOutDetail(String orderNo) {

        PersonalDataApi.getInstance(App.getInstance())
                .queryOrderDetailForParkingTimeOut(orderNo)
                .compose(RxUtil.<Response<ParkingTimeOutDetailBean>>rxSchedulerHelper())
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<ParkingTimeOutDetailBean>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<ParkingTimeOutDetailBean> httpResult) {
                        view.queryOrderDetailForParkingTimeOutSuccess(httpResult.body());
                    }
                });
    }

}
