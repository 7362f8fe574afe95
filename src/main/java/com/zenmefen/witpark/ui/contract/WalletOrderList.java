/*
 * Declares callbacks for a screen showing wallet and order data: a QueryWalletBean and a
 * QueryOrderBean arrive through separate success methods, while failure and an empty order list
 * each have an argument-free method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.QueryWalletBean;

/**
 * 余额，消费记录
 */
public interface WalletOrderList {

    interface WalletOrderListView extends BaseView{
        void loadFail();

        void queryWalletSuccess(QueryWalletBean queryWalletBean);
        void queryOrderListSuccess(QueryOrderBean queryOrderBean);
        void queryOrderListEmpty();
    }

}
