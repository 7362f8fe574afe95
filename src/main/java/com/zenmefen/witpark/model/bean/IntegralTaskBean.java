/*
 * Describes a list of points tasks returned alongside the available and coupon totals. The outer
 * bean keeps the totals as public strings and the tasks as a list of IntegralTaskListBean. Each
 * task carries its id, name, remark, value, status, a per-task total and an allowedFunction code.
 * Every field is a string and the accessors only store and return values, so parsing numbers or
 * acting on codes is left to the caller.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskBean implements Serializable {

    /**
     * couponsTotalAmount : 0
     * availableList : [{"status":"0","integralId":"249","totalAmount":"216743","allowedFunction":"0","integralValue":"5","integralName":"绑定车牌","integralRemark":""},{"status":"0","integralId":"256","totalAmount":"35","allowedFunction":"1","integralValue":"30","integralName":"分享APP","integralRemark":""},{"status":"0","integralId":"267","totalAmount":"215","allowedFunction":"2","integralValue":"30","integralName":"活动分享","integralRemark":""}]
     * availableTotalAmount : 216743
     */

    public String couponsTotalAmount;
    public String availableTotalAmount;
    /**
     * Null until set. getAvailableList returns this same reference, so changes made through it are
     * seen by the bean.
     */
    public List<IntegralTaskListBean> availableList;

    public List<IntegralTaskListBean> getAvailableList() {
        return availableList;
    }

    public String getAvailableTotalAmount() {
        return availableTotalAmount;
    }

    public String getCouponsTotalAmount() {
        return couponsTotalAmount;
    }

    public void setAvailableList(List<IntegralTaskListBean> availableList) {
        this.availableList = availableList;
    }

    public void setAvailableTotalAmount(String availableTotalAmount) {
        this.availableTotalAmount = availableTotalAmount;
    }

    public void setCouponsTotalAmount(String couponsTotalAmount) {
        this.couponsTotalAmount = couponsTotalAmount;
    }


    /**
     * Serializable like the outer bean, so a serialized IntegralTaskBean can write every task held
     * in its list.
     */
    public static class IntegralTaskListBean implements Serializable {
        /**
         * status : 0
         * integralId : 249
         * totalAmount : 216743
         * allowedFunction : 0
         * integralValue : 5
         * integralName : 绑定车牌
         * integralRemark :
         */

        private String status;
        private String integralId;
        /**
         * A per-task total held apart from the outer availableTotalAmount; nothing here keeps the
         * two in step.
         */
        private String totalAmount;
        /**
         * Kept as a string code. In the sample the three tasks carry codes 0, 1 and 2, and nothing
         * in this class maps a code to any behaviour.
         */
        private String allowedFunction;
        private String integralValue;
        private String integralName;
        /**
         * Empty in every sample entry. The getter returns whatever was set, whether empty or null,
         * unchanged.
         */
        private String integralRemark;

        public String getAllowedFunction() {
            return allowedFunction;
        }

        public String getIntegralId() {
            return integralId;
        }

        public String getIntegralName() {
            return integralName;
        }

        public String getIntegralRemark() {
            return integralRemark;
        }

        public String getIntegralValue() {
            return integralValue;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setAllowedFunction(String allowedFunction) {
            this.allowedFunction = allowedFunction;
        }

        public void setIntegralId(String integralId) {
            this.integralId = integralId;
        }

        public void setIntegralName(String integralName) {
            this.integralName = integralName;
        }

        public void setIntegralRemark(String integralRemark) {
            this.integralRemark = integralRemark;
        }

        public void setIntegralValue(String integralValue) {
            this.integralValue = integralValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
