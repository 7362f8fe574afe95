/*
 * Callbacks a presenter uses to report errors and to toggle a loading indicator.
 */
package com.zenmefen.witpark.base;

public interface BaseView {
    /**
     * 显示错误信息
     */
    void showErrorMsg(String msg);

    void showLoading();

    void hideLoading();
}
