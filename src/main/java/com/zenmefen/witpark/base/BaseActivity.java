/*
 * Abstract base screen that pairs an activity with a presenter: a subclass fills mPresenter in
 * initInject, onViewCreated attaches it to this view and onDestroy detaches it. Around that it
 * offers null-checked text setters, a one-button confirm dialog held in showDialog so a new one
 * replaces any still showing, double-tap-guarded navigation, a login check that redirects to the
 * login screen, and a launcher for the protocol web screen.
 */
package com.zenmefen.witpark.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.callback.BooleanCallback;
import com.zenmefen.witpark.di.component.ActivityInjector;
import com.zenmefen.witpark.di.component.DaggerActivityComponent;
import com.zenmefen.witpark.di.module.ActivityModule;
import com.zenmefen.witpark.ui.activity.LoginActivity;
import com.zenmefen.witpark.ui.activity.ProtocolActivity;
import com.zenmefen.witpark.util.ButtonUtils;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.AdDialog;

public abstract class BaseActivity<T extends Presenter> extends SimpleActivity implements BaseView {

    /**
     * Filled by the subclass inside initInject; it stays null if the subclass injects nothing, and
     * every use below checks for that.
     */
    protected T mPresenter;
    private Dialog loadingDialog;

    /**
     * Dismisses a loading dialog still on screen and detaches the presenter before the superclass
     * teardown, so neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    /**
     * Each call builds a new injector from the app-wide component plus a module bound to this
     * activity.
     */
    protected ActivityInjector getActivityComponent() {
        return DaggerActivityComponent.builder()
                .setDependencies(App.getAppComponent())
                .setModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Looks up the string resource; a null view or an empty string leaves the view as it was.
     */
    public void setTextValues(TextView textView, int res) {
        String err = this.getString(res);
        if (textView != null && !StringUtils.isEmpty(err))
            textView.setText(err);
    }

    /**
     * A null value is ignored, but an empty string does clear the field; the cursor is then moved
     * to the end of the new text.
     */
    public void setEditTextValues(EditText editText, String value) {
        if (editText != null && value != null) {
            editText.setText(value);
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Unlike the EditText variant, null and empty values both leave the current text in place.
     */
    public void setTextValues(TextView textView, String value) {
        if (textView != null && !TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    public int getColors(int res) {
        return getResources().getColor(res);
    }

    /**
     * Formats the resource string with the arguments, e.g. a resource of "%d spots" with 3 gives
     * "3 spots"; calling with no arguments passes an empty array, not null, so formatting still
     * runs.
     */
    public void setTextFormat(TextView textView, int res, Object... objects) {
        String err = this.getString(res);
        if (textView != null && !TextUtils.isEmpty(err) && objects != null)
            textView.setText(String.format(err, objects));
    }

    /**
     * Needs a non-null button; disabling swaps in a flat colour background and blocks clicks.
     */
    public void setBtnEnabled(Button button, boolean enabled) {

        if (enabled) {
            button.setBackgroundResource(R.drawable.login_btn);
            button.setEnabled(true);
        } else {
            button.setBackgroundResource(R.color.color_default_press);
            button.setEnabled(false);
        }

    }

    /**
     * initInject must run before attachView so that mPresenter is already filled when it is
     * attached.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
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

    Dialog showDialog;

    /**
     * Dismisses whichever dialog showDialog holds at click time, then reports true to the callback
     * if one was given.
     */
    static void onSureClick(BaseActivity activity, BooleanCallback callback, android.view.View view) {
        activity.showDialog.dismiss();
        if (callback != null) {
            callback.onDialogButton(true);
        }
    }

    /**
     * The optional first cancels flag sets both back-key and outside-touch cancelling; without it
     * the dialog closes only through its button.
     */
    public Dialog showDialogBysure(String title, String message, BooleanCallback callback, boolean... cancels) {
        if (showDialog != null && showDialog.isShowing()) {
            showDialog.dismiss();
        }
        int sWidth = com.zenmefen.witpark.util.Utils.getWidth();
        showDialog = new Dialog(BaseActivity.this);
        // Window features must be requested before setContentView, otherwise Android throws.
        showDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        showDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        showDialog.getWindow().setGravity(Gravity.CENTER);
        showDialog.setContentView(R.layout.comm_show_dialogs);
        if (cancels != null && cancels.length > 0) {
            showDialog.setCancelable(cancels[0]);
            showDialog.setCanceledOnTouchOutside(cancels[0]);
        } else {
            showDialog.setCancelable(false);
            showDialog.setCanceledOnTouchOutside(false);
        }
        // The views below are looked up even when the activity is finishing and the dialog is not
        // shown, because setContentView has already inflated them.
        if (!isFinishing()) {
            showDialog.show();
        }
        LinearLayout lyFrame = showDialog.findViewById(R.id.lyShow_Frame);
        Button btShowSure = showDialog.findViewById(R.id.btShow_sure);
        Button btShowCancle = showDialog.findViewById(R.id.btShow_cancle);
        TextView tvShowContent = showDialog.findViewById(R.id.tvShow_content);

        btShowCancle.setVisibility(View.GONE);
        showDialog.findViewById(R.id.spit).setVisibility(View.GONE);
        // If 60dp converts to 180px, a 1080px-wide screen gives a 900px-wide frame.
        lyFrame.getLayoutParams().width = sWidth - Utils.dip2px(60);
        btShowSure.setText("确定");
        tvShowContent.setText(message);
        // A non-empty title fills tvTitle, except the exact value "zdl", which leaves the title
        // alone and only changes the button label; a null or empty title changes neither.
        if (StringUtils.isNoEmpty(title)) {
            if (!("zdl".equals(title))) {
                TextView tvTitle = showDialog.findViewById(R.id.tvTitle);
                tvTitle.setText(title);
            } else {
                btShowSure.setText("知道了");
            }

        }
        btShowSure.setOnClickListener(view -> onSureClick(this, callback, view));
        return showDialog;
    }

    public void stateEmpty() {
    }

    public void stateError() {
    }

    public void stateLoading() {
    }

    public void stateMain() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 登录返回
     */
    public boolean isLogin(int requestCode) {
        // If the stored login flag is off, the login screen starts with requestCode and this
        // activity finishes, so callers should stop when false comes back.
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            return true;
        } else {
            LoginActivity.launch(mContext, requestCode);
            finish();
            return false;
        }
    }


    /**
     * 跳转界面
     */
    public void toActivity(Class clz) {
        // A second tap inside the double-click window is dropped; failures from startActivity,
        // such as an unregistered class, are only logged.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        try {
            Intent it = new Intent(this, clz);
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
            Intent it = new Intent(this, clz);
            if (bl != null)
                it.putExtras(bl);
            startActivity(it);
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }

    public void useless() {
        // Confirm closes the dialog, calls setShowExitAnimal(false) and finishes this activity;
        // cancel only closes the dialog.
        AdDialog adDialog = new AdDialog(this);
        adDialog.show(null, "您的账号在另一台设备中登陆", false, "确定", "取消", new AdDialog.ButtonCallback() {
            @Override
            public void onConfirm() {
                adDialog.dismiss();
                setShowExitAnimal(false);
                finish();
            }

            @Override
            public void onCancel() {
                adDialog.dismiss();
            }
        });
    }


    /**
     * The first extra argument is sent as cardType only when url is exactly
     * revision/getRechargeLimit.htm; for any other url it is ignored.
     */
    public void toH5(String title, String url, String... o) {
        Intent intent = new Intent(mContext, ProtocolActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("Url", url);
        if (o != null && o.length > 0) {
            if ("revision/getRechargeLimit.htm".equals(url))
                intent.putExtra("cardType", o[0]);
        }
        startActivity(intent);
    }


}
