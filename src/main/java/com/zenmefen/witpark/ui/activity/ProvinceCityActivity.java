/*
 * Second step of the area picker: it loads the cities of the province passed in. On a tap it posts
 * the province and city names and ids as one AreaChangeEvent on the default bus, then closes. It
 * reuses the province screen's layout and presenter, changing only the code it queries with and
 * the list it reads from the result.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.zenmefen.witpark.ui.adapter.ProvinceCityAdapter;
import com.zenmefen.witpark.ui.contract.ProvinceCity;
import com.zenmefen.witpark.ui.presenter.AreaPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市 of one province; the choice is posted as AreaChangeEvent (names and codes).
 */
public class ProvinceCityActivity extends BaseActivity<AreaPresenter> implements ProvinceCity.ProvinceCityView {

    /**
     * Kept from the intent only so it can be put into the event together with the chosen city.
     */
    private String mProvince;
    private String mProvinceCode;

    public static void launch(Context context, String province, String provinceCode) {
        Intent intent = new Intent(context, ProvinceCityActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("provinceCode", provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // Same layout as ProvinceActivity. Only the title and the list contents differ.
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
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择城市");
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
        mProvince = getIntent().getStringExtra("province");
        mProvinceCode = getIntent().getStringExtra("provinceCode");
        // The province code selects which cities come back, and the callback reads them from
        // getCityList.
        mPresenter.getProvinceCity(mProvinceCode);
    }

    @Override
    public void getProvinceCitySuccess(ProvinceCityBean provinceCityBean) {
        ProvinceCityAdapter adapter = new ProvinceCityAdapter(provinceCityBean.getCityList());
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // position indexes the bean's city list, the same list the adapter was built with.
        adapter.setOnItemClickListener((a, view, position) -> {
            ProvinceCityBean.CityBean city = provinceCityBean.getCityList().get(position);
            // The argument order is province name, city name, province code, city id, and it must
            // match AreaChangeEvent's constructor.
            EventBus.getDefault().post(new AreaChangeEvent(mProvince, city.getCityName(), mProvinceCode, city.getCityId()));
            // The post comes before finish, so ProvinceActivity's subscriber closes that screen
            // while this one closes itself.
            finish();
        });
    }
}
