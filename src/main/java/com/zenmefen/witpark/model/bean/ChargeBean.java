/*
 * One selectable charge option pairing a month label with a money string and a check flag.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class ChargeBean implements Serializable {

    public String month;

    public String money;

    /**
     * Stays false with the two-argument constructor; the three-argument one sets it directly.
     */
    public boolean isCheck = false;

    public ChargeBean(String month, String money) {
        this.month = month;
        this.money = money;
    }

    public ChargeBean(String month, String money, boolean isCheck) {
        this.month = month;
        this.money = money;
        this.isCheck = isCheck;
    }
}
