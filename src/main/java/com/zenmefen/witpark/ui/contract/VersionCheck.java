/*
 * Declares the same single VersionBean callback as AppVersionView, as its own type extending
 * BaseView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.VersionBean;

/**
 * 版本检查
 */
public interface VersionCheck {

    interface VersionCheckView extends BaseView{
        void queryVersionSuccess(VersionBean versionBean);
    }

}
