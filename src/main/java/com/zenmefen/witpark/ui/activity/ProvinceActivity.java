/*
 * First step of an area picker: it loads the province list and opens the city screen for the
 * province tapped. It registers on the default EventBus, so when the city screen posts
 * AreaChangeEvent, this screen finishes too. Registration happens in initEventAndData and is
 * undone in onDestroy, so the two calls must stay paired.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.AreaChangeEvent;
import com.zenmefen.witpark.model.bean.ProvinceCityBean;
import com.zenmefen.witpark.ui.adapter.ProvinceAdapter;
import com.zenmefen.witpark.ui.contract.ProvinceCity;
import com.zenmefen.witpark.ui.presenter.AreaPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择省份; a province opens its cities. The city screen posts the choice as AreaChangeEvent, on
 * which this screen closes too.
 */
public class ProvinceActivity extends BaseActivity<AreaPresenter> implements ProvinceCity.ProvinceCityView {

    @Override
    protected int getLayout() {
        return R.layout.activity_province;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_leftback).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择省份");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // An empty code asks the presenter for the province level. The city screen makes the same
        // call with a province code.
        mPresenter.getProvinceCity("");
    }

    @Override
    public void getProvinceCitySuccess(ProvinceCityBean provinceCityBean) {
        // The adapter and the click handler share the bean's province list, so a position maps
        // straight to a province.
        ProvinceAdapter adapter = new ProvinceAdapter(provinceCityBean.getProvinceList());
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            ProvinceCityBean.ProvinceBean province = provinceCityBean.getProvinceList().get(position);
            // This screen stays open under the city screen and closes only when the event arrives.
            ProvinceCityActivity.launch(mContext, province.getProvinceName(), province.getProvinceId());
        });
    }

    /**
     * MAIN delivers the event on the UI thread, where finish is called. The event's contents are
     * not used here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AreaChangeEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this, the bus would keep a reference to the finished activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
