/*
 * Declares wallet-recharge callbacks: the balance arrives as a QueryWalletBean, a pre-order comes
 * back as a PayReponse through separate getWxPreOrderSuccess and getAliPreOrderSuccess methods,
 * and loadFail carries no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.QueryWalletBean;

/**
 * 查询钱包，获取预支付订单
 */
public interface WalletRecharge {

    interface WalletRechargeView extends BaseView{
        void loadFail();
        void queryWalletSuccess(QueryWalletBean queryWalletBean);
        void getWxPreOrderSuccess(PayReponse payReponse);
        void getAliPreOrderSuccess(PayReponse payReponse);
    }

}
