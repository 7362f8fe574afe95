/*
 * Declares callbacks for managing supplementary info: queryInfoSuccess passes an InfoBean, and
 * load failure, deletion and an empty result each get an argument-free method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.InfoBean;

/**
 * 补充信息管理
 */
public interface InfoManage {

    interface InfoManageView extends BaseView {
        void loadFail();
        void deleteInfoSuccess();
        void queryInfoSuccess(InfoBean infoBean);
        void queryInfoEmpty();
    }

}
