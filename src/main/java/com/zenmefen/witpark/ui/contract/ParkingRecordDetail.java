/*
 * Declares one callback beyond BaseView that hands a ParkingRecordDetailBean to the screen, with
 * no separate error method, unlike ParkingPaymentView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;

/**
 * 停车详情
 */
public interface ParkingRecordDetail {

    interface ParkingRecordDetailView extends BaseView{
        void queryParkingRecordDetailSuccess(ParkingRecordDetailBean parkingRecordDetailBean);
    }

}
