/*
 * Adds one callback to BaseView that hands the implementing view two strings, a name and an id.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

public interface CarOwnerBind {

    interface CarOwnerBindView extends BaseView{
        void bindCarOwnerImp(String name,String id);
    }

}
