/*
 * Describes one monthly card purchase: pay date, car number, bankName, park name, amount paid,
 * months bought and order id. Getters and setters only store and return values. Unlike several
 * beans here, it is not Serializable.
 */
package com.zenmefen.witpark.model.bean;

public class MonthCardDetailBean {


    /**
     * payDate : 2018-01-01
     * carNumber :
     * bankName : 微信公众号支付
     * parkName : 一号停车
     * realMoney : 0.01
     * buyMonth : 1
     * orderId : 201801012139184
     */

    private String payDate;
    private String carNumber;
    private String bankName;
    private String parkName;
    /**
     * realMoney is a double, so an amount such as 0.01 is held in binary floating point and may
     * need rounding before it is displayed.
     */
    private double realMoney;
    /**
     * An int count of months, which reads 0 when never set.
     */
    private int buyMonth;
    private String orderId;

    public String getBankName() {
        return bankName;
    }

    public int getBuyMonth() {
        return buyMonth;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getOrderId() {
        return orderId;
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBuyMonth(int buyMonth) {
        this.buyMonth = buyMonth;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
}
