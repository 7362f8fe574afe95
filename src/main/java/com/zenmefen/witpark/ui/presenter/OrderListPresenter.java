/*
 * Loads one page of orders through PersonalDataApi and hands the QueryOrderBean body to the view;
 * no loading hook is attached on subscribe. Errors map to two view states: an ApiException with
 * code 205 means an empty list, and anything else is a load failure.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.ui.contract.OrderRecordList;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * @ClassName: OrderListPresenter
 */
public class OrderListPresenter extends BasePresenter<OrderRecordList.OrderRecordListView> {

    /**
     * Page index and page size are passed through as strings without any checks.
     */
    public void queryOrderList2(String pageIndex, String pageSize) {
        PersonalDataApi.getInstance(App.getInstance())
                .queryOrderList(pageIndex, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryOrderBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<QueryOrderBean> response) {
                        view.queryOrderListSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so only these two view calls follow an
                        // error. For example, ApiException 205 gives queryOrderListEmpty, and any
                        // other Throwable gives loadFail.
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryOrderListEmpty();
                        } else {
                            view.loadFail();
                        }
                    }
                });
    }
}
