/*
 * Presenter that loads order details: month-card renewal orders, parking orders, parking time-out
 * orders, and an order's invoice information or invoice link. Each method runs on its own and
 * follows the same steps. It fetches from PersonalDataApi, applies RxUtil's transformer, shows
 * loading when subscribed, and passes the response body to the view callback named after the
 * query. Failures are left to the CommonObserver, which is built with this presenter and the view.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;
import com.zenmefen.witpark.ui.contract.InvoiceDetail;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class OrderDetailPresenter extends BasePresenter<InvoiceDetail.InvoiceDetailView> {

    /**
     * 获取月卡续费订单详情
     */
    public void queryOrderDetailForMonthCardRenew2(String msi) {
        // The msi value is sent as given, and the result is a MonthCardDetailBean.
        PersonalDataApi.getInstance(App.getInstance()).queryOrderDetailForMonthCardRenew(msi)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<MonthCardDetailBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<MonthCardDetailBean> response) {
                        view.queryOrderDetailForMonthCardRenewSuccess(response.body());
                    }
                });
    }

    /**
     * 获取停车订单详情
     *
     * @param orderNo 订单号
     */
    public void queryOrderDetailForParking2(String orderNo) {
        // Parking orders and time-out orders use separate endpoints and bean types, and each has
        // its own view callback.
        PersonalDataApi.getInstance(App.getInstance()).queryOrderDetailForParking(orderNo)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ParkingDetailBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ParkingDetailBean> response) {
                        view.queryOrderDetailForParkingSuccess(response.body());
                    }
                });
    }

    /**
     * 获取超时订单详情
     *
     * @param orderNo 订单号
     */
    public void queryOrderDetailForParkingTimeOut2(String orderNo) {
        // The result is a ParkingTimeOutDetailBean, which goes to the time-out callback rather
        // than the parking one.
        PersonalDataApi.getInstance(App.getInstance()).queryOrderDetailForParkingTimeOut(orderNo)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ParkingTimeOutDetailBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ParkingTimeOutDetailBean> response) {
                        view.queryOrderDetailForParkingTimeOutSuccess(response.body());
                    }
                });
    }

    /**
     * 获取发票信息
     *
     * @param orderNo 订单号
     */
    public void queryInvoiceInfo(String orderNo) {
        // This method and getInvoiceUrl2 both return an InvoiceInfo but call different API
        // methods, getInvoiceInfo here and getInvoiceUrl below.
        PersonalDataApi.getInstance(App.getInstance()).getInvoiceInfo(orderNo)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<InvoiceInfo>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<InvoiceInfo> response) {
                        view.queryInvoiceInfoSuccess(response.body());
                    }
                });
    }

    /**
     * 获取发票链接
     *
     * @param orderNo 订单号
     */
    public void getInvoiceUrl2(String orderNo) {
        // This follows the same steps as queryInvoiceInfo, but the body goes to
        // getInvoiceUrlSuccess.
        PersonalDataApi.getInstance(App.getInstance()).getInvoiceUrl(orderNo)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<InvoiceInfo>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<InvoiceInfo> response) {
                        view.getInvoiceUrlSuccess(response.body());
                    }
                });
    }
}
