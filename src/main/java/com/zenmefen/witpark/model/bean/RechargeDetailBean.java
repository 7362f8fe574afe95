/*
 * Carries one recharge record: ids for the member, order and recharge, a bank name, the amount, a
 * time, a status and a remark, each with a plain getter and setter. Unlike several of the
 * neighbouring beans, it does not implement Serializable.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：充值记录详情
 */
public class RechargeDetailBean {

    private String bankName;
    private String memberId;
    private String orderId;
    private String rechargeId;
    /**
     * The amount is a double, so an unset value reads as 0.0 and cannot be told apart from a zero
     * recharge.
     */
    private double rechargeMoney;
    /**
     * rechargeStatus and remark are typed Object, so their runtime type is whatever was assigned,
     * and callers must check it before casting.
     */
    private Object rechargeStatus;
    private String rechargeTime;
    private Object remark;

    public String getBankName() {
        return bankName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public Object getRechargeStatus() {
        return rechargeStatus;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRechargeStatus(Object rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
