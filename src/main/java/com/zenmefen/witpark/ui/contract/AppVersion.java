/*
 * Declares a single callback beyond BaseView, through which a VersionBean result reaches the
 * screen implementing AppVersionView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.VersionBean;

/**
 * 版本检查
 */
public interface AppVersion {

    interface AppVersionView extends BaseView{
        void queryVersionSuccess(VersionBean versionBean);

    }

}
