/*
 * Sends profile changes, namely head photo, gender, area, nickname and birthday, and also the
 * logout request. Each is one personal-data API call on RxUtil's scheduler helper that shows
 * loading at subscription through its own consumer. Each reports through a ProfileUpdateView
 * callback, and only logout overrides the terminal callbacks.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.UploadHeadPhotoBean;
import com.zenmefen.witpark.ui.contract.ProfileUpdate.ProfileUpdateView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import java.io.File;

public class PersonalInfoPresenter extends BasePresenter<ProfileUpdateView> {

    /**
     * The file goes to uploadHeadPhoto as given, and the UploadHeadPhotoBean body reaches
     * uploadHeadPhotoSuccess unchanged. Errors are left to CommonObserver.
     */
    public void uploadHeadPhoto2(File file) {
        PersonalDataApi.getInstance(App.getInstance())
                .uploadHeadPhoto(file)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(UploadHeadPhotoLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<UploadHeadPhotoBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<UploadHeadPhotoBean> d) {
                        view.uploadHeadPhotoSuccess(d.body());
                    }
                });
    }

    /**
     * The gender, area, nickname and birthday updates share one shape: loading at subscription, a
     * response with no body, and one success callback. Any error is left to CommonObserver.
     */
    public void updateGender2(String gender) {
        PersonalDataApi.getInstance(App.getInstance())
                .updateGender(gender)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(UpdateGenderLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        view.updateGenderSuccess();
                    }
                });
    }

    /**
     * Province and city are passed in that order to updateMemberExt, and success is reported as
     * updateAreaSuccess.
     */
    public void updateMemberArea(String province, String city) {
        PersonalDataApi.getInstance(App.getInstance())
                .updateMemberExt(province, city)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(UpdateAreaLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        view.updateAreaSuccess();
                    }
                });
    }

    public void updateNickName2(String nickName) {
        PersonalDataApi.getInstance(App.getInstance())
                .updateNickName(nickName)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(UpdateNickNameLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        view.updateNickNameSuccess();
                    }
                });
    }

    /**
     * exitSuccess comes from onNextSuccess, and exitComplete follows at whichever terminal event
     * arrives. The view therefore gets exitComplete once, whether the exit succeeded or failed.
     */
    public void logout() {
        PersonalDataApi.getInstance(App.getInstance())
                .exit()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(LogoutLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onComplete() {
                        // super runs first, so CommonObserver's completion handling finishes
                        // before the view is told.
                        super.onComplete();
                        view.exitComplete();
                    }

                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        view.exitSuccess();


                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same order holds on failure: CommonObserver handles the error first,
                        // then exitComplete is called.
                        super.onError(e);
                        view.exitComplete();
                    }
                });
    }

    /**
     * The birthday string is forwarded unparsed, so its format is whatever updateBirthday accepts.
     */
    public void updateBirthday2(String birthday) {
        PersonalDataApi.getInstance(App.getInstance())
                .updateBirthday(birthday)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(UpdateBirthdayLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        view.updateBirthdaySuccess();
                    }
                });
    }
}
