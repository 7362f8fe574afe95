/*
 * Holds a discount option: two strings for money and integral, and an int, all set once by the
 * constructor.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable {

    public int bg;

    public String money;

    public String integral;

    public DiscountBean(int bg, String money, String integral) {
        this.bg = bg;
        this.money = money;
        this.integral = integral;
    }
}
