package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.ChangePassword;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RegUtils;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 修改密码. A wrong old password (713) goes to oldPasswordError instead of a toast.
 */
public class UpdatePasswordPresenter extends BasePresenter<ChangePassword.ChangePasswordView> {

    public void updatePassword(String oldPassword, String newPassword, String confirm) {
        if (TextUtils.isEmpty(oldPassword)) {
            view.showErrorMsg("原密码不能为空");
        } else if (TextUtils.isEmpty(newPassword)) {
            view.showErrorMsg("新密码不能为空");
        } else if (!RegUtils.isPassword(newPassword)) {
            view.showErrorMsg("密码格式错误");
        } else if (!newPassword.equals(confirm)) {
            view.showErrorMsg("两次输入的密码不一致");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).updatePassword(oldPassword, newPassword)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.updatePasswordSuccess();
                        }

                        @Override
                        public void onSpecialError(String code, String msg) {
                            switch (code) {
                                case "713":
                                    view.oldPasswordError();
                                    break;
                                default:
                                    super.onSpecialError(code, msg);
                                    break;
                            }
                        }
                    });
        }
    }
}
