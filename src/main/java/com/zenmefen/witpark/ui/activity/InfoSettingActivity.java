/*
 * Shows three switches for message categories and keeps them in step with the server through the
 * presenter. On start it queries the current settings and unchecks each switch whose category code
 * comes back. A switch click disables all three, remembers the clicked switch and sends its code
 * with the requested state. The switch toggles only when the presenter reports success, and all
 * switches are re-enabled on success or failure.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.contract.InfoStatus;
import com.zenmefen.witpark.ui.presenter.InfoStatusPresenter;
import com.zenmefen.witpark.util.ButtonUtils;
import com.zenmefen.witpark.weight.SwitchButton;

import java.util.List;

public class InfoSettingActivity extends BaseActivity<InfoStatusPresenter> implements
        View.OnClickListener, InfoStatus.InfoStatusView, SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.sb_consume)
    SwitchButton mSbConsume;
    @BindView(R.id.sb_park)
    SwitchButton mSbPark;
    @BindView(R.id.sb_setting)
    SwitchButton mSbSetting;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Holds a single switch because all three stay disabled until setInfoStatusSuccess or
     * setInfoStatusFail re-enables them, so a second change cannot start in the meantime.
     */
    private SwitchButton mCurrentSwitchButton;

    public static void launch(Context c) {
        c.startActivity(new Intent(c, InfoSettingActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_info_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();

        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("消息接收设置");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // The action bar's own title is hidden so that only the custom toolbarTitle text
            // shows.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    protected void initEventAndData() {
        mPresenter.queryInfoStatus2();
        mSbConsume.setOnClickListener(this);
        mSbPark.setOnClickListener(this);
        mSbSetting.setOnClickListener(this);
        mSbConsume.setOnCheckedChangeListener(this);
        mSbPark.setOnCheckedChangeListener(this);
        mSbSetting.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
        // ButtonUtils filters repeated taps on the same view id before any request is sent.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            switch (v.getId()) {
                case R.id.toolbar_leftback:
                    finish();
                    break;
                case R.id.sb_consume:
                    mCurrentSwitchButton = mSbConsume;
                    setClickable(false);
                    // Category codes are "0" for sb_consume, "1" for sb_park and "9" for
                    // sb_setting. The second argument is "0" when the switch reads checked at
                    // click time and "1" otherwise.
                    mPresenter.setInfoStatus2("0", mCurrentSwitchButton.isChecked() ? "0" : "1");
                    break;
                case R.id.sb_park:
                    mCurrentSwitchButton = mSbPark;
                    setClickable(false);
                    mPresenter.setInfoStatus2("1", mCurrentSwitchButton.isChecked() ? "0" : "1");
                    break;
                case R.id.sb_setting:
                    mCurrentSwitchButton = mSbSetting;
                    setClickable(false);
                    mPresenter.setInfoStatus2("9", mCurrentSwitchButton.isChecked() ? "0" : "1");
                    break;
            }
        }
    }

    public void setClickable(boolean flag){
        mSbSetting.setEnabled(flag);
        mSbPark.setEnabled(flag);
        mSbConsume.setEnabled(flag);
    }

    @Override
    public void queryInfoStatusEmpty() {

    }

    @Override//"0","1","9"
    public void queryInfoStatusSuccess(List<String> value) {
        // Each returned code unchecks its switch, e.g. ["1","9"] turns off the park and setting
        // switches. Unknown codes are ignored, and switches whose codes are not listed keep their
        // current state.
        if (value != null && value.size() != 0) {
            for (String s : value) {
                switch (s) {
                    case "0":
                        mSbConsume.setChecked(false);
                        break;
                    case "1":
                        mSbPark.setChecked(false);
                        break;
                    case "9":
                        mSbSetting.setChecked(false);
                        break;
                }
            }
        }

    }

    @Override
    public void setInfoStatusFail() {
        setClickable(true);

    }

    @Override
    public void setInfoStatusSuccess() {
        // The switch flips only after the server accepts the change, so a failed request leaves it
        // showing the old state.
        mCurrentSwitchButton.toggle();
        setClickable(true);
    }
}
