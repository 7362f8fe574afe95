/*
 * Screen where the user enters a plate number and starts a violation lookup. The inquiry button
 * passes the trimmed plate to the presenter's queryViolationInfo2. When the presenter answers
 * through queryCarSuccess, the plate is written into the returned bean and the next screen opens
 * with it. The activity stays registered on the default EventBus from initEventAndData until
 * onDestroy. A DataSynEvent2, posted when the result screen is left, closes it.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.model.bean.QueryCarBean;
import com.zenmefen.witpark.ui.contract.CarQuery;
import com.zenmefen.witpark.ui.presenter.ViolationPresenter;
import com.zenmefen.witpark.weight.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryViolationActivity extends BaseActivity<ViolationPresenter> implements CarQuery.CarQueryView, View.OnClickListener {

    @BindView(R.id.cet_car_number) ClearEditText ctCarNumber;
    @BindView(R.id.btn_inquiry) Button btnInquiry;

    @BindView(R.id.toolbar_leftback) ImageView mIvBack;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, InquiryViolationActivity.class);
        mContext.startActivity(intent);
    }

    @Override protected int getLayout() {
        return R.layout.activity_inquiry_violation;
    }

    /**
     * The activity itself is the click listener for both the button and, via initToolBar, the back
     * icon; onClick tells them apart by view id.
     */
    @Override protected void initEventAndData() {
        btnInquiry.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("违章查询");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The framework title is hidden and cleared so only toolbarTitle shows the screen name.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setTitle(null);
        }
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_inquiry:
                mPresenter.queryViolationInfo2(ctCarNumber.getText().toString().trim());
                break;
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so finish is called on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onDataSynEvent(DataSynEvent2 event) {
        finish();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void queryCarSuccess(QueryCarBean carBean) {
        // The plate is read again from the field at answer time, so an edit made while the request
        // was running ends up in the bean.
        carBean.setHphm(ctCarNumber.getText().toString().trim());
        InquiryViolationNextActivity.launch(mContext, carBean);
    }
}
