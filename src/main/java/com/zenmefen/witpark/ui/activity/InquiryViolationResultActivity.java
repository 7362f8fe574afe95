/*
 * Last step of the violation lookup: unpacks the ViolationBean from the intent, shows its plate
 * and the number of violations, and lists each violation below a header view in a RecyclerView.
 * Violations arrive as a JSON array string, parsed element by element into ViolationInfo objects
 * with Gson. Leaving by the toolbar back icon or the back key posts DataSynEvent2 before
 * finishing, which closes the plate-entry screen subscribed to it.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.model.bean.ViolationBean;
import com.zenmefen.witpark.ui.adapter.ViolationResultAdapter;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.CanScrollLinearManager;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InquiryViolationResultActivity extends BaseActivity {
    @BindView(R.id.tv_car_mumber) TextView tvCarNo;
    @BindView(R.id.tv_count) TextView tvCarCount;
    @BindView(R.id.rv) RecyclerView mRv;

    @BindView(R.id.toolbar_leftback) ImageView mIvBack;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    public static void launch(Context mContext, Serializable carBean) {
        Intent intent = new Intent(mContext, InquiryViolationResultActivity.class);
        intent.putExtra("serializable", carBean);
        mContext.startActivity(intent);
    }

    @Override protected int getLayout() {
        return R.layout.activity_violation_result;
    }

    @Override protected void initEventAndData() {
        // Expects the bean under the key that launch writes; a missing extra fails on the next
        // line.
        ViolationBean resultBean = (ViolationBean) getIntent().getSerializableExtra("serializable");
        String carNo = resultBean.getHphm();
        List<ViolationBean.ViolationInfo> list = new ArrayList<>();
        String json = resultBean.getListsJson();
        Gson gson = new Gson();
        // getListsJson must hold a JSON array, or getAsJsonArray throws. Each element becomes one
        // entry, so an array of three objects shows a count of 3.
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            ViolationBean.ViolationInfo violationInfo =
                gson.fromJson(jsonElement, ViolationBean.ViolationInfo.class);
            list.add(violationInfo);
        }
        // The adapter gets its own copy of the parsed list.
        List<ViolationBean.ViolationInfo> resultList = new ArrayList<>();
        resultList.addAll(list);
        tvCarNo.setText(carNo);
        tvCarCount.setText(list.size() + "");
        View topView = View.inflate(mContext, R.layout.view_top, null);
        ViolationResultAdapter adapter = new ViolationResultAdapter(resultList);
        LinearLayoutDividerDecoration.Builder builder =
                new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview_transparent_20);
        builder.setVerticalLastDraw(false);
        builder.setDividerSpace(Utils.dip2px(mContext, 10));
        // The view_top header sits above the violation rows, separate from the entries counted in
        // tvCarCount.
        adapter.addHeaderView(topView);
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new CanScrollLinearManager(mContext));
        mRv.setAdapter(adapter);
    }

    /**
     * Left empty; nothing in this screen uses mPresenter, so there is nothing to inject.
     */
    @Override protected void initInject() {

    }

    @Override protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                goBack();
            }
        });
        toolbarTitle.setText("查询结果");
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
    /**
     * Posting before finish lets the subscribed plate-entry screen close itself, so the whole
     * lookup flow is left in one step.
     */
    private void goBack() {
        EventBus.getDefault().post(new DataSynEvent2());
        finish();
    }

    /**
     * The back key takes the same path as the toolbar icon, so both routes send DataSynEvent2.
     */
    @Override public void onBackPressedSupport() {
        super.onBackPressedSupport();
        goBack();
    }
}
