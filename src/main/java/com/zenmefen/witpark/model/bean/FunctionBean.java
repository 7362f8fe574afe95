/*
 * Pairs an int with a title string; both fields are public and set through the constructor or
 * directly.
 */
package com.zenmefen.witpark.model.bean;

public class FunctionBean {

    public int iconRes;

    public String title;

    public FunctionBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
