/*
 * Shows the account page: a header with avatar, name and phone, four tappable header areas, and an
 * eight-row menu list where each row opens another screen. initToolbar and initEventAndData set up
 * the toolbar, the avatar load, the click listeners and the list. onSupportVisible refreshes the
 * name and phone from the preferences, and onDataSynEvent reloads the avatar when a DataSynEvent5
 * is posted. Every destination except the settings row goes through isLogin, which opens
 * LoginActivity with a per-entry type number instead when the user is logged out. The fragment
 * registers with EventBus in initEventAndData and unregisters in onDestroy.
 */
package com.zenmefen.witpark.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.event.DataSynEvent5;
import com.zenmefen.witpark.model.bean.MyBean;
import com.zenmefen.witpark.ui.activity.AccountInfoActivity;
import com.zenmefen.witpark.ui.activity.AdviseActivity;
import com.zenmefen.witpark.ui.activity.BillActivity;
import com.zenmefen.witpark.ui.activity.InquiryViolationActivity;
import com.zenmefen.witpark.ui.activity.IntegralActivity;
import com.zenmefen.witpark.ui.activity.LoginActivity;
import com.zenmefen.witpark.ui.activity.MonthCardActivity;
import com.zenmefen.witpark.ui.activity.MyCarActivity;
import com.zenmefen.witpark.ui.activity.MyInfoActivity;
import com.zenmefen.witpark.ui.activity.ParkingRecordActivity;
import com.zenmefen.witpark.ui.activity.RechargeActivity;
import com.zenmefen.witpark.ui.activity.SettingActivity;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceListActivity;
import com.zenmefen.witpark.ui.adapter.MyAdapter;
import com.zenmefen.witpark.util.ButtonUtils;
import com.zenmefen.witpark.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v_status)
    View mVStatus;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_wallet)
    LinearLayout mLlWallet;
    @BindView(R.id.ll_month_card)
    LinearLayout mLlMonthCard;
    @BindView(R.id.ll_bill)
    LinearLayout mLlBill;
    @BindView(R.id.rl_info)
    RelativeLayout mRlInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.civ)
    CircleImageView mCiv;
    /**
     * Menu adapter, built in initEventAndData from the fixed eight-entry list; the order of that
     * list fixes the positions the child-click switch relies on.
     */
    private MyAdapter mAdapter;

    /**
     * 设置布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my;
    }

    /**
     * Nothing is injected; preferences are read through App.getAppComponent() at each use instead.
     */
    @Override
    protected void initInject() {
    }

    /**
     * 初始化toolbar
     */
    @Override
    public void initToolbar() {
        // The status-bar spacer view and the toolbar both get a transparent background, so
        // whatever the layout draws behind them stays visible.
        mVStatus.setBackgroundColor(Color.TRANSPARENT);

        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbarTitle.setText("我的");
        // Makes the toolbar the activity's support action bar; mActivity must be an
        // AppCompatActivity or the cast throws ClassCastException.
        if (null != toolbar) {
            ((AppCompatActivity) mActivity).setSupportActionBar(toolbar);
        }
        ActionBar actionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
        // The up arrow and the built-in title are switched off, so only the custom toolbarTitle
        // text is shown.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initEventAndData() {
        // Registration lets onDataSynEvent receive DataSynEvent5; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Loads the stored head image into the circular avatar with an 800 ms cross-fade, showing
        // the default head photo while loading and on failure; with a SimpleTarget the drawable
        // has to be set on mCiv by hand in onResourceReady.
        Glide.with(this).
                load(App.getAppComponent().getPreferencesHelper().getHeadImage()).
                crossFade(800).
                placeholder(R.mipmap.headphoto).
                error(R.mipmap.headphoto).
                into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mCiv.setImageDrawable(resource);
                    }
                });
        // All four header areas share this fragment's onClick, which dispatches on view id.
        mLlWallet.setOnClickListener(this);
        mLlMonthCard.setOnClickListener(this);
        mLlBill.setOnClickListener(this);
        mRlInfo.setOnClickListener(this);
        // Rows in display order; a row's index is the position handled in the switch below, so
        // reordering entries here means changing the switch cases too. The boolean flags are
        // passed to MyBean unchanged.
        List<MyBean> list = new ArrayList<>();
        list.add(new MyBean(R.mipmap.my_car, "我的车辆", false, true, true));
        list.add(new MyBean(R.mipmap.my_park_record, "停车记录", false, true, true));
        list.add(new MyBean(R.mipmap.my_invoice, "电子发票", false, true, false));
        list.add(new MyBean(R.mipmap.my_integral, "我的积分", false, true, false));
        list.add(new MyBean(R.mipmap.my_violation, "违章查询", false, true, false));
        list.add(new MyBean(R.mipmap.my_info, "我的消息", true, true, true));
        list.add(new MyBean(R.mipmap.my_feedback, "用户反馈", false, true, true));
        list.add(new MyBean(R.mipmap.my_setting, "设置", false, true, false));
        mAdapter = new MyAdapter(list);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // Navigation happens on child clicks, and position indexes the list above; for example,
        // position 2 opens AvailableInvoiceListActivity with "1" once the user is logged in.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped, as decided by ButtonUtils for this position.
                if (ButtonUtils.isFastDoubleClick(position)) {
                    return;
                }
                switch (position) {
                    case 0:
                        // Each case passes its own type number to isLogin; when logged out the
                        // user is sent to LoginActivity with that number and the target screen is
                        // not opened.
                        if (isLogin(3)) {
                            MyCarActivity.launch(mContext);
                        }
                        break;
                    case 1:
                        if (isLogin(6)) {
                            ParkingRecordActivity.launch(mContext);
                        }
                        break;
                    case 2:
                        if (isLogin(20)) {
                            AvailableInvoiceListActivity.launch(mContext, "1");
                        }
                        break;
                    case 3:
                        if (isLogin(16)) {
                            IntegralActivity.launch(mContext);
                        }
                        break;
                    case 4:
                        if (isLogin(16)) {
                            InquiryViolationActivity.launch(mContext);
                        }
                        break;
                    case 5:
                        if (isLogin(7)) {
                            MyInfoActivity.launch(mContext);
                        }
                        break;
                    case 6:
                        if (isLogin(21)) {
                            AdviseActivity.launch(mContext);
                        }
                        break;
                    // Settings is the only row that opens without being logged in.
                    case 7:
                        SettingActivity.launch(mContext);
                        break;
                    // Positions beyond the eight list entries do nothing.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 未登录时跳转至登录界面
     *
     * @param loginType 传给登录界面的类型
     * @return 是否已登录
     */
    public boolean isLogin(int loginType) {
        // The login flag is read from the preferences on every call, so a login finished on
        // another screen counts on the next tap; when logged out it launches LoginActivity with
        // loginType and returns false, so callers skip their own screen.
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            return true;
        } else {
            LoginActivity.launch(mContext, loginType);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches header clicks by view id, each with its own login type; for example, tapping
        // the info area while logged out opens LoginActivity with type 0 instead of
        // AccountInfoActivity.
        switch (v.getId()) {
            case R.id.rl_info:
                if (isLogin(0)) {
                    AccountInfoActivity.launch(mContext);
                }
                break;
            case R.id.ll_wallet:
                if (isLogin(4)) {
                    RechargeActivity.launch(mContext, "钱包");
                }
                break;
            case R.id.ll_bill:
                if (isLogin(5)) {
                    BillActivity.launch(mContext);
                }
                break;
            case R.id.ll_month_card:
                if (isLogin(2)) {
                    MonthCardActivity.launch(mContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in mView and reused, so the layout is inflated only once per
        // fragment instance even if onCreateView runs again.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), null);
        }
        // 缓存的mView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个mview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    /**
     * 执行数据同步事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent5 event) {
        // The avatar is reset to the default head photo first so the previous image does not stay
        // up while the new one loads; the request then repeats the initial Glide load with the
        // currently stored head image.
        mCiv.setImageResource(R.mipmap.headphoto);
        Glide.with(this).load(App.getAppComponent().getPreferencesHelper().getHeadImage()).crossFade(800).placeholder(R.mipmap.headphoto).error(R.mipmap.headphoto).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                mCiv.setImageDrawable(resource);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, EventBus no longer holds this fragment or delivers further
        // DataSynEvent5 to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // On becoming visible the header is rebuilt from the preferences, so login, logout or
        // alias changes made elsewhere show up.
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            // With an empty alias the name is a fixed prefix followed by Utils.formatEndFour of
            // the mobile number; otherwise the alias is shown as is.
            if (TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getAlias()))
                mTvName.setText("智停车用户_" + Utils.formatEndFour(App.getAppComponent().getPreferencesHelper().getMobileNumber()));
            else
                mTvName.setText(App.getAppComponent().getPreferencesHelper().getAlias());
            mTvPhone.setText(App.getAppComponent().getPreferencesHelper().getMobileNumber());
            mTvPhone.setVisibility(View.VISIBLE);
        } else {
            // When logged out the name row becomes the login prompt and the phone row is set to
            // GONE, so it takes no space.
            mTvName.setText("点击登录");
            mTvPhone.setText("");
            mTvPhone.setVisibility(View.GONE);
        }
    }
}
