/*
 * Declares order-list callbacks on top of BaseView: a QueryOrderBean comes through
 * queryOrderListSuccess, and failure and empty results each have an argument-free method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.QueryOrderBean;

/**
 * 消费记录
 */
public interface OrderList {

    interface OrderListView extends BaseView{
        void loadFail();
        void queryOrderListSuccess(QueryOrderBean queryOrderBean);
        void queryOrderListEmpty();
    }

}
