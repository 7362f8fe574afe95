/*
 * Shows one bill's amount, a caption and a list of label-value rows. launch passes the business
 * source code and the order id as extras; initEventAndData picks the caption and the presenter
 * query from the code. The presenter answers through one of four success callbacks. Each callback
 * writes the amount, rebuilds mList with the rows for that bill type and calls showData to attach
 * a fresh adapter.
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

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.KeyValueBean;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;
import com.zenmefen.witpark.model.bean.RechargeDetailBean;
import com.zenmefen.witpark.ui.adapter.BillDetailAdapter;
import com.zenmefen.witpark.ui.contract.OrderDetail;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenter2;
import com.zenmefen.witpark.util.TimeUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BillDetailActivity extends BaseActivity<OrderDetailPresenter2> implements View.OnClickListener, OrderDetail.OrderDetailView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    private BillDetailAdapter mAdapter;
    private List<KeyValueBean> mList;
    private String mBusinessSources;
    private String mBusinessId;

    /**
     * The extra keys here must match the ones read in initEventAndData.
     */
    public static void launch(Context context, String businessSources, String businessId) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("businessSources", businessSources);
        intent.putExtra("businessId", businessId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_detail;
    }


    @Override
    protected void initEventAndData() {
        mList = new ArrayList<>();

        // The business id is passed unchanged to whichever query runs.
        mBusinessSources = getIntent().getStringExtra("businessSources");
        mBusinessId = getIntent().getStringExtra("businessId");
        // Codes "0" to "3" select recharge, monthly-card renewal, parking and overtime details;
        // any other code sets no caption and sends no query. The code must not be null, because
        // switching on a null string throws NullPointerException.
        switch (mBusinessSources) {
            case "0":
                //充值
                mTvTip.setText("账户充值");//充值详情
                mPresenter.queryRechargeDetail(mBusinessId);
                break;
            case "1":
                mTvTip.setText("月卡续费");
                //月卡充值
                mPresenter.queryMonthCardRenewDetail(mBusinessId);
                break;
            case "2":
                mTvTip.setText("停车费用");
                mPresenter.queryParkingDetail(mBusinessId);
                break;
            case "3":
                mTvTip.setText("超时费用");
                mPresenter.queryParkingTimeOutDetail(mBusinessId);
                break;

        }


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
        toolbarTitle.setText("账单详情");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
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

    @Override
    public void queryOrderDetailForMonthCardRenewSuccess(MonthCardDetailBean data) {
        // Appending an empty string gives setText text whatever the getter returns, so a number is
        // shown as-is rather than taken as a resource id.
        mTvMoney.setText(data.getRealMoney() + "");
        mList.clear();
        mList.add(new KeyValueBean("车牌号", data.getCarNumber()));
        mList.add(new KeyValueBean("停车场", data.getParkName()));
        mList.add(new KeyValueBean("续费月数", data.getBuyMonth() + "个月"));
        // An entry built from the number 1 instead of a label and a value sits between the bill's
        // subject rows and its payment rows.
        mList.add(new KeyValueBean(1));
        mList.add(new KeyValueBean("续费时间", data.getPayDate()));
        mList.add(new KeyValueBean("支付方式", data.getBankName()));
        mList.add(new KeyValueBean("订单编号", data.getOrderId()));
        showData();
    }

    @Override
    public void queryOrderDetailForParkingSuccess(ParkingDetailBean data) {
        mTvMoney.setText(data.getOrderMoney() + "");
        mList.clear();
        // Entry and payment times are parsed with this pattern; a ParseException is printed, and
        // the rows below are still built from the raw strings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = format.parse(data.getInTime());
            long time = parse.getTime();

            long time1 = format.parse(data.getPayDate()).getTime();

            TimeUtil.formatTime(time1 - time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mList.add(new KeyValueBean("车牌号", data.getCarNumber()));
        mList.add(new KeyValueBean("停车场", data.getParkName()));
        mList.add(new KeyValueBean("入场时间", data.getInTime()));
        mList.add(new KeyValueBean(1));
        mList.add(new KeyValueBean("缴费时间", data.getPayDate()));
        mList.add(new KeyValueBean("支付方式", data.getBankName()));
        mList.add(new KeyValueBean("订单编号", data.getOrderId()));
        showData();
    }

    @Override
    public void queryOrderDetailForParkingTimeOutSuccess(ParkingTimeOutDetailBean data) {
        // Overtime bills leave out entry time and show only plate, car park and payment rows.
        mTvMoney.setText(data.getOrderMoney() + "");
        mList.clear();
        mList.add(new KeyValueBean("车牌号", data.getCarNumber()));
        mList.add(new KeyValueBean("停车场", data.getParkName()));
        mList.add(new KeyValueBean(1));
        mList.add(new KeyValueBean("缴费时间", data.getPayDate()));
        mList.add(new KeyValueBean("支付方式", data.getBankName()));
        mList.add(new KeyValueBean("订单编号", data.getOrderId()));
        showData();
    }

    @Override
    public void queryOrderDetailForRechargeSuccess(RechargeDetailBean data) {
        // Recharge bills list only the time, the payment method and the order id.
        mTvMoney.setText(data.getRechargeMoney() + "");
        mList.clear();
        mList.add(new KeyValueBean("充值时间", data.getRechargeTime()));
        mList.add(new KeyValueBean("支付方式", data.getBankName()));
        mList.add(new KeyValueBean("订单编号", data.getOrderId()));
        showData();
    }

    /**
     * Builds a new adapter over the filled mList, a vertical layout and a transparent spacer
     * decoration 10 dp wide, with last-draw turned off; each reply calls it once, after mList is
     * rebuilt.
     */
    public void showData() {
        mAdapter = new BillDetailAdapter(mList);
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(this);
        builder.setDivider(R.drawable.divider_recyclerview_transparent);
        builder.setVerticalLastDraw(false);
        builder.setDividerSpace(Utils.dip2px(mContext, 10));

        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
    }
}
