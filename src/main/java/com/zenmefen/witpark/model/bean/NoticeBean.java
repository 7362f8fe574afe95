/*
 * Pairs an int res with an info string, both public fields.
 */
package com.zenmefen.witpark.model.bean;

public class NoticeBean {

    public NoticeBean(int res, String info) {
        this.res = res;
        this.info = info;
    }

    public int res;

    public String info;
}
