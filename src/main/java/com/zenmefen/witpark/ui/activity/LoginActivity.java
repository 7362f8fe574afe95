/*
 * Signs a user in with an account and a password, then opens the screen chosen by the "target"
 * extra. A login click calls the presenter's login2. loginSuccess saves the credentials and asks
 * for the profile, and getUserInfoSuccess stores the profile in preferences. It then posts two
 * EventBus events, sets the push alias to the member id and routes to the chosen screen before
 * finishing. The country code comes back from CountryCodeActivity under request 100. The class
 * also acts as a third-party platform callback and toasts each outcome. It stays registered on
 * EventBus from initEventAndData until onDestroy, and a DataSyncEvent2 closes it.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.DataSyncEvent2;
import com.zenmefen.witpark.event.DataSynEvent5;
import com.zenmefen.witpark.event.DataSynPageEvent;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.CountryCode;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceListActivity;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarActivity;
import com.zenmefen.witpark.ui.contract.Login;
import com.zenmefen.witpark.ui.presenter.LoginPresenter;
import com.zenmefen.witpark.util.CommJumpTo;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.TagAliasOperatorHelper;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.jlog.JLog;
import com.zenmefen.witpark.weight.HideAndShowEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener,PlatformActionListener,Login.LoginView {
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.edt_username)
    EditText mEdtUsername;
    @BindView(R.id.edt_pwd)
    HideAndShowEditText mEdtPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_country_code)
    TextView tv_countryCode;
    /**
     * Starts as "86" and is overwritten in setCountry each time a country is picked.
     */
    private String countryCode = "86";
    /**
     * Holds the last country returned by the picker.
     */
    private CountryCode info;
    public static void launch(Context context) {
        // Target 0 makes the screen open the home page after login.
        launch(context, 0);
    }

    public static void launch(Context context, int target) {
        Intent starter = new Intent(context, LoginActivity.class);
        // The target value is read back in initEventAndData and picks the screen opened in
        // getUserInfoSuccess.
        starter.putExtra("target", target);
        context.startActivity(starter);
    }

    public static void launchExp(Context context) {
        Intent starterExp = new Intent(context, LoginActivity.class);
        // A new-task flag is required when the context starting the activity is not itself an
        // activity. No target extra is set, so the target defaults to 0.
        starterExp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starterExp);
        App.getInstance().removeActivityExpect(LoginActivity.class);
    }


    /**
     * Stays 0 until initEventAndData reads the intent extra.
     */
    private int mCurrentTarget = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void getUserInfoSuccess(LoginBean bean) {
        App.getAppComponent().getPreferencesHelper().setAlias(bean.getNickName());
        App.getAppComponent().getPreferencesHelper().setGender(bean.getSex() + "");
        App.getAppComponent().getPreferencesHelper().setBirthday(bean.getBirthday());
        App.getAppComponent().getPreferencesHelper().setHeadImage(bean.getHeadImg());
        App.getAppComponent().getPreferencesHelper().setMemberId(bean.getMemberId());
        App.getAppComponent().getPreferencesHelper().setMobileNumber(bean.getAccount());
        App.getAppComponent().getPreferencesHelper().setIsLogin(true);
        App.getAppComponent().getPreferencesHelper().setDkey(bean.getDkey());
        // The country code is saved from the label's text, for example "+86", not from the
        // response bean.
        App.getAppComponent().getPreferencesHelper().setCountryCode(tv_countryCode.getText().toString().trim());
        App.getAppComponent().getPreferencesHelper().setCountryName(bean.getCountryName());
        App.getAppComponent().getPreferencesHelper().setProvinceName(bean.getProvinceName());
        App.getAppComponent().getPreferencesHelper().setCityName(bean.getCityName());
        App.getAppComponent().getPreferencesHelper().setProvinceCode(bean.getProvinceCode());
        App.getAppComponent().getPreferencesHelper().setCityCode(bean.getCityCode());
        // Other screens are told about the login before this one routes onward and finishes.
        EventBus.getDefault().post(new DataSynEvent5());
        EventBus.getDefault().post(new DataSynPageEvent(0));
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // The sequence is incremented before use, so every alias request carries a new number.
        TagAliasOperatorHelper.sequence++;
        // The alias is the member id that was saved just above.
        tagAliasBean.alias = App.getAppComponent().getPreferencesHelper().getMemberId();
        tagAliasBean.action = 2;
        tagAliasBean.isAliasAction=true;
        TagAliasOperatorHelper.getInstance().handleAction(App.getInstance(), TagAliasOperatorHelper.sequence, tagAliasBean);
        // Targets 0 to 9 and 16 to 20 each map to a screen. Any other value, such as 12, opens the
        // home page. Target 9 passes on the serializable extra it received.
        switch (mCurrentTarget){
            case 0:
                HomePageActivity.launch(mContext);
                break;
            case 1:
                RechargeActivity.launch(mContext,"充值");
                break;
            case 2:
                MonthCardActivity.launch(mContext);
                break;
            case 3:
                MyCarActivity.launch(mContext);
                break;
            case 4:
                RechargeActivity.launch(mContext,"钱包");
                break;
            case 5:
                BillActivity.launch(mContext);
                break;
            case 6:
                ParkingRecordActivity.launch(mContext);
                break;
            case 7:
                MyInfoActivity.launch(mContext);
                break;
            case 8:
                InfoSettingActivity.launch(mContext);
                break;
            case 9:
                PayDetailActivity.launch(mContext, getIntent().getSerializableExtra("serializable"));
                break;
            case 16:
                IntegralActivity.launch(mContext);
                break;
            case 17:
                MyDiscountActivity.launch(mContext);
                break;
            case 18:
                toActivity(MoveCarActivity.class);
                break;
            case 19:
                CommJumpTo.toScan(mContext,null);
                break;
            case 20:
                AvailableInvoiceListActivity.launch(mContext, "1");

                break;

            default:
                HomePageActivity.launch(mContext);
                break;


        }
        // The login screen always closes after routing, so pressing back from the new screen skips
        // it.
        finish();
    }

    @Override
    protected void initEventAndData() {
        // When there is no extra the target defaults to 0, the home page.
        mCurrentTarget = getIntent().getIntExtra("target", 0);
        mEdtPwd.setLimitChinese(true);//禁止中文输入
        setDisableSlidingBack(true);
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mTvForgetPwd.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        tv_countryCode.setOnClickListener(this);
        // Fills in the saved mobile number and puts the cursor at its end.
        if (!TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getMobileNumber()))
        {
            mEdtUsername.setText(App.getAppComponent().getPreferencesHelper().getMobileNumber());
            mEdtUsername.setSelection(mEdtUsername.getText().length());
        }
        // Restores the saved country label, which otherwise keeps its layout value.
        if (!TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getCountryCode()))
        {
            tv_countryCode.setText(App.getAppComponent().getPreferencesHelper().getCountryCode());
        }

        // Raises the keyboard on the username field after a short delay.
        KeyBoardUtils.showInputDelay(mEdtUsername);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        App.getAppComponent().getPreferencesHelper().setMobileNumber(bean.getAccount());
        App.getAppComponent().getPreferencesHelper().setAuthCode(bean.getAuthCode());
        App.getAppComponent().getPreferencesHelper().setDkey(bean.getDkey());
        mPresenter.getUserInfo2();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without returning a result, and then nothing
        // changes.
        if (data != null) {
            switch (requestCode) {
                // 100 is the request code used when the country label is clicked.
                case 100:
                    info = (CountryCode) data.getSerializableExtra("countryCode");
                    setCountry(info);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.showShort(App.getInstance(),"授权取消");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_country_code:
                startActivityForResult(new Intent(mContext,CountryCodeActivity.class),100);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_login:

                // A "+86" label sends the bare number with true. Any other code sends
                // "code|number" with false, so "+852" and "12345678" become "852|12345678".
                if("+86".equals(tv_countryCode.getText().toString().trim())){
                    mPresenter.login2(mEdtUsername.getText().toString().trim(),
                            mEdtPwd.getText().toString().trim(),
                            true);

                }
                else {
                    mPresenter.login2(tv_countryCode.getText().toString().trim().replace("+","")+"|"+ mEdtUsername.getText().toString().trim(),
                            mEdtPwd.getText().toString().trim(),
                            false);
                }

                break;
            case R.id.tv_forget_pwd:
                // The forgot-password screen receives the typed number and the country label text.
                SettingPwdActivity.launch(mContext,mEdtUsername.getText().toString().trim(),tv_countryCode.getText().toString().trim());
                break;
            case R.id.tv_register:
                RegisterActivity.launch(mContext);
                break;
        }
    }
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Joins every key and value from the platform result into one string, which is then shown
        // as a long toast.
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, Object>> entries = hashMap.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            sb.append(entry.getKey() + "---");
            sb.append(entry.getValue() + "      ");
        }

        ToastUtil.showLong(mContext,sb);
    }

    /**
     * Runs on the main thread and closes this screen when another part of the app posts
     * DataSyncEvent2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSyncEvent2 event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initEventAndData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.showLong(mContext,throwable.getMessage());
    }

    /**
     * countryCode is read from info before info is replaced by a copy of data. For "852" the label
     * shows "+852" with a 15-character limit. For "86" the limit is 11, and the label is cleared
     * if it is longer than that.
     */
    public void setCountry(CountryCode data) {
        if (data != null) {
            countryCode = info.getCode();
            info = new CountryCode(data.getName(), data.getCode());
            setTextValues(tv_countryCode, "+" + info.getCode());
            if ("86".equals(info.getCode())){
                tv_countryCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制最大输入11
                if (tv_countryCode.getText().length() > 11)
                    tv_countryCode.setText("");
            }else {
                tv_countryCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});//限制最大输入15
            }
            JLog.e(info.getName() + "-" + info.getCode());
        }
        else {
            // With no country picked, the label shows a prompt to choose one from the list.
            setTextValues(tv_countryCode, "从列表中选择");
        }
    }

}
