/*
 * Renews one month card. It shows the card passed in the intent and asks the presenter which month
 * counts, prices and payment channels are available. The user picks a month count in
 * SelectMonthActivity and a channel in a bottom sheet. Tapping pay sends the selection to the
 * presenter, which answers with a payment response that goes to WxPayHelper or PayManager,
 * depending on which success callback fires. A DataSyncEvent or CardSyncEvent on the EventBus ends
 * the screen. If the options query fails, isGo blocks every further step.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.pay.PayManager;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.CardSyncEvent;
import com.zenmefen.witpark.event.DataSyncEvent;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.MonthCardBean;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;
import com.zenmefen.witpark.ui.adapter.MonthCardPayModeAdapter;
import com.zenmefen.witpark.ui.contract.MonthCardRenew;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenter2;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.wxapi.WxPayHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * 描述：月卡续费
 */

public class MonthCardRenewActivity extends BaseActivity<MonthCardPresenter2>
        implements View.OnClickListener, MonthCardRenew.MonthCardRenewView {


    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_parking_name)
    TextView mTvParkingName;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_renew_start)
    TextView mTvRenewStart;
    @BindView(R.id.tv_renew_stop)
    TextView mTvRenewStop;
    @BindView(R.id.tv_valid_time)
    TextView mTvValidTime;
    @BindView(R.id.iv_pay_mode)
    ImageView mIvPayMode;
    @BindView(R.id.ll_pay_mode)
    LinearLayout mLlPayMode;
    @BindView(R.id.tv_pay_mode)
    TextView mTvPayMode;
    @BindView(R.id.ll_month)
    LinearLayout mLlMonth;//点击选择月的标签
    @BindView(R.id.tv_month)
    TextView mTvMonth;//多少个月(用于文字展示，数字)
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;//支付金额
    @BindView(R.id.btn_pay)
    Button mBtnPay;

    /**
     * Card read from the "bean" extra; its park id, car number and card id feed every presenter
     * request.
     */
    private MonthCardBean.ListBean mBean;
    /**
     * initEventAndData reads this to pick the query, so initToolBar must have set it beforehand.
     */
    private int mType;//0:个人   1:扫码
    private MonthCardPayModeAdapter mAdapter;
    private MyBottomSheetDialog mBsd;//选择支付方式
    private List<MonthCardRenewBean.ChannelsBean> mChannels;//可用支付通道
    private List<MonthCardRenewBean.ExpensesBean> mExpenses;//月租费用清单
    /**
     * The card's current end time. It is the base for the new end date unless server time is
     * later.
     */
    private DateTime mDateTime;//默认到期时间
    private SimpleDateFormat sdf;//格式化时间
    /**
     * Stays 0 if the card end time fails to parse, which puts mDateTime at the epoch.
     */
    private long millionSeconds;//默认到期(毫秒数)
    /**
     * Server time. mCurrentDateTime is set only when server time is later than the card end, and
     * is then used as the renewal base.
     */
    private long mCurrentMillionSeconds;
    private DateTime mCurrentDateTime;
    private int currentMonthCount;

    public static final int PERSONAL = 0;
    public static final int SCAN = 1;

    /**
     * Index into mExpenses. It is sent to SelectMonthActivity and replaced by the index that
     * screen returns.
     */
    private int currentIndex = 0;//当前所选项位置(默认第一个)
    /**
     * Index into mChannels of the one entry whose isCheck is true.
     */
    private int mCurrentPosition;//所选择的Channel下标

    public static void launch(Context context, MonthCardBean.ListBean bean) {
        launch(context, bean, PERSONAL);
    }

    public static void launch(Context context, MonthCardBean.ListBean bean, int type) {
        Intent intent = new Intent(context, MonthCardRenewActivity.class);
        // The bean goes through the Serializable overload, matching getSerializableExtra when read
        // back.
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_month_card_renew;
    }

    /**
     * The three ids below are reset to "" on each query success. They are filled from the chosen
     * channel and sent with the pay request.
     */
    private String mCurrentClassId;//选中支付方式的ClassId
    private String mCurrentChannelId;//选中支付方式的ChannelId
    private String mCurrentBankCode;//选中支付方式的BankCode
    /**
     * A month count held as text. It is parsed with Integer.parseInt for plusMonths, so a
     * non-numeric value throws there.
     */
    private String mCurrentMonth;//默认第一个月
    /**
     * The icon URL is this prefix followed by the channel's bank code and ".png".
     */
    private String mPayLogoUrl;//图标地址

    /**
     * Requires mChannels to be non-empty and mCurrentPosition to be in range. Callers update the
     * position first.
     */
    private void showPayMode() {
        mTvPayMode.setText(mChannels.get(mCurrentPosition).getBankName());
        Glide.with(mContext).load(mPayLogoUrl + mChannels.get(mCurrentPosition).getBankCode() + ".png").into(mIvPayMode);
    }

    @Override
    protected void initEventAndData() {
        // Registration is matched by unregister in onDestroy. Without it, the sync events that
        // close the screen would never arrive.
        EventBus.getDefault().register(this);
        mChannels = new ArrayList<>();
        mExpenses = new ArrayList<>();

        mBean = (MonthCardBean.ListBean) getIntent().getSerializableExtra("bean");
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        millionSeconds = 0;
        mCurrentMillionSeconds = 0;
        try {
            // On a parse failure millionSeconds stays 0, so the valid-until date shows the epoch.
            millionSeconds = sdf.parse(mBean.getCardEndTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mDateTime = new DateTime(millionSeconds);
        mTvValidTime.setText(mDateTime.toString("yyyy-MM-dd HH:mm:ss"));
        mTvParkingName.setText(mBean.getParkName());
        mTvCarNumber.setText(mBean.getCarNumber());

        mLlMonth.setOnClickListener(this);
        mBtnPay.setOnClickListener(this);
        mLlPayMode.setOnClickListener(this);

        // The sheet is built once here and reused by each show; the channel list inside it is the
        // same mChannels instance.
        View bottomView = View.inflate(this, R.layout.bottom_month_renew_dialog, null);
        RecyclerView rv = bottomView.findViewById(R.id.rv);
        mAdapter = new MonthCardPayModeAdapter(mChannels);
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview);
        builder.setDividerSpace(Utils.dip2px(mContext, 1));
        builder.setLeftPadding(Utils.dip2px(mContext, 5));
        rv.addItemDecoration(builder.build());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        ImageView ivClose = bottomView.findViewById(R.id.iv_close);
        mBsd = new MyBottomSheetDialog(this);
        mBsd.setContentView(bottomView);
        ivClose.setOnClickListener(v -> mBsd.dismiss());
        // Clears the container's own background so only the inflated layout's background is
        // visible.
        mBsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mBsd.getDelegate().findViewById(R.id.design_bottom_sheet));
        // Resets the behavior to collapsed on every dismiss, so the next show does not keep a
        // state the user dragged it to.
        mBsd.setOnDismissListener(dialog -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The old entry is unchecked before the new one is checked, which keeps exactly one
            // channel checked.
            mChannels.get(mCurrentPosition).isCheck = false;
            mChannels.get(position).isCheck = true;
            mAdapter.notifyDataSetChanged();
            // The position is updated before showPayMode, because showPayMode reads it.
            mCurrentPosition = position;
            showPayMode();
            mBsd.dismiss();
            mCurrentClassId = mChannels.get(position).getPayClassId();
            mCurrentChannelId = mChannels.get(position).getPayChannelId();
            mCurrentBankCode = mChannels.get(position).getBankCode();
        });
        if (mType == PERSONAL) {
            mPresenter.queryMonthCardRenew2(mBean.getParkId(), mBean.getCarNumber());
        } else {
            mPresenter.queryMonthCardRenewFromScan2(mBean.getParkId(), mBean.getCarNumber());
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // A missing "type" extra falls back to PERSONAL.
        mType = getIntent().getIntExtra("type", PERSONAL);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("月卡续费");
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.ll_month:
                //暂不支持月卡续费
                if (!isGo) {
                    ToastUtil.showShort(mContext, "此停车场暂不支持月卡续费");
                } else {
                    Intent intent = new Intent(mContext, SelectMonthActivity.class);
                    // ArrayList is Serializable, so the cast holds as long as the expense entries
                    // are too.
                    intent.putExtra("charges", (Serializable) mExpenses);
                    intent.putExtra("currentIndex", currentIndex);
                    startActivityForResult(intent, 400);
                }
                break;
            case R.id.btn_pay:
                //暂不支持月卡续费
                if (!isGo) {
                    ToastUtil.showShort(mContext, "此停车场暂不支持月卡续费");
                } else {
                    if (mType == PERSONAL) {
                        // cardId is turned into a string by concatenation. The member id comes
                        // from stored preferences, and the ids are "" if no channel was offered.
                        mPresenter.monthCardRenew2(mBean.getCardId() + "",
                                mBean.getParkId(),
                                mBean.getCarNumber(),
                                mCurrentMonth,
                                App.getAppComponent().getPreferencesHelper().getMemberId(),
                                mCurrentClassId,
                                mCurrentChannelId,
                                mCurrentBankCode);
                    } else {
                        mPresenter.monthCardRenewFromScan2(mBean.getCardId() + "",
                                mBean.getParkId(),
                                mBean.getCarNumber(),
                                mCurrentMonth,
                                App.getAppComponent().getPreferencesHelper().getMemberId(),
                                mCurrentClassId,
                                mCurrentChannelId,
                                mCurrentBankCode);
                    }
                }
                break;
            case R.id.ll_pay_mode:
                //暂不支持月卡续费
                if (!isGo) {
                    ToastUtil.showShort(mContext, "此停车场暂不支持月卡续费");
                } else {
                    mBsd.show();
                }
                break;
            case R.id.tv_pay_mode:
                mBsd.show();
                break;
        }
    }

    //是否可以继续走完流程
    private boolean isGo = true;

    @Override
    public void queryMonthCardRenewSuccess(MonthCardRenewBean result) {
        // Every success resets the selection to the first expense and the first channel.
        mPayLogoUrl = result.payLogoUrl;
        mAdapter.setmPayLogoUrl(result.payLogoUrl);
        mCurrentClassId = "";
        mCurrentChannelId = "";
        mCurrentBankCode = "";
        mChannels.clear();
        mExpenses.clear();
        mExpenses.addAll(result.getExpenses());
        mCurrentPosition = 0;
        try {
            // Renewal starts at the later of server time and card end. An expired card starts now;
            // a still-valid one continues from its end. If parsing fails, neither start text is
            // set.
            mCurrentMillionSeconds = sdf.parse(result.getServerTime()).getTime();
            if (mCurrentMillionSeconds > millionSeconds) {
                mCurrentDateTime = new DateTime(mCurrentMillionSeconds);
                mTvRenewStart.setText(mCurrentDateTime.toString("yyyy-MM-dd HH:mm:ss"));
            } else {
                mTvRenewStart.setText(mDateTime.toString("yyyy-MM-dd HH:mm:ss"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //默认选择第一个月
        if (mExpenses.size() > 0) {
            currentIndex = 0;
            mCurrentMonth = mExpenses.get(0).getMonthNumber();
            mTvMonth.setText(mExpenses.get(0).getMonthNumber() + "个月");
            if (mCurrentDateTime == null) {
                mTvRenewStop.setText(mDateTime.plusMonths(Integer.parseInt(mExpenses.get(0).getMonthNumber())).toString("yyyy-MM-dd HH:mm:ss"));
            } else {
                mTvRenewStop.setText(mCurrentDateTime.plusMonths(Integer.parseInt(mExpenses.get(0).getMonthNumber())).toString("yyyy-MM-dd HH:mm:ss"));
            }
            mTvPayMoney.setText(mExpenses.get(0).getExpensesMoney() + "");
        }
        //默认选择第一个支付通道
        if (result.getChannels() != null && result.getChannels().size() > 0) {
            mChannels.addAll(result.getChannels());
            mCurrentClassId = mChannels.get(0).getPayClassId();
            mCurrentChannelId = mChannels.get(0).getPayChannelId();
            mCurrentBankCode = mChannels.get(0).getBankCode();
            // mCurrentPosition was reset to 0 above, so this checks the first channel.
            mChannels.get(mCurrentPosition).isCheck = true;
            showPayMode();
        }
        // One notify covers both the cleared list and any newly added channels.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void monthCardRenewSuccess(PayReponse result) {
        WxPayHelper.getInstance().pay(this, result);
    }

    @Override
    public void queryMonthCardRenewFail() {
        // Failure blanks the times and amount and sets isGo false, which blocks month choice,
        // pay-mode choice and payment.
        mTvRenewStart.setText("");
        mTvRenewStop.setText("");
        mTvPayMoney.setText("");
        isGo = false;
    }

    @Override
    public void monthCardRenewAlipaySuccess(PayReponse result) {
        PayManager.getInstance().pay(this, result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 400:
                if (resultCode == RESULT_OK) {
                    // A missing index extra keeps the previous choice. The stop time is then
                    // recomputed from the same base chosen in queryMonthCardRenewSuccess.
                    currentIndex = data.getIntExtra("index", currentIndex);
                    mCurrentMonth = mExpenses.get(currentIndex).getMonthNumber();
                    mTvMonth.setText(mCurrentMonth + "个月");
                    if (mCurrentDateTime == null) {
                        mTvRenewStop.setText(mDateTime.plusMonths(Integer.parseInt(mCurrentMonth)).toString("yyyy-MM-dd HH:mm:ss"));
                    } else {
                        mTvRenewStop.setText(mCurrentDateTime.plusMonths(Integer.parseInt(mCurrentMonth)).toString("yyyy-MM-dd HH:mm:ss"));
                    }
                    mTvPayMoney.setText(mExpenses.get(currentIndex).getExpensesMoney() + "");
                }
                break;
        }
    }

    /**
     * Either sync event closes the screen with a success toast. The toast uses the application
     * context because the activity is finishing, and ThreadMode.MAIN keeps both steps on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSyncEvent event) {
        ToastUtil.showShort(App.getInstance(), "月卡续费成功");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CardSyncEvent event) {
        ToastUtil.showShort(App.getInstance(), "月卡续费成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initEventAndData, so a destroyed screen no longer receives sync
        // events.
        EventBus.getDefault().unregister(this);
    }
}
