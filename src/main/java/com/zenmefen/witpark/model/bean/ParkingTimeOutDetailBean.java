/*
 * Carries the details of one timed-out order: car, park and bank names, ids, entry and pay times,
 * a server time and three money amounts. Each field is set and read through a matching setter and
 * getter with no checks, and unlike ParkingRecordDetailBean this class does not implement
 * Serializable.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：超时订单详情
 */
public class ParkingTimeOutDetailBean {

    private String bankName;
    private String carNumber;
    private String inTime;
    private String orderId;
    /**
     * orderMoney, originalMoney and realMoney are doubles, so an unset amount reads as 0.0. Binary
     * floating point cannot hold most decimal cents exactly (0.1 + 0.2 gives 0.30000000000000004),
     * which matters when these values are summed or formatted.
     */
    private double orderMoney;
    private double originalMoney;
    private String parkId;
    private String parkName;
    private String payDate;
    private double realMoney;
    /**
     * serverTime, like inTime and payDate, is a raw String, and nothing here parses or compares
     * the times.
     */
    private String serverTime;

    public String getBankName() {
        return bankName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public double getOriginalMoney() {
        return originalMoney;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPayDate() {
        return payDate;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOriginalMoney(double originalMoney) {
        this.originalMoney = originalMoney;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
