/*
 * Holds the details of one parking order: car number, park name and id, entry time, pay date,
 * order id, the original, order and real amounts, the server date and bankName. Getters and
 * setters only store and return values, and the class is not Serializable.
 */
package com.zenmefen.witpark.model.bean;

public class ParkingDetailBean {


    /**
     * carNumber :
     * parkName : 2号停车场
     * inTime : 2018-08-27 10:27:33
     * payDate : 2018-08-27
     * orderId : 201808276352977909
     * originalMoney : 0.0
     * orderMoney : 0.00
     * parkId : 51
     * realMoney : 0.0
     * serverTime : 2018-08-27
     */

    private String carNumber;
    private String parkName;
    /**
     * Entry time is a date-time string, while payDate and serverTime are date-only strings, as the
     * sample shows. No parsing happens here.
     */
    private String inTime;
    private String payDate;
    private String orderId;
    /**
     * originalMoney and realMoney are doubles while orderMoney is a string, so comparing or
     * subtracting them needs orderMoney parsed first.
     */
    private double originalMoney;
    /**
     * Kept as text, so a value like 0.00 keeps its trailing zeros, whereas the double fields print
     * as 0.0.
     */
    private String orderMoney;
    private String parkId;
    private double realMoney;
    private String serverTime;
    /**
     * Not among the sample keys above, so it stays null unless setBankName or something else
     * assigns it.
     */
    private String bankName ;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public String getOrderMoney() {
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

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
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
