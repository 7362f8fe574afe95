/*
 * Shows one parking record. launch packs a record id and a type (PARKING or PARKING_FINISH) into
 * the Intent, initEventAndData reads them back and asks the presenter for the record, and the
 * presenter answers through queryParkingRecordDetailSuccess, which fills the views. That callback
 * builds the list of payment orders and adds either a month-card tip or a total-paid footer. It
 * then uses the saved type to write entry and exit times, the elapsed duration and a status label.
 * mType is the state shared between the launch path and the callback, so it must be set before the
 * query result arrives.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.ui.adapter.PayDetailAdapter;
import com.zenmefen.witpark.ui.contract.ParkingRecordDetail2.ParkingRecordDetail2View;
import com.zenmefen.witpark.ui.presenter.ParkingDetailPresenter;
import com.zenmefen.witpark.util.TimeUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 停车详情
 * <p>
 * Type:
 * 0:停车中
 * 1:已完成
 */

public class ParkingDetailActivity extends BaseActivity<ParkingDetailPresenter> implements View.OnClickListener, ParkingRecordDetail2View {
    /**
     * Values of the "type" extra. The detail callback's switch handles only these two, so any
     * other type, including the -1 default, leaves the status, times and duration blank.
     */
    public static final int PARKING = 0;
    public static final int PARKING_FINISH = 1;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time_in)
    TextView mTvTimeIn;
    @BindView(R.id.tv_date_in)
    TextView mTvDateIn;
    @BindView(R.id.tv_time_out)
    TextView mTvTimeOut;
    @BindView(R.id.tv_date_out)
    TextView mTvDateOut;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_parking_name)
    TextView mTvParkingName;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PayDetailAdapter mAdapter;
    /**
     * Overwritten in initEventAndData from the Intent; this 0 is replaced by -1 when the extra is
     * absent.
     */
    private int mType = 0;

    /**
     * The extra keys "recordId" and "type" must match the ones read in initEventAndData.
     */
    public static void launch(Context mContext, String id, int type) {
        Intent intent = new Intent(mContext, ParkingDetailActivity.class);
        intent.putExtra("recordId", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parking_detail;
    }

    @Override
    protected void initEventAndData() {
        // Read before the query is sent, so the type is already known when the result callback
        // runs.
        mType = getIntent().getIntExtra("type", -1);
        String recordId = getIntent().getStringExtra("recordId");
        mPresenter.queryParkingRecordDetail(recordId);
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
        toolbarTitle.setText("停车详情");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The action bar's own title and up arrow are switched off, so only the custom title text
        // and back image show.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
        }
    }

    @Override
    public void queryParkingRecordDetailSuccess(ParkingRecordDetailBean recordDetailBean) {
        // The adapter rows and the click handler below both index recordDetailBean.getOrderList()
        // by position, so the same list backs the rows and the launched bill detail.
        mAdapter = new PayDetailAdapter(recordDetailBean.getOrderList());
        //分割线
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview);
        builder.setDividerSpace(Utils.dip2px(mContext, 1));
        builder.setVerticalLastDraw(false);
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        // When the out-voucher value is "1", only the tip text is set and no footer is added. Any
        // other value, including null, adds the footer showing getRealMoney() after "共支付: ¥".
        if ("1".equals(recordDetailBean.getOutVoucher())) {
            //1 月卡车订单，没有缴费明细
            mTvTip.setText("该笔订单为月卡车订单,无缴费明细");
        } else {
            View footer = View.inflate(mContext, R.layout.view_pay_detail_footer, null);
            TextView tvMoney = footer.findViewById(R.id.tv_money);
            tvMoney.setText("共支付: ¥" + recordDetailBean.getRealMoney());
            mAdapter.addFooterView(footer);
        }
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                BillDetailActivity.launch(mContext, recordDetailBean.getOrderList().get(position).getBusinessSources(), recordDetailBean.getOrderList().get(position).getOrderId()));
        mTvCarNumber.setText(recordDetailBean.getCarNumber());
        // Every time string is parsed with this pattern, and the substring calls below assume the
        // same layout: characters 0–9 are the date and 11–18 the clock time. A string shorter than
        // 19 characters throws StringIndexOutOfBoundsException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        switch (mType) {
            case PARKING_FINISH:
                mTvStatus.setText("已完成");
                mTvTimeIn.setText(recordDetailBean.getInTime().substring(0, 10));
                mTvDateIn.setText(recordDetailBean.getInTime().substring(11, 19));
                mTvTimeOut.setText(recordDetailBean.getOutTime().substring(0, 10));
                mTvDateOut.setText(recordDetailBean.getOutTime().substring(11, 19));
                // A parse failure is only logged, and the duration text is left unchanged.
                try {
                    long inTime = format.parse(recordDetailBean.getInTime()).getTime();
                    long currentTime = format.parse(recordDetailBean.getCurrentTime()).getTime();
                    long outTime = format.parse(recordDetailBean.getOutTime()).getTime();
                    // For a finished stay, the duration runs from entry to exit.
                    String time = TimeUtil.formatTime(outTime - inTime);
                    mTvTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case PARKING://停车中（3种状态）
                mTvTimeIn.setText(recordDetailBean.getInTime().substring(0, 10));
                mTvDateIn.setText(recordDetailBean.getInTime().substring(11, 19));
                // Only the exit date view gets the "未出场" text; the exit time view keeps whatever
                // the layout gave it.
                mTvTimeOut.setText("未出场");

                try {
                    long inTime = format.parse(recordDetailBean.getInTime()).getTime();
                    long currentTime = format.parse(recordDetailBean.getCurrentTime()).getTime();

                    // While the car is still parked, the duration runs from entry to the current
                    // time supplied in the record, not the device clock.
                    String time = TimeUtil.formatTime(currentTime - inTime);
                    mTvTime.setText(time);

                    if (TextUtils.isEmpty(recordDetailBean.getPayDate())) {//当前时间-支付时间，不少于15分钟，则显示已超时
                        mTvStatus.setText("停车中");
                    } else {
                        // If the pay date fails to parse, the exception skips the status update,
                        // so the duration is shown but the status stays unset.
                        long payDate = format.parse(recordDetailBean.getPayDate()).getTime();
                        long offset = currentTime - payDate;
                        long minute = TimeUtil.formatTimeToMinute(offset);
                        // The threshold applies to whatever TimeUtil.formatTimeToMinute returns
                        // for the gap: 15 or more gives 已超时, and 14 or less gives 待离场.
                        if (minute >= 15)
                            mTvStatus.setText("已超时");
                        else
                            mTvStatus.setText("待离场");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
