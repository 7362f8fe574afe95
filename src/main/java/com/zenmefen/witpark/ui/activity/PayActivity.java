/*
 * Shows the live fee state of one parking record and lets the user pay it. Every reload (resume,
 * pull-to-refresh, timer callbacks) asks PayPresenter for the record detail, using the member
 * query when the login preference is set and the visitor query otherwise.
 * queryParkingRecordDetailSuccess rebuilds the fee rows, the pay-channel list and the DigitalTimer
 * mode: count-up while parking or overtime, count-down inside the leave window after a payment.
 * The pay button sends the checked channel to the presenter, whose callbacks hand the response to
 * PayManager or WxPayHelper, or, for a balance payment, go straight to PaySuccessActivity.
 * EventBus payment events lead to the same success page.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.CardSyncEvent;
import com.zenmefen.witpark.event.DataSyncEvent;
import com.zenmefen.witpark.event.DataSynEvent3;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.model.bean.PayBean;
import com.zenmefen.witpark.ui.adapter.PayAdapter;
import com.zenmefen.witpark.ui.adapter.PayPayModeAdapter;
import com.zenmefen.witpark.ui.contract.ParkingPayment;
import com.zenmefen.witpark.ui.presenter.PayPresenter;
import com.zenmefen.witpark.util.TimeUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.DigitalTimer;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.pay.PayManager;
import com.zenmefen.witpark.wxapi.WxPayHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:支付页
 */
public class PayActivity extends BaseActivity<PayPresenter> implements View.OnClickListener, ParkingPayment.ParkingPaymentView, DigitalTimer.OnCountDownFinishListener, DigitalTimer.OnCountUpListener {

    /**
     * Shown only when the record's outVoucher is "1" (month-card car) and hidden for every other
     * record.
     */
    @BindView(R.id.iv_month_card)
    ImageView mIvMonthCard;
    /**
     * Set only by selectPayMode; onClick returns early when the clicked view is this one.
     */
    private View currentSelectView;
    /**
     * -1 means no pay channel is loaded and blocks the pay button; each detail load resets it to
     * -1 and sets it to 0 only when at least one channel arrives.
     */
    private int currentIndex = -1;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.v_status)
    View mVStatus;
    @BindView(R.id.time)
    DigitalTimer mTime;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_pay_mode)
    ImageView mIvPayMode;
    @BindView(R.id.tv_pay_mode)
    TextView mTvPayMode;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    /**
     * Label/value rows of the fee table; cleared and refilled on every successful detail load.
     */
    private List<PayBean> mList;
    private PayAdapter mAdapter;
    /**
     * Read from the "recordId" extra that launch puts on the intent; used by every query and
     * payment call.
     */
    private String mRecordId;
    /**
     * Latest detail from the presenter, null until the first successful load; the pay button and
     * the details menu read it.
     */
    private ParkingRecordDetailBean mParkingRecordDetailBean;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.ll_pay_mode)
    LinearLayout mLlPayMode;
    /**
     * Pay channels copied from the detail; the entry at mCurrentPosition carries isCheck = true.
     */
    private List<ParkingRecordDetailBean.ChannelsBean> mPayList;
    private PayPayModeAdapter mPayAdapter;
    /**
     * URL prefix for channel logos; a logo is loaded from prefix + bankCode + ".png".
     */
    private String mPayLogoUrl;
    private MyBottomSheetDialog mPayModeBsd;
    /**
     * hours, minutes and seconds are scratch fields written by showTime on each call.
     */
    private String hours;
    private String minutes;
    private String seconds;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Index into mPayList of the checked channel; reset to 0 on each load and updated by the
     * bottom-sheet click handler.
     */
    private int mCurrentPosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initEventAndData() {
        // Registration is needed to receive DataSyncEvent and CardSyncEvent; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        mBtnPay.setOnClickListener(this);
        mLlPayMode.setOnClickListener(this);

        mList = new ArrayList<>();
        mPayList = new ArrayList<>();

        // The adapter holds mList itself, so clearing and refilling the list followed by
        // notifyDataSetChanged refreshes the table.
        mAdapter = new PayAdapter(mList);

        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview);
        builder.setDividerSpace(Utils.dip2px(mContext, 1));
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mRv.setAdapter(mAdapter);

        // This adapter feeds the list inside the pay-mode bottom sheet, not the fee table.
        mPayAdapter = new PayPayModeAdapter(mPayList);
        // Nested scrolling is turned off on the fee list, so its scroll gestures are not handed on
        // as nested scrolls.
        mRv.setNestedScrollingEnabled(false);
        mRv.setHasFixedSize(true);
        mRv.setFocusable(false);

        // A pull-to-refresh reload passes false, as every reload after the first resume does.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
                mPresenter.queryParkingRecordDetail(mRecordId, false);
            }else {
                mPresenter.queryVisitorParkingRecordDetail(mRecordId, false);
            }
        });

        // The pay-mode bottom sheet is built once here and reused; clicking ll_pay_mode shows it.
        View view = View.inflate(this, R.layout.bottom_month_renew_dialog, null);
        RecyclerView rv = view.findViewById(R.id.rv);
        LinearLayoutDividerDecoration.Builder builder1 = new LinearLayoutDividerDecoration.Builder(mContext);
        builder1.setDivider(R.drawable.divider_recyclerview);
        builder1.setDividerSpace(Utils.dip2px(mContext, 1));
        builder1.setLeftPadding(Utils.dip2px(mContext, 5));
        rv.addItemDecoration(builder1.build());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mPayAdapter);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        mPayModeBsd = new MyBottomSheetDialog(this);
        mPayModeBsd.setContentView(view);

        ivClose.setOnClickListener(v -> mPayModeBsd.dismiss());

        // The sheet container is made transparent so only the inflated layout's own background is
        // drawn.
        mPayModeBsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mPayModeBsd.getDelegate().findViewById(R.id.design_bottom_sheet));
        // Resetting the behavior to collapsed on dismiss makes the next show start from the
        // collapsed state.
        mPayModeBsd.setOnDismissListener(dialog -> behavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

        // The old entry is unchecked through mCurrentPosition before it is overwritten with i;
        // reversing these steps would leave two entries checked.
        mPayAdapter.setOnItemClickListener((adapter, itemView, i) -> {
            mPayList.get(mCurrentPosition).isCheck = false;
            mPayList.get(i).isCheck = true;
            mPayAdapter.notifyDataSetChanged();

            mPayModeBsd.dismiss();
            mCurrentPosition = i;
            showPayMode();
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mRecordId = getIntent().getStringExtra("recordId");
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        // The title is replaced after each load with the parking state ("停车中", "已超时" or "待离场").
        toolbarTitle.setText("缴费");

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }

        // Opens the payment details; queryParkingRecordDetailSuccess hides it when the record has
        // no orders.
        toolbarMenu.setText("缴费明细");
        toolbarMenu.setBackgroundResource(R.drawable.shape_menu);
        toolbarMenu.setTextColor(getResources().getColorStateList(R.color.selector_menu));
        toolbarMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks on the view currently highlighted by selectPayMode are ignored.
        if (currentSelectView == view) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_menu:
                // Logged-out users are sent to LoginActivity with target 9 and the current detail
                // as the "serializable" extra instead.
                if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
                    PayDetailActivity.launch(mContext, mParkingRecordDetailBean);
                }else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("target", 9);
                    intent.putExtra("serializable", mParkingRecordDetailBean);
                    startActivity(intent);
                }
                break;
            case R.id.btn_pay:
                // currentIndex stays -1 when the last load returned no channels, so payment cannot
                // start without a channel.
                if (currentIndex == -1) {
                    showErrorMsg("请先选择支付方式");
                } else {
                    if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
                        // Channel ids are turned into strings by concatenation, e.g. payClassId 2
                        // becomes "2"; the amount sent is the detail's parkingCost string.
                        mPresenter.parkingPayment(mRecordId, mPayList.get(mCurrentPosition).getPayClassId() + "", mPayList.get(mCurrentPosition).getPayChannelId() + "", mParkingRecordDetailBean.getParkingCost(), mPayList.get(mCurrentPosition).getBankCode());
                    }else {
                        mPresenter.visitorParkingPayment(mRecordId, mPayList.get(mCurrentPosition).getPayClassId() + "", mPayList.get(mCurrentPosition).getPayChannelId() + "", mParkingRecordDetailBean.getParkingCost(), mPayList.get(mCurrentPosition).getBankCode());
                    }
                }
                break;
            case R.id.ll_pay_mode:
                mPayModeBsd.show();

                break;
            default:
                break;
        }
    }

    /**
     * Fires when the leave-window countdown ends; reloading makes the page switch to the overtime
     * state.
     */
    @Override
    public void onCountDownFinish() {
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            mPresenter.queryParkingRecordDetail(mRecordId, false);
        }else {
            mPresenter.queryVisitorParkingRecordDetail(mRecordId, false);
        }
    }

    /**
     * Registered only in the free-period branch, so this runs once the free minutes have elapsed
     * and the reload shows the fee.
     */
    @Override
    public void onCountUp() {
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            mPresenter.queryParkingRecordDetail(mRecordId, false);
        }else {
            mPresenter.queryVisitorParkingRecordDetail(mRecordId, false);
        }
    }

    /**
     * Both payment events are handled alike: DataSynEvent3 is broadcast and the success page opens
     * for this record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSyncEvent event) {
        EventBus.getDefault().post(new DataSynEvent3());

        PaySuccessActivity.launch(mContext, mRecordId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CardSyncEvent event) {
        EventBus.getDefault().post(new DataSynEvent3());

        PaySuccessActivity.launch(mContext, mRecordId);
    }


    /**
     * The timer is stopped and its listeners cleared before the field is nulled, so it no longer
     * calls back into this activity.
     */
    @Override
    protected void onDestroy() {
        if(mTime != null) {
            mTime.stopTimer();
            mTime.setOnCountDownFinishListener(null);
            mTime.setOnCountUpListener(null);
            mTime = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The detail is reloaded every time the page comes to the front; only the first open passes
     * true to the presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstOpen()) {
            if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
                mPresenter.queryParkingRecordDetail(mRecordId, true);
            }else {
                mPresenter.queryVisitorParkingRecordDetail(mRecordId, true);
            }
        }else {
            if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
                mPresenter.queryParkingRecordDetail(mRecordId, false);
            }else {
                mPresenter.queryVisitorParkingRecordDetail(mRecordId, false);
            }
        }
    }

    /**
     * The Ali payment response is handed to PayManager, which runs the payment with this activity.
     */
    @Override
    public void parkingAliPaymentSuccess(PayReponse payReponse) {
        PayManager.getInstance().pay(this, payReponse);
    }

    /**
     * A balance payment needs no third-party step, so success is handled here the same way as the
     * EventBus payment events.
     */
    @Override
    public void parkingBalancePaymentSuccess(PayReponse payReponse) {
        EventBus.getDefault().post(new DataSynEvent3());

        PaySuccessActivity.launch(mContext, mRecordId);
    }

    /**
     * The response for the other payment route is handed to WxPayHelper.
     */
    @Override
    public void parkingPaymentSuccess(PayReponse payReponse) {
        WxPayHelper.getInstance().pay(this, payReponse);
    }

    /**
     * Ends the refresh animation as failed; the shown data stays as it was.
     */
    @Override
    public void queryParkingRecordDetailError() {
        mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void queryParkingRecordDetailSuccess(ParkingRecordDetailBean parkingRecordDetailBean) {

        // The logo prefix is given to the channel adapter before the notify further down redraws
        // it.
        mPayLogoUrl = parkingRecordDetailBean.payLogoUrl;
        mPayAdapter.setmPayLogoUrl(mPayLogoUrl);

        if (parkingRecordDetailBean.getOrderList() == null || parkingRecordDetailBean.getOrderList().size() == 0) {
            toolbarMenu.setVisibility(View.GONE);
        } else {
            toolbarMenu.setVisibility(View.VISIBLE);
        }

        // The count-up listener is cleared on each load and re-added only in the free-period
        // branch, so other states never trigger onCountUp.
        mTime.setOnCountUpListener(null);

        mSmartRefreshLayout.finishRefresh(true);

        mList.clear();

        mParkingRecordDetailBean = parkingRecordDetailBean;

        mPayList.clear();
        // By default the first channel is checked and currentIndex becomes 0; with a null or empty
        // channel list, currentIndex stays -1.
        mCurrentPosition = 0;
        currentIndex = -1;
        if (parkingRecordDetailBean.getChannels() != null && parkingRecordDetailBean.getChannels().size() >= 1) {
            mPayList.addAll(mParkingRecordDetailBean.getChannels());
            mPayList.get(mCurrentPosition).isCheck = true;
            showPayMode();
            currentIndex = 0;
        }

        mPayAdapter.notifyDataSetChanged();
        mTvCarNumber.setText(parkingRecordDetailBean.getCarNumber());

        // All three timestamps use this pattern; on a ParseException the rest of the block is
        // skipped, the trace is printed and the table is notified.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isMonthCard;
        // A record counts as a month-card car only when outVoucher equals "1"; any other value,
        // including null, goes to the fee path.
        if ("1".equals(parkingRecordDetailBean.getOutVoucher())) {
            isMonthCard = true;
        } else {
            isMonthCard = false;
        }

        try {
            long inTime = dateFormat.parse(parkingRecordDetailBean.getInTime()).getTime();
            long currentTime = dateFormat.parse(parkingRecordDetailBean.getCurrentTime()).getTime();

            // Elapsed parking time in ms, e.g. in 10:00:00 and current 11:30:15 give 5,415,000 ms.
            long interval = currentTime - inTime;

            //是否月卡车
            if (isMonthCard) {
                mIvMonthCard.setVisibility(View.VISIBLE);

                mList.add(new PayBean("入场时间", parkingRecordDetailBean.getInTime(), Color.parseColor("#666666"), Color.parseColor("#333333")));

                mTvStatus.setText("停车时长");
                mTime.setText(showTime(interval));
                // The timer is seeded with elapsed seconds (5415 in the example) so it keeps
                // counting up from the server's time.
                mTime.setmCurrentSecond(interval / 1000);
                mTime.startCountUp();

                toolbarTitle.setText("停车中");

                mLlPay.setVisibility(View.GONE);

                mTvHint.setText("您是月卡车用户，无需缴费，可直接出场");
                // Month-card cars return early, so the fee list adapter is notified here on this
                // path.
                mAdapter.notifyDataSetChanged();
                return;

            } else {
                mIvMonthCard.setVisibility(View.GONE);
                // An empty or null payDate means the record has not been paid yet.
                if (TextUtils.isEmpty(parkingRecordDetailBean.getPayDate())) {

                    /*未缴费*/
                    mList.add(new PayBean("入场时间", parkingRecordDetailBean.getInTime(), Color.parseColor("#666666"), Color.parseColor("#333333")));

                    mTvStatus.setText("停车时长");
                    mTime.setText(showTime(interval));
                    mTime.setmCurrentSecond(interval / 1000);
                    mTime.startCountUp();

                    toolbarTitle.setText("停车中");

                    // Elapsed time in minutes from TimeUtil is compared with the free minutes;
                    // e.g. with free = 15, 10 minutes shows the free message and arms the count-up
                    // callback at 15 * 60 = 900 seconds.
                    if (TimeUtil.formatTimeToMinute(interval) < parkingRecordDetailBean.getFree()) {
                        mTvHint.setText(parkingRecordDetailBean.getFree() + "分钟内免费停车，您无需缴费");
                        mLlPay.setVisibility(View.GONE);
                        mTime.setmCountUpSecond(parkingRecordDetailBean.getFree() * 60);
                        mTime.setOnCountUpListener(this);
                    } else {
                        // A cost of zero or less hides the pay panel without adding fee rows.
                        if (Double.parseDouble(parkingRecordDetailBean.getParkingCost()) <= 0) {
                            mTvHint.setText("无需缴费，可直接出场");
                            mLlPay.setVisibility(View.GONE);
                        } else {
                            // payFlag "0" shows the fee rule and the pay panel; any other value
                            // hides the panel and says online payment is not supported.
                            if ("0".equals(parkingRecordDetailBean.getPayFlag())) {
                                mTvHint.setText(parkingRecordDetailBean.getParkingFeeRuleStr());
                                mLlPay.setVisibility(View.VISIBLE);
                            } else {
                                mTvHint.setText("此车场暂不支持线上支付");
                                mLlPay.setVisibility(View.GONE);
                            }

                            // Both the due and the paid-amount rows show parkingCost; the
                            // paid-amount row is drawn in the highlight colour.
                            mList.add(new PayBean("应缴金额", parkingRecordDetailBean.getParkingCost() + "元", Color.parseColor("#666666"), Color.parseColor("#333333")));
                            mList.add(new PayBean("优惠金额", parkingRecordDetailBean.getDiscountMoney() + "元", Color.parseColor("#666666"), Color.parseColor("#333333")));
                            mList.add(new PayBean("实缴金额", parkingRecordDetailBean.getParkingCost() + "元", Color.parseColor("#F4AA13"), Color.parseColor("#F4AA13")));
                        }
                    }

                } else {
                    /*已缴费*/
                    long payDate = dateFormat.parse(parkingRecordDetailBean.getPayDate()).getTime();

                    // After a payment, minutes since payDate are checked against freeLeave: at or
                    // past it the car is overtime and may pay again, otherwise a countdown to
                    // leave is shown.
                    if (TimeUtil.formatTimeToMinute(currentTime - payDate) >= parkingRecordDetailBean.getFreeLeave()) {
                        if ("0".equals(parkingRecordDetailBean.getPayFlag())) {
                            mTvHint.setText(parkingRecordDetailBean.getParkingFeeRuleStr());
                            mLlPay.setVisibility(View.VISIBLE);
                        } else {
                            mTvHint.setText("此车场暂不支持线上支付");
                            mLlPay.setVisibility(View.GONE);
                        }

                        mList.add(new PayBean("入场时间", parkingRecordDetailBean.getInTime(), Color.parseColor("#666666"), Color.parseColor("#333333")));
                        mList.add(new PayBean("上次缴费时间", parkingRecordDetailBean.getPayDate(), Color.parseColor("#666666"), Color.parseColor("#333333")));
                        mList.add(new PayBean("应缴金额", parkingRecordDetailBean.getParkingCost() + "元", Color.parseColor("#666666"), Color.parseColor("#333333")));
                        mList.add(new PayBean("优惠金额", parkingRecordDetailBean.getDiscountMoney(), Color.parseColor("#666666"), Color.parseColor("#333333")));
                        mList.add(new PayBean("实缴金额", parkingRecordDetailBean.getParkingCost() + "元", Color.parseColor("#F4AA13"), Color.parseColor("#F4AA13")));

                        // Overtime is counted up from payDate, not from entry.
                        mTvStatus.setText("超时时长");
                        mTime.setText(showTime(currentTime - payDate));
                        mTime.setmCurrentSecond((currentTime - payDate) / 1000);
                        mTime.startCountUp();

                        toolbarTitle.setText("已超时");
                    } else {
                        // Inside the leave window the pay panel is hidden and the amount already
                        // paid (realMoney) is listed.
                        mTvHint.setText("请尽快离场，过时需缴纳超时费用");

                        mLlPay.setVisibility(View.GONE);

                        mList.add(new PayBean("入场时间", parkingRecordDetailBean.getInTime(), Color.parseColor("#666666"), Color.parseColor("#333333")));
                        mList.add(new PayBean("上次缴费时间", parkingRecordDetailBean.getPayDate(), Color.parseColor("#666666"), Color.parseColor("#333333")));
                        mList.add(new PayBean("已缴金额", parkingRecordDetailBean.getRealMoney() + "元", Color.parseColor("#666666"), Color.parseColor("#333333")));

                        mTvStatus.setText("离场倒计时");
                        mTime.setOnCountDownFinishListener(this);
                        // Remaining ms = freeLeave * 60000 - elapsed since payment; e.g. freeLeave
                        // 15 paid 5 minutes ago gives 900000 - 300000 = 600000 ms, shown as
                        // "00:10:00", and the countdown starts at 600 seconds.
                        mTime.setText(showTime(parkingRecordDetailBean.getFreeLeave() * 60 * 1000 - (currentTime - payDate)));
                        mTime.setmCurrentSecond((parkingRecordDetailBean.getFreeLeave() * 60 * 1000 - (currentTime - payDate)) / 1000);
                        mTime.startCountDown();

                        toolbarTitle.setText("待离场");
                    }
                }

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // One notify serves every non-month-card path, including the early exit from a
        // ParseException.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the highlight background from the previously selected view to the given one; selecting
     * the same view again changes nothing.
     */
    public void selectPayMode(View view) {
        if (currentSelectView == view) {
            return;
        }
        if (currentSelectView != null) {
            currentSelectView.setBackground(null);
        }
        currentSelectView = view;
        currentSelectView.setBackgroundResource(R.drawable.shape_pay_mode);
    }

    /**
     * Needs a channel at mCurrentPosition, so it is called only after mPayList has been filled.
     */
    private void showPayMode() {
        mTvPayMode.setText(mPayList.get(mCurrentPosition).getBankName());
        Glide.with(mContext).load(mPayLogoUrl + mPayList.get(mCurrentPosition).getBankCode() + ".png").into(mIvPayMode);
    }

    /**
     * Splits ms into days, hours, minutes and seconds; e.g. 93,784,000 ms is 93784 s, 1 day with
     * 7384 s left, giving "1天 02:03:04", while 5,415,000 ms gives "01:30:15" because the day part
     * is zero.
     */
    public String showTime(long millsecond){
        //转成秒
        long second = millsecond/1000;
        //转成天
        int day = (int) (second/(24*60*60));
        //剩余的时间
        long second1 = second%(24*60*60);
        //转成小时
        int hour = (int) (second1/(60*60));
        //剩余的时间
        second1 = second1%(60*60);
        //转成分钟
        int minute = (int) (second1/60);
        //剩余的时间
        int second3 = (int) (second1%60);

        // Each unit below ten is padded to two digits, e.g. 4 becomes "04".
        if (second3 < 10) {
            seconds = "0" + second3;
        } else {
            seconds =  second3  + "";
        }

        if (minute < 10) {
            minutes = "0" + minute;
        } else {
            minutes =  minute  + "";
        }

        if (hour < 10) {
            hours = "0" + hour;
        } else {
            hours =  hour  + "";
        }

        return day == 0 ? String.format("%s:%s:%s", hours, minutes, seconds) : day + "天 " + String.format("%s:%s:%s", hours, minutes, seconds);
    }

    /**
     * Entry point for this page; the recordId extra is read back in initToolBar.
     */
    public static void launch(Context context, String recordId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }
}
