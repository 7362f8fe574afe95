/*
 * Adds two callbacks to BaseView: saveCardCodeInfoImp passes the cardCode string to the view,
 * while getSmsImp carries no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 车牌保存
 */
public interface CardCodeSave {

    interface CardCodeSaveView extends BaseView{
        void saveCardCodeInfoImp(String cardCode);
        void getSmsImp();
    }

}
