/*
 * Shows a settings menu of two fixed rows through SettingAdapter. Clicks on a row's child views
 * are dispatched by the row's position. Row 0 opens InfoSettingActivity, but only for a logged-in
 * user; otherwise isLogin starts LoginActivity with request code 8. Row 1 opens AboutActivity
 * without a login check. The back arrow finishes the activity.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.SettingBean;
import com.zenmefen.witpark.ui.adapter.SettingAdapter;
import com.zenmefen.witpark.util.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SettingAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {

        List<SettingBean> settingBeanList = new ArrayList<>();
        // The order of these entries fixes the positions that the click switch below relies on: 0
        // for this row, 1 for the next.
        settingBeanList.add(new SettingBean("消息设置", false, true, false));
        settingBeanList.add(new SettingBean("关于我们", true, true));
        mAdapter = new SettingAdapter(settingBeanList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // When isFastDoubleClick returns true for this position, the click is dropped.
                if (ButtonUtils.isFastDoubleClick(i)) {
                    return;
                }
                switch (i) {
                    case 0:
                        // When the user is not logged in, isLogin has already started the login
                        // screen, so nothing else opens here.
                        if (isLogin(8)) {
                            InfoSettingActivity.launch(mContext);
                        }
                        break;
                    case 1:
                        AboutActivity.launch(mContext);
                        break;
                }
            }
        });
    }


    @Override
    protected void initInject() {

    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);

        toolbarTitle.setText("设置");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
        }
    }

    /**
     * 登陆判断
     */
    @Override
    public boolean isLogin(int requestCode) {

        // Reads the stored login flag; when it is false, the login screen is started for a result
        // with the given request code before false is returned.
        boolean b = App.getAppComponent().getPreferencesHelper().getIsLogin();
        if (!b) {
            //未登录
            LoginActivity.launch(mContext, requestCode);
        }
        return b;
    }
}
