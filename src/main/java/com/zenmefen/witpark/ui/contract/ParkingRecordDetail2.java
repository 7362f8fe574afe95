/*
 * Declares the same single ParkingRecordDetailBean callback as ParkingRecordDetailView, as a
 * distinct type whose only shared supertype with it is BaseView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;

/**
 * 停车详情
 */
public interface ParkingRecordDetail2 {

    interface ParkingRecordDetail2View extends BaseView{
        void queryParkingRecordDetailSuccess(ParkingRecordDetailBean parkingRecordDetailBean);
    }

}
