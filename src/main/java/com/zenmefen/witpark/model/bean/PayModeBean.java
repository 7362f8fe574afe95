/*
 * Pairs an int icon value with a title, a description and a selection flag. The three-argument
 * constructor leaves isCheck at false and the four-argument one sets it. All fields stay public,
 * so callers can edit them directly.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：支付方式
 */
public class PayModeBean {

    public int icon;
    public String title;
    public String desc;
    public boolean isCheck = false;

    public PayModeBean(int icon,String title,String desc){
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public PayModeBean(int icon,String title,String desc,boolean isCheck){
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.isCheck = isCheck;
    }
}
