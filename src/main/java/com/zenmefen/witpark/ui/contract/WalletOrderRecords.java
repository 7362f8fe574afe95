/*
 * Declares wallet order-record callbacks: the list comes as a QueryWalletOrderBean, not the
 * QueryOrderBean used by OrderListView, with argument-free failure and empty methods.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.QueryWalletOrderBean;

/**
 * 消费记录
 */
public interface WalletOrderRecords {

    interface WalletOrderRecordsView extends BaseView{
        void loadFail();
        void queryOrderListSuccess(QueryWalletOrderBean queryWalletOrderBean);
        void queryOrderListEmpty();
    }

}
