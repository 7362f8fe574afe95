/*
 * Describes one payment channel with bank and channel codes, names, ids, cost and rate values and
 * a status, all set and read through plain setters and getters. It also has a public isCheck
 * selection flag with no accessor. It carries the same core fields as
 * ParkingRecordDetailBean.ChannelsBean plus rate and rateType, but keeps the two ids as Strings
 * and does not implement Serializable.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：获得支付渠道bean
 */
public class PayChannelBean {

    /**
     * Starts false. With no getter or setter, code reads and writes this field directly, and
     * nothing in this class resets it.
     */
    public boolean isCheck = false;

    private String bankCode;
    private String bankName;
    private String channelCode;
    /**
     * channelName, cost, costType, createTime, rate, rateType, remark and status are typed Object,
     * so readers must check the runtime type before casting, since a wrong cast throws
     * ClassCastException.
     */
    private Object channelName;
    private Object cost;
    private Object costType;
    private Object createTime;
    /**
     * The ids are Strings, so an unset id reads as null rather than 0. Compare them with equals
     * and guard for null.
     */
    private String payChannelId;
    private String payClassId;
    private Object rate;
    private Object rateType;
    private Object remark;
    private Object status;

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(Object channelName) {
        this.channelName = channelName;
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

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setPayClassId(String payClassId) {
        this.payClassId = payClassId;
    }

    public void setRate(Object rate) {
        this.rate = rate;
    }

    public void setRateType(Object rateType) {
        this.rateType = rateType;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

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

    public String getPayChannelId() {
        return payChannelId;
    }

    public String getPayClassId() {
        return payClassId;
    }

    public Object getRate() {
        return rate;
    }

    public Object getRateType() {
        return rateType;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getStatus() {
        return status;
    }
}
