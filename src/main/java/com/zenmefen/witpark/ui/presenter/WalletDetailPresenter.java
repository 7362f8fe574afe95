package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.QueryWalletOrderBean;
import com.zenmefen.witpark.ui.contract.WalletOrderRecords;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 钱包明细: the wallet's records, page by page.
 */
public class WalletDetailPresenter extends BasePresenter<WalletOrderRecords.WalletOrderRecordsView> {

    public void queryOrderList(String pageNum, String pageSize) {
        PersonalDataApi.getInstance(App.getInstance()).queryWalletList(pageNum, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryWalletOrderBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<QueryWalletOrderBean> response) {
                        view.queryOrderListSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 205 means no (more) records: an empty state, not a failure.
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryOrderListEmpty();
                        } else {
                            view.loadFail();
                        }
                    }
                });
    }
}
