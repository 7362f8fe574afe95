/*
 * Declares profile-editing callbacks: four argument-free ones for nickname, gender, birthday and
 * area updates, one passing an UploadHeadPhotoBean for the photo upload, and two argument-free
 * exit methods.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.UploadHeadPhotoBean;

/**
 * 修改个人信息
 */
public interface ProfileUpdate {

    interface ProfileUpdateView extends BaseView{
        void updateNickNameSuccess();
        void updateGenderSuccess();
        void updateBirthdaySuccess();
        void updateAreaSuccess();
        void uploadHeadPhotoSuccess(UploadHeadPhotoBean uploadHeadPhotoBean);
        void exitSuccess();
        void exitComplete();
    }

}
