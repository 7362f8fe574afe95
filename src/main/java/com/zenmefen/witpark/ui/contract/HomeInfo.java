/*
 * Declares the home screen's callbacks on top of BaseView for three independent queries, banners,
 * bound cars and parking records, each with its own success method carrying the matching bean.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.BannerBean;
import com.zenmefen.witpark.model.bean.BindCarBean;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;

/**
 * 首页信息
 */
public interface HomeInfo {

    interface HomeInfoView extends BaseView{
        void queryBannerInfoSuccess(BannerBean bannerBean);
        /**
         * Banner results have only success and error methods, while bound cars and parking records
         * each also have a separate empty method the implementer must handle.
         */
        void queryBannerInfoError();
        void queryBindCarSuccess(BindCarBean bindCarBean);
        void queryBindCarEmpty();
        void queryBindCarError();
        void queryParkingRecordSuccess(ParkingRecordBean parkingRecordBean);
        void queryParkingRecorEmpty();
        void queryParkingRecorError();
    }

}
