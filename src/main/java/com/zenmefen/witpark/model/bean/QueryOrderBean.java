/*
 * Holds one page of orders. Each ListBean is a type-1 row that WalletLevel0 headers, fixed at type
 * 0, group by year and month.
 */
package com.zenmefen.witpark.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 订单列表的一页。 Order times are "yyyy-MM-dd HH:mm:ss" text.
 */
public class QueryOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order, the child row (type 1) under a month header. businessSources is "0" recharge,
     * "1" to "3" spending. The public fields are not in the reply: the screens fill them from
     * orderTime.
     */
    public static class ListBean implements MultiItemEntity {

        /**
         * Public and mutable, and null until the screens write the year, month, day, time and
         * headId values.
         */
        public String year;
        public String month;
        public String day;
        public String time;
        public String headId;

        private String orderId;
        private String orderTime;
        private String orderMoney;
        /**
         * Kept as text, so compare it with string values such as "0", not with integers.
         */
        private String businessSources;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getBusinessSources() {
            return businessSources;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
