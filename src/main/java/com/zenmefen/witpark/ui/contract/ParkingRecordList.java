/*
 * Declares parking-record list callbacks: a ParkingRecordBean arrives through
 * queryParkingRecordSuccess, while load failure and an empty result each have an argument-free
 * method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;

/**
 * 停车记录
 */
public interface ParkingRecordList {

    interface ParkingRecordListView extends BaseView{
        void loadFail();
        void queryParkingRecordSuccess(ParkingRecordBean parkingRecordBean);
        void queryParkingRecordEmpty();
    }

}
