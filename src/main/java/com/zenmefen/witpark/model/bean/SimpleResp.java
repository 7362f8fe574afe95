/*
 * Holds only a state string and turns it into a BaseResp by passing that state to setState. Each
 * call to toBaseResp builds a fresh object and sets nothing else on it.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 用于解析不需要数据的请求
 */

public class SimpleResp implements Serializable {

    private String state;

    public BaseResp toBaseResp(){
        BaseResp resp = new BaseResp<>();
        resp.setState(state);
        return resp;
    }
}
