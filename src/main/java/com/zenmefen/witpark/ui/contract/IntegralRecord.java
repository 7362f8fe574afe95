/*
 * Declares one callback beyond BaseView, through which an IntegralRecordBean reaches the
 * implementing screen, with no separate empty or failure method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.IntegralRecordBean;

/**
 * 积分记录
 */
public interface IntegralRecord {

    interface IntegralRecordView extends BaseView{
        void getIntegralRecordListSuccess(IntegralRecordBean integralRecordBean);
    }

}
