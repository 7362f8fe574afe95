/*
 * Plain record of one bill. It holds the plate and the card, member, merchant, order and record
 * ids, plus the purchased month count, original and paid amounts, payment time and remark. Unlike
 * most beans here it is not Serializable, so it cannot be passed where a Serializable is required.
 */
package com.zenmefen.witpark.model.bean;

public class BillDetailBean {

    /**
     * Primitive fields default to 0 when unset, so a real 0 cannot be told apart from a missing
     * value.
     */
    private int buyMonth;
    private String carNumber;
    private String cardId;
    private String collector;
    /**
     * discountMoney, freeMoney and remark are typed Object and accept any value. Callers must
     * check the type before using one as a number or string.
     */
    private Object discountMoney;
    private Object freeMoney;
    private String memberId;
    private String merchantId;
    private String orderId;
    /**
     * Amounts are doubles. For example 0.1 + 0.2 gives 0.30000000000000004, so round before
     * showing or comparing totals.
     */
    private double originalMoney;
    private String parkId;
    /**
     * A long with no unit given here; convert it only where its unit is known.
     */
    private long payTime;
    private double realMoney;
    private String recordId;
    private Object remark;

    public int getBuyMonth() {
        return buyMonth;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCollector() {
        return collector;
    }

    public Object getDiscountMoney() {
        return discountMoney;
    }

    public Object getFreeMoney() {
        return freeMoney;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getOriginalMoney() {
        return originalMoney;
    }

    public String getParkId() {
        return parkId;
    }

    public long getPayTime() {
        return payTime;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getRecordId() {
        return recordId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setBuyMonth(int buyMonth) {
        this.buyMonth = buyMonth;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public void setDiscountMoney(Object discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setFreeMoney(Object freeMoney) {
        this.freeMoney = freeMoney;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginalMoney(double originalMoney) {
        this.originalMoney = originalMoney;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
