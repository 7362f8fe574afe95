/*
 * Holds the detail of one parking record as plain fields: identifiers, entry, exit and payment
 * times, cost figures, pay flags, a list of payment channels and a list of orders, with each list
 * element being one of the two nested classes. The outer fields start unset (null, or 0 for the
 * ints) and are filled through setters. No method computes or checks anything, so any parsing of
 * the string times and amounts is left to the code that reads the getters. The outer class and
 * both nested classes implement Serializable, so a full record can go through Java serialization
 * with its lists, as long as the list objects are serializable too.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：停车记录详情
 */
public class ParkingRecordDetailBean implements Serializable{

    private String carNumber;
    /**
     * Held by reference: setChannels stores the caller's list itself, not a copy, so later changes
     * to that list show through getChannels. It is null until set.
     */
    private List<ChannelsBean> channels;
    /**
     * Times (currentTime, inTime, outTime, payDate) are raw Strings, and no format is enforced or
     * parsed here.
     */
    private String currentTime;
    /**
     * The money amounts here (discountMoney, parkingCost, realMoney) are Strings, unlike the
     * double amounts in ParkingTimeOutDetailBean, so callers must parse them and handle null or
     * non-numeric text themselves.
     */
    private String discountMoney;
    /**
     * free and freeLeave are plain ints, so an absent value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int free;
    private int freeLeave;
    private String inTime;
    /**
     * Stored by reference like channels. Each OrderListBean carries its own payDate, separate from
     * the outer payDate field.
     */
    private List<OrderListBean> orderList;
    private String outTime;
    private String outVoucher;
    private String parkingCost;
    private String parkingFeeRuleStr;
    private String payDate;
    private String payFlag;
    /**
     * Public with no getter or setter, so it is read and written directly as a field.
     */
    public String payLogoUrl;
    private String realMoney;
    private String recordId;

    public String getCarNumber() {
        return carNumber;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public int getFree() {
        return free;
    }

    public int getFreeLeave() {
        return freeLeave;
    }

    public String getInTime() {
        return inTime;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getOutVoucher() {
        return outVoucher;
    }

    public String getParkingCost() {
        return parkingCost;
    }

    public String getParkingFeeRuleStr() {
        return parkingFeeRuleStr;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setFreeLeave(int freeLeave) {
        this.freeLeave = freeLeave;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setOutVoucher(String outVoucher) {
        this.outVoucher = outVoucher;
    }

    public void setParkingCost(String parkingCost) {
        this.parkingCost = parkingCost;
    }

    public void setParkingFeeRuleStr(String parkingFeeRuleStr) {
        this.parkingFeeRuleStr = parkingFeeRuleStr;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * One payment channel entry. Several fields are typed Object, so their runtime type depends on
     * whatever assigns them, and Java serialization of this bean succeeds only if those runtime
     * values are themselves Serializable.
     */
    public static class ChannelsBean implements Serializable {

        /**
         * Selection state kept alongside the channel data. It starts false and is reachable both
         * as a public field and through isCheck() and setCheck(), which read and write this same
         * field.
         */
        public boolean isCheck = false;

        private String bankCode;
        private String bankName;
        private String channelCode;
        /**
         * channelName, cost, costType, createTime, remark and status are typed Object, so readers
         * must check the runtime type before casting, since a wrong cast throws
         * ClassCastException.
         */
        private Object channelName;
        private Object cost;
        private Object costType;
        private Object createTime;
        /**
         * payChannelId and payClassId are ints here, while PayChannelBean and the wallet
         * ChannelsBean keep them as Strings, so comparing ids across these beans needs a
         * conversion. Unset ids read as 0.
         */
        private int payChannelId;
        private int payClassId;
        private Object remark;
        private Object status;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public Object getChannelName() {
            return channelName;
        }

        public Object getCost() {
            return cost;
        }

        public Object getCostType() {
            return costType;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getPayChannelId() {
            return payChannelId;
        }

        public int getPayClassId() {
            return payClassId;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getStatus() {
            return status;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        // bankName is not stored by this setter
        public void setBankName(String bankName) {
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCost(Object cost) {
            this.cost = cost;
        }

        public void setCostType(Object costType) {
            this.costType = costType;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setPayChannelId(int payChannelId) {
            this.payChannelId = payChannelId;
        }

        public void setPayClassId(int payClassId) {
            this.payClassId = payClassId;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(Object status) {
            this.status = status;
        }
    }

    /**
     * One order tied to the record. All six values, including orderMoney and payStatus, are
     * Strings, and this class does no parsing or validation of them.
     */
    public static class OrderListBean implements Serializable{

        private String businessId;
        private String businessSources;
        private String orderId;
        private String orderMoney;
        private String payDate;
        private String payStatus;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessSources() {
            return businessSources;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessSources(String businessSources) {
            this.businessSources = businessSources;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }

}
