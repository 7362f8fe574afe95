/*
 * Shows the user's month cards in a list and offers a renew button on each one. The screen works
 * in one of two modes, chosen by whether a car number came in the launch intent. It asks the
 * presenter for the list on every resume and on refresh, and the presenter answers through the
 * success, empty and fail callbacks. The adapter is built over mList and keeps that same list
 * instance. The callbacks therefore refill mList in place and notify the adapter, then switch the
 * page state. The renew button opens MonthCardRenewActivity with the tapped card and the matching
 * mode.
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
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.MonthCardBean;
import com.zenmefen.witpark.ui.adapter.MonthCardAdapter;
import com.zenmefen.witpark.ui.contract.MonthCard;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenter;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MonthCardActivity extends RootActivity<MonthCardPresenter>
        implements View.OnClickListener, MonthCard.MonthCardView {

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private MonthCardAdapter mAdapter;

    /**
     * This list instance is handed to the adapter, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<MonthCardBean.ListBean> mList;
    private boolean isFromAddCar = false;

    private String mCarNumber;
    /**
     * Set in initToolBar: a null carNumber extra gives PERSONAL, any non-null value gives SCAN. It
     * decides both which presenter query runs and which mode the renew screen gets.
     */
    private int mType; //0:个人  1:扫码

    public static final int BIND_MONTH_CARD_CAR = 1000;
    public static final int PERSONAL = 0;
    public static final int SCAN = 1;

    /**
     * A null carNumber opens the personal list, and any car number opens the scan-mode list for
     * that car.
     */
    public static void launch(Context context, String carNumber) {
        Intent intent = new Intent(context, MonthCardActivity.class);
        intent.putExtra("carNumber", carNumber);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        launch(context, null);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_month_card;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        mList = new ArrayList<>();
        // The header layout is added before the adapter is attached, so it sits above the card
        // rows.
        View topView = View.inflate(mContext, R.layout.view_top, null);
        mAdapter = new MonthCardAdapter(mList);
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(this);
        builder.setDivider(R.drawable.divider_recyclerview_transparent);
        builder.setVerticalLastDraw(false);
        builder.setDividerSpace(Utils.dip2px(mContext, 10));
        mAdapter.addHeaderView(topView);
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_renew:
                    // The tapped card is passed on together with the mode. The one-argument launch
                    // defaults to personal, so only scan mode passes SCAN explicitly.
                    if (mType == PERSONAL) {
                        MonthCardRenewActivity.launch(mContext, mList.get(position));
                    } else {
                        MonthCardRenewActivity.launch(mContext, mList.get(position), MonthCardRenewActivity.SCAN);
                    }
                    break;
            }
        });
        View emptyView = View.inflate(mContext, R.layout.view_month_card_empty, null);
        // The adapter shows this view when the list holds no cards, which is what
        // queryMonthCardEmpty relies on.
        mAdapter.setEmptyView(emptyView);
        mRv.setAdapter(mAdapter);
        // The page stays in the loading state until one of the presenter callbacks switches it to
        // main or error.
        stateLoading();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // Mode is derived here from the launch intent, and onResume and refresh rely on it already
        // being set.
        mCarNumber = getIntent().getStringExtra("carNumber");
        if (mCarNumber == null) {
            mType = PERSONAL;
        } else {
            mType = SCAN;
        }
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("月卡");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
        }
    }

    /**
     * The query runs on every return to this screen, not only the first time, so a renewal
     * finished on the renew screen shows up when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mType == PERSONAL) {
            mPresenter.queryMonthCard2();
        } else {
            mPresenter.queryMonthCardFromScan2(mCarNumber);
        }
    }

    @Override
    public void queryMonthCardSuccess(MonthCardBean result) {
        // Server time arrives as "yyyy-MM-dd HH:mm:ss" and is read in the device's default time
        // zone. If parsing fails, the adapter receives 0 as the current time instead of the
        // server's clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionseconds = 0;
        try {
            millionseconds = sdf.parse(result.getServerTime()).getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mAdapter.setmCurrentSeconds(millionseconds);
        // Clearing and then adding into the same list keeps the adapter's reference valid; the
        // adapter only redraws after notifyDataSetChanged.
        mList.clear();
        mList.addAll(result.getList());
        mAdapter.notifyDataSetChanged();
        isFromAddCar = false;
        stateMain();
    }

    @Override
    public void queryMonthCardFail() {
        isFromAddCar = false;
        stateError();
    }

    @Override
    public void queryMonthCardEmpty() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        stateMain();
    }

    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        if (mType == PERSONAL) {
            mPresenter.queryMonthCard2();
        } else {
            mPresenter.queryMonthCardFromScan2(mCarNumber);
        }
    }
}
