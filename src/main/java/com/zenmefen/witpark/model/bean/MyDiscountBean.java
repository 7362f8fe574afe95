/*
 * Holds four display strings for one discount. They are set once by the only constructor and
 * afterwards read or changed through public fields.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class MyDiscountBean implements Serializable{

    public MyDiscountBean(String discountType, String tvMoney, String desc, String usefulTime) {
        this.discountType = discountType;
        this.tvMoney = tvMoney;
        this.desc = desc;
        this.usefulTime = usefulTime;
    }

    public String discountType;
    public String tvMoney;
    public String desc;
    public String usefulTime;
}
