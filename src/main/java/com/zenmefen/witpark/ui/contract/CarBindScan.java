/*
 * Adds three callbacks to BaseView: scanSuccess passes the scanned car code as a String, while
 * scanError and bindCarSuccess carry no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 车辆绑定
 */
public interface CarBindScan {

    interface CarBindScanView extends BaseView{
        void scanSuccess(String carCode);
        void scanError();
        void bindCarSuccess();
    }

}
