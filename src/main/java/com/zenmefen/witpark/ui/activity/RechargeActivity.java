/*
 * Runs the wallet top-up screen. The user picks a preset amount or types one, picks a payment
 * channel from one bottom sheet, confirms in a second bottom sheet, and the presenter is asked to
 * recharge. initEventAndData builds the views and sheets and then calls queryWallet.
 * queryWalletSuccess then either fills in the balance, limit and channel list or switches to the
 * not-opened view. A small state machine keyed by currentState swaps the main, loading, error and
 * not-opened views, which all live in the parent of view_main, and sync events received through
 * EventBus trigger a wallet reload.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.CardSyncEvent;
import com.zenmefen.witpark.event.DataSyncEvent;
import com.zenmefen.witpark.event.WalletChangedEvent;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.PayChannelBean;
import com.zenmefen.witpark.model.bean.QueryWalletBean;
import com.zenmefen.witpark.pay.PayManager;
import com.zenmefen.witpark.ui.adapter.RechargePayModeAdapter;
import com.zenmefen.witpark.ui.contract.WalletRecharge;
import com.zenmefen.witpark.ui.presenter.RechargePresenter;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.wxapi.WxPayHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements TextWatcher, View.OnClickListener, WalletRecharge.WalletRechargeView {
    /**
     * Values for currentState. Each state method compares against these, so switching to the state
     * already shown does nothing.
     */
    private static final int STATE_MAIN = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_NO_OPEN = 3;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.tv_money_10)
    TextView mTvMoney10;
    @BindView(R.id.tv_money_20)
    TextView mTvMoney20;
    @BindView(R.id.tv_money_50)
    TextView mTvMoney50;
    @BindView(R.id.tv_money_100)
    TextView mTvMoney100;
    @BindView(R.id.tv_money_200)
    TextView mTvMoney200;
    @BindView(R.id.tv_money_500)
    TextView mTvMoney500;
    @BindView(R.id.v_status)
    View mVStatus;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.edt_money)
    EditText mEdtMoney;
    @BindView(R.id.iv_pay_mode)
    ImageView mIvPayMode;
    @BindView(R.id.tv_pay_mode)
    TextView mTvPayMode;
    @BindView(R.id.ll_pay_mode)
    LinearLayout mLlPayMode;
    @BindView(R.id.btn_recharge)
    Button mBtnRecharge;

    /**
     * Channel list shared by reference with mAdapter, which is built from it. It is therefore
     * cleared and refilled in place and the adapter notified afterwards. mCurrentPosition indexes
     * into it.
     */
    private List<QueryWalletBean.ChannelsBean> mList;
    private ColorStateList csl;
    /**
     * The selected amount view, either one of the six preset views or mEdtMoney. It starts as the
     * 200 preset, and onClick re-enables the old preset and disables the newly chosen one.
     */
    private View currentSelectView;
    /**
     * 当前选择的支付方式
     */
    private int mCurrentPosition;
    /**
     * 待充值金额
     */
    private String mRechargeMoney;
    /**
     * Confirmation sheet showing the amount. Its button sends the recharge request.
     */
    private MyBottomSheetDialog mBsd;
    private ViewGroup mParent;
    private RotateAnimation refreshingAnimation;
    private TextView tvRechargeMoney;
    private ImageView ivLoading;
    private View viewError;
    private View viewLoading;
    private View viewNoOpen;
    private ViewGroup viewMain;
    /**
     * Inflated into mParent only on the first stateError, so changing it through setErrorResource
     * only has an effect before that.
     */
    private int mErrorResource = R.layout.view_error_recharge;
    private int mNoOpenResource = R.layout.view_no_open;
    /**
     * 当前状态
     */
    private int currentState = STATE_MAIN;
    /**
     * 是否添加了错误视图。
     */
    private boolean isErrorViewAdded = false;
    /**
     * 是否添加了未开通视图。
     */
    private boolean isNoOpenViewAdded = false;
    /**
     * Sheet listing the payment channels through mAdapter. Tapping an item changes
     * mCurrentPosition.
     */
    private MyBottomSheetDialog mPayModeBsd;
    private RechargePayModeAdapter mAdapter;
    private int currentIndex = -1;
    private String mPayLogoUrl;
    /**
     * Text as it was before the latest edit, captured in beforeTextChanged so that onTextChanged
     * can roll back an over-limit value.
     */
    private String mBeforeMoney;
    //充值限额
    private int mLimitMoney;
    /**
     * Bank code of the channel the user last picked. queryWalletSuccess uses it to keep that
     * channel selected after a reload.
     */
    private String mChannelType;
    private Button mBtn;


    /**
     * Opens the screen. The title extra becomes the toolbar title in initToolBar.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // The bars start transparent for the main state. The loading, error and not-opened states
        // give them an image background, and stateMain makes them transparent again.
        mVStatus.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 不显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(false);
            //去除默认Title显示
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
        // The menu opens the wallet detail screen through onClick. stateNoOpen hides it and
        // stateMain shows it again.
        toolbarMenu.setText("钱包明细");
        toolbarMenu.setBackgroundResource(R.drawable.shape_menu);
        toolbarMenu.setTextColor(getResources().getColorStateList(R.color.selector_menu));
        toolbarMenu.setOnClickListener(this);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so the two sync handlers only fire while
        // the screen exists.
        EventBus.getDefault().register(this);
        refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.rotating);
        LinearInterpolator lin = new LinearInterpolator();
        refreshingAnimation.setInterpolator(lin);

        // Every state view is added to the parent of view_main, so view_main must exist inside a
        // ViewGroup. Otherwise setup fails at once with an exception.
        viewMain = (ViewGroup) findViewById(R.id.view_main);
        if (viewMain == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
        }
        if (!(viewMain.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        }
        mParent = (ViewGroup) viewMain.getParent();

        // The loading view is inflated eagerly and kept hidden. The error and not-opened views are
        // inflated lazily on first use.
        View.inflate(mContext, R.layout.view_recharge_progress, mParent);
        viewLoading = mParent.findViewById(R.id.view_loading);
        ivLoading = (ImageView) viewLoading.findViewById(R.id.v_loading);
        viewLoading.setVisibility(View.INVISIBLE);

        viewMain.setVisibility(View.VISIBLE);

        mList = new ArrayList<>();
        csl = getResources().getColorStateList(R.color.selector_recharge_money_edt);
        currentSelectView = mTvMoney200;
        mTvMoney10.setOnClickListener(this);
        mTvMoney20.setOnClickListener(this);
        mTvMoney50.setOnClickListener(this);
        mTvMoney100.setOnClickListener(this);
        mTvMoney200.setOnClickListener(this);
        mTvMoney500.setOnClickListener(this);
        mEdtMoney.setOnClickListener(this);
        mLlPayMode.setOnClickListener(this);
        mBtnRecharge.setOnClickListener(this);
        // The amount field starts non-focusable and not long-clickable, so a tap arrives as a
        // click and onClick decides when it acts as an input.
        mEdtMoney.setFocusable(false);
        mEdtMoney.setFocusableInTouchMode(false);
        mEdtMoney.setLongClickable(false);
        // The watcher callbacks are this class's beforeTextChanged and onTextChanged, which keep
        // the typed amount within the limit.
        mEdtMoney.addTextChangedListener(this);

        View contentDialogView = View.inflate(this, R.layout.bottom_recharge_dialog, null);
        Button btnRecharge = (Button) contentDialogView.findViewById(R.id.btn_recharge);
        ImageView ivClose = (ImageView) contentDialogView.findViewById(R.id.iv_close);
        tvRechargeMoney = (TextView) contentDialogView.findViewById(R.id.tv_recharge_money);
        TextView tvUsername = (TextView) contentDialogView.findViewById(R.id.tv_username);
        // Shows the alias. When the alias is empty, it shows a fixed prefix plus the mobile number
        // passed through Utils.formatEndFour.
        if (TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getAlias())) {
            tvUsername.setText("智停车用户_" + Utils.formatEndFour(App.getAppComponent().getPreferencesHelper().getMobileNumber()));
        } else {
            tvUsername.setText(App.getAppComponent().getPreferencesHelper().getAlias());
        }
        mBsd = new MyBottomSheetDialog(this);
        mBsd.setContentView(contentDialogView);
        ivClose.setOnClickListener(v -> mBsd.dismiss());
        // Confirm button. It closes the sheet and sends the member id, the amount already
        // validated in onClick, and the class id, channel id and bank code of the channel at
        // mCurrentPosition.
        btnRecharge.setOnClickListener(view -> {
            mBsd.dismiss();
            mPresenter.recharge(App.getAppComponent().getPreferencesHelper().getMemberId(), mRechargeMoney, mList.get(mCurrentPosition).getPayClassId(), mList.get(mCurrentPosition).getPayChannelId(), mList.get(mCurrentPosition).getBankCode());
        });
        // Makes the sheet container transparent so only the inflated layout's own background
        // shows. Every dismiss resets the behavior to collapsed.
        mBsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from(mBsd.getDelegate().findViewById(R.id.design_bottom_sheet));
        // 将mBottomSheetDialog的取消关联上mBottomSheetBehavior
        mBsd.setOnDismissListener(dialog -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));


        View contentPayModeDialogView = View.inflate(this, R.layout.bottom_month_renew_dialog, null);
        RecyclerView rv = (RecyclerView) contentPayModeDialogView.findViewById(R.id.rv);
        mAdapter = new RechargePayModeAdapter(mList);
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDrawableRes(R.drawable.divider_recyclerview);
        builder.setDividerHeight(Utils.dip2px(mContext, 1));
        builder.setPadding(Utils.dip2px(mContext, 5));
        rv.addItemDecoration(builder.build());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        ImageView ivCloseParkingTime = (ImageView) contentPayModeDialogView.findViewById(R.id.iv_close);
        mPayModeBsd = new MyBottomSheetDialog(this);
        mPayModeBsd.setContentView(contentPayModeDialogView);
        ivCloseParkingTime.setOnClickListener(v -> mPayModeBsd.dismiss());
        mPayModeBsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior mBottomSheetBehavior1 = BottomSheetBehavior.from(mPayModeBsd.getDelegate().findViewById(R.id.design_bottom_sheet));
        // 将mBottomSheetDialog的取消关联上mBottomSheetBehavior
        mPayModeBsd.setOnDismissListener(dialog -> mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED));
        // Moves the check mark from the old channel to the tapped one. It then closes the sheet,
        // stores the bank code in mChannelType so a reload keeps this choice, and refreshes the
        // pay mode row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mList.get(mCurrentPosition).isCheck = false;
            mList.get(position).isCheck = true;
            mAdapter.notifyDataSetChanged();
            mPayModeBsd.dismiss();
            mCurrentPosition = position;
            mChannelType = mList.get(position).getBankCode();
            showPayMode();
        });

        // First load. The result arrives in queryWalletSuccess or loadFail.
        mPresenter.queryWallet();
    }

    /**
     * Shows the name of the channel at mCurrentPosition and loads its logo from mPayLogoUrl plus
     * the bank code plus .png. For the three bank codes in the switch, a bundled image is also set
     * directly, while other codes rely on the loaded logo alone. Callers only invoke it once mList
     * has at least one entry.
     */
    private void showPayMode() {
        mTvPayMode.setText(mList.get(mCurrentPosition).getBankName());
        Glide.with(mContext).load(mPayLogoUrl + mList.get(mCurrentPosition).getBankCode() + ".png").into(mIvPayMode);
        switch (mList.get(mCurrentPosition).getBankCode()) {
            case "dinpay":
                mIvPayMode.setImageResource(R.mipmap.zf);
                break;
            case "alipay":
                mIvPayMode.setImageResource(R.mipmap.zfb);
                break;
            case "wxpay":
                mIvPayMode.setImageResource(R.mipmap.wx);
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mBeforeMoney = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the setText calls made here; the text written back is 0 or
        // the earlier value, so it settles. Two or more zeros collapse to one, so 00 becomes 0.
        // With a positive limit, a value above it is undone. For example, with limit 500 and text
        // 500, typing a 0 gives 5000, which exceeds 500, so 500 is restored and the cursor is
        // moved to its end. A limit of 0 or less disables this check.
        if (s.length() != 0) {
            // 输入多个 0 时只保留一个 0，超过充值限额时恢复输入前的金额
            if (s.toString().matches("[0]{2,}")) {
                mEdtMoney.setText("0");
                mEdtMoney.setSelection("0".length());
            } else if (mLimitMoney > 0 && Double.parseDouble(s.toString()) > mLimitMoney) {
                mEdtMoney.setText(mBeforeMoney);
                mEdtMoney.setSelection(mEdtMoney.getText().length());
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        // Clicks on the view that is already selected are ignored, so tapping the chosen preset or
        // the active field again changes nothing. The button, channel row and toolbar views are
        // never stored in currentSelectView, so their clicks always pass.
        if (currentSelectView != v) {
            switch (v.getId()) {
                case R.id.tv_money_10:
                case R.id.tv_money_20:
                case R.id.tv_money_50:
                case R.id.tv_money_100:
                case R.id.tv_money_200:
                case R.id.tv_money_500:
                    // Re-enables the old preset, or, if the field was selected, makes the field
                    // inert again and restores the plain hint. The new preset is then disabled to
                    // mark it, and the keyboard is hidden.
                    if (currentSelectView != mEdtMoney) {
                        currentSelectView.setEnabled(true);
                    } else {
                        mEdtMoney.setCursorVisible(false);
                        mEdtMoney.setFocusable(false);
                        mEdtMoney.setFocusableInTouchMode(false);
                        mEdtMoney.setLongClickable(false);
                        mEdtMoney.setHint("输入其它金额");
                    }
                    currentSelectView = v;
                    currentSelectView.setEnabled(false);
                    KeyBoardUtils.hideSoftInput(mContext);
                    break;
                case R.id.edt_money:
                    currentSelectView.setEnabled(true);
                    currentSelectView = v;
                    mEdtMoney.setCursorVisible(true);
                    mEdtMoney.setLongClickable(true);
                    // The hint shows the maximum only when queryWalletSuccess has set a positive
                    // limit.
                    if (mLimitMoney <= 0) {
                        mEdtMoney.setHint("输入其它金额");
                    } else {
                        mEdtMoney.setHint("最大充值金额为" + mLimitMoney + "元");
                    }
                    KeyBoardUtils.showSoftInput(mEdtMoney);
                    break;
                case R.id.ll_pay_mode:
                    mPayModeBsd.show();
                    break;
                case R.id.btn_recharge:
                    // Checks before confirming. There must be at least one channel. The amount
                    // comes from the preset's tag or the trimmed field text, and empty or zero
                    // amounts are refused; for example, 0.00 parses to 0 and is rejected.
                    if (mList == null || mList.size() == 0) {
                        showErrorMsg("支付通道正在维护中...");
                        return;
                    }
                    if (currentSelectView != mEdtMoney) {
                        mRechargeMoney = (String) currentSelectView.getTag();
                    } else {
                        mRechargeMoney = mEdtMoney.getText().toString().trim();
                    }
                    if (TextUtils.isEmpty(mRechargeMoney)) {
                        showErrorMsg("金额不能为空");
                        return;
                    }
                    if (Double.parseDouble(mRechargeMoney) == 0) {
                        showErrorMsg("金额不能为0");
                        return;
                    }
                    // The sheet shows the amount to confirm. The request itself is sent from the
                    // sheet's button.
                    tvRechargeMoney.setText(mRechargeMoney + "元");
                    mBsd.show();
                    break;
                case R.id.toolbar_leftback:
                    finish();
                    break;
                case R.id.toolbar_menu:
                    WalletDetailActivity.launch(mContext);
                    break;
            }
        }
    }

    @Override
    public void stateLoading() {
        // Each state switch first hides the view of the current state, then records the new state
        // and shows its view. The guard makes a repeated call a no-op.
        if (currentState != STATE_LOADING) {
            mVStatus.setBackgroundResource(R.mipmap.bg_status_bar);
            toolbar.setBackgroundResource(R.mipmap.bg_status_bar);
            hideCurrentView();
            currentState = STATE_LOADING;
            ivLoading.startAnimation(refreshingAnimation);
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换到错误状态。
     */
    @Override
    public void stateError() {
        if (currentState != STATE_ERROR) {
            mVStatus.setBackgroundResource(R.mipmap.bg_status_bar);
            toolbar.setBackgroundResource(R.mipmap.bg_status_bar);
            // Inflated into mParent only once. Its refresh button reloads the data through
            // refresh.
            if (!isErrorViewAdded) {
                isErrorViewAdded = true;
                View errorView = View.inflate(mContext, mErrorResource, mParent);
                viewError = mParent.findViewById(R.id.view_error);
                if (viewError == null) {
                    throw new IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.");
                }
                mBtn = (Button) errorView.findViewById(R.id.btn_refresh);
                mBtn.setOnClickListener(v -> refresh());
            }
            hideCurrentView();
            currentState = STATE_ERROR;
            viewError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换到未开通状态。
     */
    public void stateNoOpen() {
        // The wallet detail menu is hidden even when this state is already shown, and only
        // stateMain shows it again.
        toolbarMenu.setVisibility(View.GONE);
        if (currentState != STATE_NO_OPEN) {
            mVStatus.setBackgroundResource(R.mipmap.bg_status_bar);
            toolbar.setBackgroundResource(R.mipmap.bg_status_bar);
            if (!isNoOpenViewAdded) {
                isNoOpenViewAdded = true;
                View.inflate(mContext, mNoOpenResource, mParent);
                viewNoOpen = mParent.findViewById(R.id.view_no_open);
                if (viewNoOpen == null) {
                    throw new IllegalStateException("A View should be named 'view_no_open' in ErrorLayoutResource.");
                }
            }
            hideCurrentView();
            currentState = STATE_NO_OPEN;
            viewNoOpen.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 切换到主视图状态。
     */
    @Override
    public void stateMain() {
        // Restores the transparent bars and the menu that stateNoOpen hides.
        if (currentState != STATE_MAIN) {
            toolbarMenu.setVisibility(View.VISIBLE);
            mVStatus.setBackgroundColor(Color.TRANSPARENT);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            hideCurrentView();
            currentState = STATE_MAIN;
            viewMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFail() {
        // Any load failure shows the error view, whose button calls refresh.
        stateError();
    }

    /**
     * Shows the loading view and queries the wallet again. The result comes back through
     * queryWalletSuccess or loadFail.
     */
    public void refresh() {
        stateLoading();
        mPresenter.queryWallet();
    }


    /**
     * 隐藏当前状态视图。
     */
    private void hideCurrentView() {
        // Hides the view of currentState, so it must run before currentState changes. The loading
        // case also stops the spin animation started in stateLoading.
        switch (currentState) {
            case STATE_MAIN:
                viewMain.setVisibility(View.INVISIBLE);
                break;
            case STATE_LOADING:
                ivLoading.clearAnimation();
                viewLoading.setVisibility(View.INVISIBLE);
                break;
            case STATE_ERROR:
                if (viewError != null) {
                    viewError.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * 设置错误视图的资源文件id.
     *
     * @param errorResource 错误视图的资源文件id.
     */
    public void setErrorResource(int errorResource) {
        // Only has an effect before the first stateError, because the error view is inflated once
        // and then reused.
        mErrorResource = errorResource;
    }

    @Override
    public void queryWalletSuccess(QueryWalletBean queryWalletBean) {
        // A status of 0 shows the not-opened view. Otherwise the response supplies the logo base
        // URL, the limit used by onTextChanged, the balance and the channel list.
        if ("0".equals(queryWalletBean.status)) {
            stateNoOpen();
        } else {
            mPayLogoUrl = queryWalletBean.payLogoUrl;
            mAdapter.setmPayLogoUrl(mPayLogoUrl);
            mLimitMoney = queryWalletBean.quota;
            mTvBalance.setText(queryWalletBean.balance);
            mList.clear();
            if (queryWalletBean.getChannels() != null && queryWalletBean.getChannels().size() > 0) {
                mList.addAll(queryWalletBean.getChannels());
                // Selects the channel whose bank code equals mChannelType, or else the first. For
                // example, with channels coded X and Y and mChannelType Y, position 1 is chosen;
                // with mChannelType null, no code matches and position 0 stays.
                mCurrentPosition = 0;
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getBankCode().equals(mChannelType)) {
                        mCurrentPosition = i;
                        break;
                    }
                }
                mList.get(mCurrentPosition).isCheck = true;
                showPayMode();
            }
            // The adapter is notified even when no channels arrived; in that case the recharge
            // button reports maintenance. The main view is then shown.
            mAdapter.notifyDataSetChanged();
            stateMain();
        }
    }

    @Override
    public void getWxPreOrderSuccess(PayReponse payReponse) {
        // Each pre-order callback passes the response, together with this activity, to a payment
        // helper that handles the payment.
        WxPayHelper.getInstance().pay(this, payReponse);
    }

    @Override
    public void getAliPreOrderSuccess(PayReponse payReponse) {
        PayManager.getInstance().pay(this, payReponse);
    }

    public void getPayChannelSuccess(List<PayChannelBean> list) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSyncEvent event) {
        // On either sync event, it tells other subscribers that the wallet changed, reloads this
        // screen's wallet data and shows a success toast.
        EventBus.getDefault().post(new WalletChangedEvent());
        mPresenter.queryWallet();
        ToastUtil.showShort(App.getInstance(), "充值成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CardSyncEvent event) {
        EventBus.getDefault().post(new WalletChangedEvent());
        mPresenter.queryWallet();
        ToastUtil.showShort(App.getInstance(), "充值成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so no sync event reaches this screen
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
