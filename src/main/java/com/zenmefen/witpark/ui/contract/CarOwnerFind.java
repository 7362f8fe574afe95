/*
 * Adds two callbacks to BaseView: findCarOwnerImp passes a name and an id as strings, and
 * sendCarCodeNotifySmsImp carries no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

public interface CarOwnerFind {

    interface CarOwnerFindView extends BaseView{
        void findCarOwnerImp(String name,String id);
        void sendCarCodeNotifySmsImp();
    }

}
