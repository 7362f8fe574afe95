/*
 * Groups a title and a description with an int colour value for each. The constructor fills all
 * four public fields, and since there are no setters or final modifiers, callers can still
 * reassign them directly.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：支付
 */
public class PayBean {
    public String title;
    public String desc;
    public int titleColor;
    public int descColor;

    public PayBean(String title,String desc,int titleColor,int descColor){
        this.title = title;
        this.desc = desc;
        this.titleColor = titleColor;
        this.descColor = descColor;
    }
}
