/*
 * Repeats ParkingRecordListView's three callbacks, a ParkingRecordBean on success and
 * argument-free failure and empty methods, under its own type extending BaseView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;

/**
 * 停车记录
 */
public interface ParkingRecordList2 {

    interface ParkingRecordList2View extends BaseView{
        void loadFail();
        void queryParkingRecordSuccess(ParkingRecordBean parkingRecordBean);
        void queryParkingRecordEmpty();
    }

}
