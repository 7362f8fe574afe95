/*
 * Adds four callbacks to BaseView: queryInfoStatusSuccess delivers the statuses as a List of
 * strings, while the empty, set-success and set-failure outcomes carry no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

import java.util.List;

/**
 * 补充信息状态
 */
public interface InfoStatus {

    interface InfoStatusView extends BaseView {
        void queryInfoStatusSuccess(List<String> list);
        void queryInfoStatusEmpty();
        void setInfoStatusSuccess();
        void setInfoStatusFail();
    }

}
