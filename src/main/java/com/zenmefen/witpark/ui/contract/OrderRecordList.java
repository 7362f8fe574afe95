/*
 * Declares the same three callbacks as OrderListView, a QueryOrderBean on success plus
 * argument-free failure and empty methods, under a separate type.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.QueryOrderBean;

/**
 * 消费记录
 */
public interface OrderRecordList {

    interface OrderRecordListView extends BaseView{
        void loadFail();
        void queryOrderListSuccess(QueryOrderBean queryOrderBean);
        void queryOrderListEmpty();
    }

}
