/*
 * Holds two unrelated requests: queryWallet fetches the wallet without showing loading and
 * replaces error handling with loadFail, while recharge shows loading and keeps the base error
 * handling. bankCode is never sent to the server; it only chooses the callback.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.QueryWalletBean;
import com.zenmefen.witpark.ui.contract.WalletRecharge;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 钱包充值: the wallet with its pay channels, and the pre-order of a recharge, handed to the view
 * by bank code (alipay, else WeChat).
 */
public class RechargePresenter extends BasePresenter<WalletRecharge.WalletRechargeView> {

    public void queryWallet() {
        PersonalDataApi.getInstance(App.getInstance()).queryWallet()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<QueryWalletBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<QueryWalletBean> response) {
                        view.queryWalletSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is skipped, so the view gets only loadFail for any
                        // failure, whatever its type.
                        view.loadFail();
                    }
                });
    }

    /**
     * memberId, money, payClassId and payChannelId go to the server as given; no checks are made
     * on money here.
     */
    public void recharge(String memberId, String money, String payClassId, String payChannelId, String bankCode) {
        PersonalDataApi.getInstance(App.getInstance()).recharge(memberId, money, payClassId, payChannelId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<PayReponse>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<PayReponse> response) {
                        // Example: "alipay" gives getAliPreOrderSuccess; "wxpay" or null falls to
                        // getWxPreOrderSuccess, since only the alipay literal is tested.
                        if ("alipay".equals(bankCode)) {
                            view.getAliPreOrderSuccess(response.body());
                        } else {
                            view.getWxPreOrderSuccess(response.body());
                        }
                    }
                });
    }
}
