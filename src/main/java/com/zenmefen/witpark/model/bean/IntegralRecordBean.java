/*
 * Holds a points balance reply: the available and coupon totals as strings plus a list of records,
 * each an IntegralRecordListBean with its own value, creation time, id and name. Both classes
 * implement Serializable. Their getters and setters only store and return values with no checks,
 * so a null list or amount passes through to callers unchanged.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralRecordBean implements Serializable {

    /**
     * couponsTotalAmount : 0
     * availableLineList : [{"getValue":"1","credateTime":"2018-08-10 15:48:20","integralId":"247","integralName":"微信支付"}]
     * availableTotalAmount : 116148
     */

    public String couponsTotalAmount;
    /**
     * Totals are strings, so callers must parse them before doing any arithmetic. The fields are
     * public, so they can also be read or set without the accessors.
     */
    public String availableTotalAmount;
    public List<IntegralRecordListBean> availableLineList;

    public List<IntegralRecordListBean> getAvailableLineList() {
        return availableLineList;
    }

    public String getAvailableTotalAmount() {
        return availableTotalAmount;
    }

    public String getCouponsTotalAmount() {
        return couponsTotalAmount;
    }

    public void setAvailableLineList(List<IntegralRecordListBean> availableLineList) {
        this.availableLineList = availableLineList;
    }

    public void setAvailableTotalAmount(String availableTotalAmount) {
        this.availableTotalAmount = availableTotalAmount;
    }

    public void setCouponsTotalAmount(String couponsTotalAmount) {
        this.couponsTotalAmount = couponsTotalAmount;
    }


    /**
     * Implements Serializable because Java serialization of the outer bean writes each element
     * held in availableLineList, and every element must be serializable for that to succeed.
     */
    public static class IntegralRecordListBean implements Serializable {
        /**
         * getValue : 1
         * credateTime : 2018-08-10 15:48:20
         * integralId : 247
         * integralName : 微信支付
         */

        private String getValue;
        private String credateTime;
        private String integralId;
        private String integralName;

        public String getCredateTime() {
            return credateTime;
        }

        public String getGetValue() {
            return getValue;
        }

        public String getIntegralId() {
            return integralId;
        }

        public String getIntegralName() {
            return integralName;
        }

        public void setCredateTime(String credateTime) {
            this.credateTime = credateTime;
        }

        public void setGetValue(String getValue) {
            this.getValue = getValue;
        }

        public void setIntegralId(String integralId) {
            this.integralId = integralId;
        }

        public void setIntegralName(String integralName) {
            this.integralName = integralName;
        }

    }
}
