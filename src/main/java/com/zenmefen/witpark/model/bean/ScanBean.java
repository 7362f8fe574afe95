/*
 * Keeps the two strings returned by a scan, a record id and a url, with plain accessors. Both are
 * Strings, so the object serializes with no extra conditions.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 类描述：扫描返回的bean
 */
public class ScanBean implements Serializable{
    private String recordId;
    private String url;

    public String getRecordId() {
        return recordId;
    }

    public String getUrl() {
        return url;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
