package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.QueryWalletBean;
import com.zenmefen.witpark.ui.contract.WalletOrderList;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 我的钱包: the balance and the order list.
 */
public class WalletPresenter extends BasePresenter<WalletOrderList.WalletOrderListView> {

    public void queryWallet() {
        PersonalDataApi.getInstance(App.getInstance()).queryWallet()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryWalletBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<QueryWalletBean> response) {
                        view.queryWalletSuccess(response.body());
                    }
                });
    }

    public void queryOrderList(String pageNum, String pageSize) {
        PersonalDataApi.getInstance(App.getInstance()).queryOrderList(pageNum, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryOrderBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<QueryOrderBean> response) {
                        view.queryOrderListSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 205 means no (more) orders: an empty state, not a failure.
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryOrderListEmpty();
                        } else {
                            view.loadFail();
                        }
                    }
                });
    }
}
