/*
 * Loads invoice lists for an OrderListView from the personal data API and reports each result to
 * the view. Both methods send the request for the given status and type, apply RxUtil's scheduler
 * helper, and subscribe a CommonObserver built with this presenter and its view. A successful
 * response body goes to queryOrderListSuccess. An ApiException with code 205 becomes
 * queryOrderListEmpty, and any other error becomes loadFail. The two methods differ only in the
 * API call: invoice orders or invoice records.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.ui.contract.OrderList.OrderListView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class InvoicePresenter extends BasePresenter<OrderListView> {

    /**
     * The callbacks read the presenter's view field when they run, so results go to whatever view
     * is attached at that time.
     */
    public void queryInvoiceOrders(String status, String type) {
        PersonalDataApi.getInstance(App.getInstance())
                .queryInvoiceOrderList(status, type)
                .compose(RxUtil.<Response<QueryOrderBean>>rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryOrderBean>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<QueryOrderBean> httpResult) {
                        view.queryOrderListSuccess(httpResult.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 205 means the query returned no orders
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryOrderListEmpty();
                        } else {
                            view.loadFail();
                        }
                    }
                });
    }

    /**
     * Same flow as queryInvoiceOrders, with the same mapping of 205 to an empty result, but it
     * calls the invoice record list endpoint.
     */
    public void queryInvoiceRecords(String status,String type){
        PersonalDataApi.getInstance(App.getInstance())
                .queryInvoiceRecordList(status,type)
                .compose(RxUtil.<Response<QueryOrderBean>>rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryOrderBean>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<QueryOrderBean> httpResult) {
                        view.queryOrderListSuccess(httpResult.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryOrderListEmpty();
                        } else {
                            view.loadFail();
                        }
                    }
                });
    }
}
