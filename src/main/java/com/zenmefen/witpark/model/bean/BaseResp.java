/*
 * Generic response wrapper carrying a state string and a payload of type T.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class BaseResp<T> implements Serializable {

    private String state;

    private T data;

    /**
     * The payload field is named data but exposed as content, so serializers that key on field
     * names use "data".
     */
    public T getContent() {
        return data;
    }

    public String getState() {
        return state;
    }

    public void setContent(T content) {
        this.data = content;
    }

    public void setState(String state) {
        this.state = state;
    }
}
