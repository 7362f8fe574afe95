/*
 * Checked exception that pairs a message with an int code; the code is final and set only by the
 * constructor.
 */
package com.zenmefen.witpark.model;

/**
 * 接口错误: message 为提示文字, responseCode 为结果码 (HTTP 状态码; 服务端给出 retMsg 时为 -1).
 */
public class ApiException extends Exception {

    private final int responseCode;

    public ApiException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
