/*
 * Shows the bill detail of one paid order and lets the user either apply for an invoice or view
 * one. launch passes a business source code, a business id and a tag. initEventAndData uses the
 * source code (1 month card renewal, 2 parking, 3 timeout) to choose which presenter query to
 * start. Each detail success callback refills mList with label-value rows and a separator row,
 * stores orderId and calls showData. The button then uses orderId: tag "1" queries invoice info
 * and opens ApplyInvoiceActivity, while any other tag fetches an invoice URL and opens
 * CheckInvoiceActivity.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.model.bean.KeyValueBean;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;
import com.zenmefen.witpark.ui.adapter.BillDetailAdapter;
import com.zenmefen.witpark.ui.contract.InvoiceDetail;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenter;
import com.zenmefen.witpark.util.TimeUtil;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function :电子发票详情
 */

public class AvailableInvoiceDetailActivity extends BaseActivity<OrderDetailPresenter> implements View.OnClickListener, InvoiceDetail.InvoiceDetailView {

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
    @BindView(R.id.btn_apply_check)
    Button btnInvoice;
    private BillDetailAdapter mAdapter;
    private List<KeyValueBean> mList;
    /**
     * Tag "1" selects the apply action and label. Any other value, including null (because
     * "1".equals is used), selects the view action.
     */
    private String tag;
    private String mBusinessSources;
    private String mBusinessId;
    /**
     * Set by whichever detail callback runs and read by the button handler. It is null before any
     * detail arrives.
     */
    private String orderId;

    /**
     * The three extras are read back in initEventAndData under the same keys.
     */
    public static void launch(Context from, String businessSources, String businessId, String tag) {
        Intent intent = new Intent(from, AvailableInvoiceDetailActivity.class);
        intent.putExtra("businessSources", businessSources);
        intent.putExtra("businessId", businessId);
        intent.putExtra("tag", tag);
        from.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_available_invoice_detail;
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
        toolbarTitle.setText("电子发票账单详情");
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
    protected void initEventAndData() {
        tag = getIntent().getStringExtra("tag");
        if ("1".equals(tag)) {
            btnInvoice.setText("申请开票");
        } else {
            btnInvoice.setText("查看发票");
        }
        btnInvoice.setOnClickListener(this);
        mList = new ArrayList<>();
        //1:月卡续费 2：停车 3：超时
        mBusinessSources = getIntent().getStringExtra("businessSources");
        mBusinessId = getIntent().getStringExtra("businessId");

        // Only the codes "1", "2" and "3" set a tip and start a query. Any other code leaves the
        // tip unchanged and the list empty.
        switch (mBusinessSources) {
            case "1":
                mTvTip.setText("月卡续费");
                mPresenter.queryOrderDetailForMonthCardRenew2(mBusinessId);
                break;
            case "2":
                mTvTip.setText("停车费用");
                mPresenter.queryOrderDetailForParking2(mBusinessId);
                break;
            case "3":
                mTvTip.setText("超时费用");
                mPresenter.queryOrderDetailForParkingTimeOut2(mBusinessId);
                break;
        }
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * Passes the returned InvoiceInfo as the serializable extra that ApplyInvoiceActivity casts
     * back and takes its order id from.
     */
    @Override
    public void queryInvoiceInfoSuccess(InvoiceInfo invoiceInfo) {
        //拿到了数据，跳页面
        ApplyInvoiceActivity.launch(mContext, invoiceInfo);
    }

    @Override
    public void queryOrderDetailForParkingSuccess(ParkingDetailBean parkingDetailBean) {
        // Appending "" turns the amount, whatever its type, into a String for setText.
        mTvMoney.setText(parkingDetailBean.getOrderMoney() + "");
        // Cleared first, so a repeated callback replaces the rows instead of appending to them.
        mList.clear();
        // Both times must match yyyy-MM-dd HH:mm:ss. A ParseException from either one is only
        // printed, so the rows below are still added.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String in = null;
        String out = null;
        try {
            in = parkingDetailBean.getInTime();
            out = parkingDetailBean.getPayDate();
            long days = df.parse(in).getTime();
            long days1 = df.parse(out).getTime();
            long diff = days1 - days;
            TimeUtil.formatTime(diff);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //消费详情
        mList.add(new KeyValueBean("车牌号", parkingDetailBean.getCarNumber()));
        mList.add(new KeyValueBean("停车场", parkingDetailBean.getParkName()));
        mList.add(new KeyValueBean("入场时间", parkingDetailBean.getInTime()));
        //折线
        mList.add(new KeyValueBean(1));
        //交易详情
        mList.add(new KeyValueBean("缴费时间", parkingDetailBean.getPayDate()));
        mList.add(new KeyValueBean("支付方式", parkingDetailBean.getBankName()));
        mList.add(new KeyValueBean("订单编号", parkingDetailBean.getOrderId()));
        // Kept for the invoice button. Each of the three detail callbacks sets it from its own
        // bean.
        orderId = parkingDetailBean.getOrderId();
        showData();
    }

    @Override
    public void queryOrderDetailForMonthCardRenewSuccess(MonthCardDetailBean monthCardDetailBean) {
        mTvMoney.setText(monthCardDetailBean.getRealMoney() + "");
        mList.clear();
        //消费详情
        mList.add(new KeyValueBean("车牌号", monthCardDetailBean.getCarNumber()));
        mList.add(new KeyValueBean("停车场", monthCardDetailBean.getParkName()));
        // Month counts get a 个月 suffix; for example, 3 shows as "3个月".
        mList.add(new KeyValueBean("续费月数", monthCardDetailBean.getBuyMonth() + "个月"));
        //折线
        mList.add(new KeyValueBean(1));
        //交易详情
        mList.add(new KeyValueBean("续费时间", monthCardDetailBean.getPayDate()));
        mList.add(new KeyValueBean("支付方式", monthCardDetailBean.getBankName()));
        mList.add(new KeyValueBean("订单编号", monthCardDetailBean.getOrderId()));
        orderId = monthCardDetailBean.getOrderId();
        showData();
    }

    @Override
    public void queryOrderDetailForParkingTimeOutSuccess(ParkingTimeOutDetailBean parkingTimeOutDetailBean) {
        mTvMoney.setText(parkingTimeOutDetailBean.getOrderMoney() + "");
        mList.clear();
        //消费详情
        mList.add(new KeyValueBean("车牌号", parkingTimeOutDetailBean.getCarNumber()));
        // Timeout orders list no entry time, so this group has two rows where the parking group
        // has three.
        mList.add(new KeyValueBean("停车场", parkingTimeOutDetailBean.getParkName()));
        //折线
        mList.add(new KeyValueBean(1));
        //交易详情
        mList.add(new KeyValueBean("缴费时间", parkingTimeOutDetailBean.getPayDate()));
        mList.add(new KeyValueBean("支付方式", parkingTimeOutDetailBean.getBankName()));
        mList.add(new KeyValueBean("订单编号", parkingTimeOutDetailBean.getOrderId()));
        orderId = parkingTimeOutDetailBean.getOrderId();
        showData();
    }

    /**
     * Wraps mList in a new BillDetailAdapter and lays the rows out vertically. The decoration uses
     * a transparent divider drawable with spacing from Utils.dip2px(mContext, 10).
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

    @Override
    public void onClick(View v) {
        // Both button actions send the orderId from the last detail callback. The tag picks which
        // presenter call runs, matching the label set in initEventAndData.
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.btn_apply_check:
                if ("1".equals(tag)) {  //去开票
                    mPresenter.queryInvoiceInfo(orderId);
                } else {  //查看发票
                    mPresenter.getInvoiceUrl2(orderId);
                }
                break;
        }
    }

    /**
     * Registered at the end of initEventAndData and unregistered in onDestroy. Any DataSynEvent2
     * posted in between closes this screen on the main thread, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent2 event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initEventAndData. Without it the bus would keep a reference
        // to this finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getInvoiceUrlSuccess(InvoiceInfo invoiceInfo) {
        String invoiceUrl = invoiceInfo.getInvoiceUrl();
        // Only a null URL counts as failure and shows a toast asking the user to contact support.
        // Any other value opens CheckInvoiceActivity.
        if (invoiceUrl == null) {
            ToastUtil.showShort(mContext, "查看发票失败，请联系客服");
        } else {
            CheckInvoiceActivity.launch(mContext, invoiceUrl);
        }
    }
}
