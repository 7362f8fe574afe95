/*
 * Carries the result of a sign-in: the value gained plus the available and coupon totals. All
 * three are public strings with plain getters and setters that do no parsing or validation.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class IntegralSignInBean implements Serializable{


    /**
     * couponsTotalAmount : 0
     * getValue : 10
     * availableTotalAmount : 10
     */

    public String couponsTotalAmount;
    /**
     * getValue is a field, not a method, which is why its accessor is named getGetValue.
     */
    public String getValue;
    public String availableTotalAmount;

    public String getAvailableTotalAmount() {
        return availableTotalAmount;
    }

    public String getCouponsTotalAmount() {
        return couponsTotalAmount;
    }

    public String getGetValue() {
        return getValue;
    }

    public void setAvailableTotalAmount(String availableTotalAmount) {
        this.availableTotalAmount = availableTotalAmount;
    }

    public void setCouponsTotalAmount(String couponsTotalAmount) {
        this.couponsTotalAmount = couponsTotalAmount;
    }

    public void setGetValue(String getValue) {
        this.getValue = getValue;
    }
}
