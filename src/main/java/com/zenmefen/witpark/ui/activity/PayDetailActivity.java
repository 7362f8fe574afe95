/*
 * Lists the orders attached to a parking record that is passed in whole through the intent, and
 * opens the bill for a tapped order. The record is kept in a field, so a clicked position can be
 * mapped back to the list that feeds the adapter. Clicks go to the listener built by
 * PayDetailItemClickListener.create(this). onOrderItemClick takes the activity as a parameter so
 * it can be called from outside an instance method.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.ui.adapter.PayDetailAdapter;

import java.io.Serializable;

/**
 * 缴费明细: the orders already paid on a parking record; a row opens its bill.
 */
public class PayDetailActivity extends BaseActivity {

    /**
     * Read from the intent. Both the adapter and the click handler use its order list, so their
     * positions line up.
     */
    private ParkingRecordDetailBean bean;

    /**
     * s is the ParkingRecordDetailBean of the pay screen.
     */
    public static void launch(Context context, Serializable s) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        intent.putExtra("serializable", s);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_detail;
    }

    /**
     * Left empty because this screen has no presenter, so nothing is injected.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_leftback).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("缴费明细");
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
        // A plain cast: the caller must pass a ParkingRecordDetailBean under "serializable", or
        // this throws ClassCastException.
        bean = (ParkingRecordDetailBean) getIntent().getSerializableExtra("serializable");
        PayDetailAdapter adapter = new PayDetailAdapter(bean.getOrderList());
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(PayDetailItemClickListener.create(this));
    }

    static void onOrderItemClick(PayDetailActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Assumes getOrderList returns the same list the adapter was built with, so position n is
        // the nth row shown.
        ParkingRecordDetailBean.OrderListBean order = activity.bean.getOrderList().get(position);
        // The order's business source and order id are the two values BillDetailActivity is
        // launched with.
        BillDetailActivity.launch(activity.mContext, order.getBusinessSources(), order.getOrderId());
    }
}
