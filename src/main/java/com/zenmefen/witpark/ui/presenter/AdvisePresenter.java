/*
 * Checks that feedback text is present, then sends the text, files and phone in one API call.
 * Loading is shown on subscribe, and submitSuccess is called once CommonObserver delivers a
 * response without error.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.Submit;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import java.io.File;

/**
 * 用户反馈: the text, up to five photos (null slots are left out) and an optional contact phone.
 */
public class AdvisePresenter extends BasePresenter<Submit.SubmitView> {

    public void submit(String content, File file1, File file2, File file3, File file4, File file5, String phone) {
        // Only the text is required; every file and the phone may be null and go through as they
        // are.
        if (TextUtils.isEmpty(content)) {
            view.showErrorMsg("请输入反馈内容");
        } else {
            PersonalDataApi.getInstance(App.getInstance())
                    .submitAdvise(content, file1, file2, file3, file4, file5, phone)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.submitSuccess();
                        }
                    });
        }
    }
}
