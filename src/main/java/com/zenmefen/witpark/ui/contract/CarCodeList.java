/*
 * Declares car-plate list callbacks: a MyCarCode result arrives through getMyCarCodeListImp, while
 * loadFail and deleteCardCodeInfoImp carry no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.MyCarCode;

/**
 * 车牌查询
 */
public interface CarCodeList {

    interface CarCodeListView extends BaseView{
        void loadFail();
        void getMyCarCodeListImp(MyCarCode info);
        void deleteCardCodeInfoImp();
    }

}
