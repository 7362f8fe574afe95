/*
 * Fragment counterpart of the activity base: a subclass fills mPresenter in initInject,
 * onViewCreated attaches it to this view and onDestroyView detaches it, so the presenter's
 * lifetime follows the fragment's view. It also offers the same null-checked text setters,
 * double-tap-guarded navigation through the host activity, and no-op view-state callbacks for
 * subclasses to override.
 */
package com.zenmefen.witpark.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.di.component.ActivityComponent;
import com.zenmefen.witpark.di.component.ActivityInjector2;
import com.zenmefen.witpark.di.module.FragmentModule;
import com.zenmefen.witpark.util.ButtonUtils;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.weight.AdDialog;

public abstract class BaseFragment<T extends Presenter> extends SimpleFragment implements BaseView {

    protected T mPresenter;
    private Dialog loadingDialog;


    /**
     * Detaching here rather than in onDestroy lets the presenter release this view whenever the
     * fragment's view is torn down, even if the fragment itself survives.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Each call builds a new injector from the app component and a module bound to this fragment.
     */
    protected ActivityInjector2 getFragmentComponent() {
        return ActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    public void setTextValues(TextView textView, int res) {
        String err = this.getString(res);
        if (textView != null && !StringUtils.isEmpty(err))
            textView.setText(err);
    }

    public void setEditTextValues(EditText editText, String value) {
        if (editText != null && value != null) {
            editText.setText(value);
            editText.setSelection(editText.getText().length());
        }
    }

    public void setTextValues(TextView textView, String value) {
        if (textView != null && !TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    /**
     * Injects and attaches the presenter before the superclass's onViewCreated runs, so it is
     * ready for whatever that call starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract void initInject();

    @Override
    public void showLoading() {
        loading(true, false);
    }

    @Override
    public void hideLoading() {
        loading(false, false);
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showShort(App.getInstance(), msg);
    }

    /**
     * No-op defaults; RootFragment overrides them to switch between content, loading and error
     * views.
     */
    public void stateEmpty() {
    }

    public void stateError() {
    }

    public void stateLoading() {
    }

    public void stateMain() {
    }


    /**
     * 跳转界面
     */
    public void toActivity(Class clz) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        try {
            // The host activity serves as the intent's context; startActivity failures are logged
            // and swallowed.
            Intent it = new Intent(mActivity, clz);
            startActivity(it);
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }

    /**
     * 跳转界面
     *
     * @param bl 携带值
     */
    public void toActivity(Class clz, Bundle bl) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        try {
            Intent it = new Intent(mActivity, clz);
            if (bl != null)
                it.putExtras(bl);
            startActivity(it);
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }

    /**
     * Does nothing without a host activity; both buttons only close the dialog.
     */
    public void useless() {
        if (mActivity != null) {
            final AdDialog adDialog = new AdDialog(mActivity);
            adDialog.show(null, "您的账号在另一台设备中登陆", false, "确定", "取消", new AdDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    adDialog.dismiss();

                }

                @Override
                public void onCancel() {
                    adDialog.dismiss();
                }
            });
        }
    }


}
