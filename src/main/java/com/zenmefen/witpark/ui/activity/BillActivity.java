/*
 * Shows the user's orders as a paged, pull-to-refresh list grouped under collapsible month
 * headers. The presenter is asked for page currentPage of 10 orders, and each reply reaches
 * queryOrderListSuccess, which hands the page to calculate. calculate cuts up each order's time
 * and groups the orders by year and month on a worker thread. If a page starts in the month the
 * previous page ended in, it adds to that group rather than opening a new header. The new groups
 * reach allList through mHandler on the main thread, where MainHandler opens new groups, ends the
 * loading states and stops load-more once a page comes back short.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.DataSynEvent4;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.WalletLevel0;
import com.zenmefen.witpark.ui.adapter.BillAdapter;
import com.zenmefen.witpark.ui.contract.OrderRecordList;
import com.zenmefen.witpark.ui.presenter.OrderListPresenter;
import com.zenmefen.witpark.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单
 */

public class BillActivity extends RootActivity<OrderListPresenter> implements View.OnClickListener, OrderRecordList.OrderRecordListView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.view_main)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * A page with fewer rows than this is treated as the last one; requests send the same size as
     * the literal "10".
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 总的组项和子项数据
     */
    private List<MultiItemEntity> allList;
    /**
     * 子项数据
     */
    private List<QueryOrderBean.ListBean> mList;

    private BillAdapter mAdapter;
    /**
     * Key (year*100+month) of the first order in the page being grouped.
     */
    private long currentFirstData = -1;
    /**
     * Key of the last order of the previous page, or -1 after a refresh; compared with
     * currentFirstData to decide whether a new page continues the month group already shown.
     */
    private long currentLastData = -1;
    /**
     * walletLevel0 is the group now receiving orders and lives on between pages; lastWalletLevel0
     * is the last header MainHandler saw, and it is cleared on refresh.
     */
    private WalletLevel0 walletLevel0, lastWalletLevel0;
    /**
     * Holds the last order's key while a page is grouped and is copied into currentLastData when
     * grouping ends; it stays -1 for an empty page.
     */
    private long linshi;
    /**
     * Group counter written into each order's headId; it keeps counting across pages and
     * refreshes.
     */
    private int listIndex;
    /**
     * Next page to request, starting at 1; it grows by one after each successful reply.
     */
    private int currentPage = 1;
    /**
     * True from a refresh request until MainHandler has applied the reply; load-more is refused
     * meanwhile, and the first reply replaces allList.
     */
    private boolean isRefresh = false;
    /**
     * True when the page's first orders belong to the group already in allList, so that group is
     * not queued a second time.
     */
    private boolean isSame;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BillActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        allList = new ArrayList<>();
        mList = new ArrayList<>();
        // The adapter is built on allList itself, so expanding or collapsing a header inserts or
        // removes that group's orders in this same list.
        mAdapter = new BillAdapter(allList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter headerClickListener = new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int headerId, int position) {
                // A header click toggles the group at that position; the row there is cast to a
                // month group.
                if (((WalletLevel0) allList.get(position)).isExpanded()) {
                    mAdapter.collapse(position, false);
                } else {
                    mAdapter.expand(position, false);
                }
            }
        };
        mRv.addItemDecoration(new PinnedHeaderItemDecoration.Builder(0)
                .enableDivider(false)
                .setHeaderClickListener(headerClickListener)
                .create());
        View view = View.inflate(mContext, R.layout.view_bill_empty, null);
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemClickListener((adapter, itemView, position) -> onBillItemClick(this, adapter, itemView, position));

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onBillRefresh(this, refreshLayout));

        mAdapter.setOnLoadMoreListener(() -> onBillLoadMore(this), mRv);

        //加载数据
        isRefresh = false;
        // The first request is not a refresh, so its reply appends to the empty allList.
        stateLoading();
        mPresenter.queryOrderList2(currentPage + "", "10");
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
        toolbarTitle.setText("我的账单");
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

    /**
     * Opens the detail screen with the clicked order's business source and order id; the row at
     * position is cast to an order.
     */
    static void onBillItemClick(BillActivity activity, BaseQuickAdapter adapter, View view, int position) {
        BillDetailActivity.launch(activity.mContext,
                ((QueryOrderBean.ListBean) activity.allList.get(position)).getBusinessSources(),
                ((QueryOrderBean.ListBean) activity.allList.get(position)).getOrderId());
    }

    static void onBillRefresh(BillActivity activity, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshData();
    }

    /**
     * While a refresh is in flight, load-more is refused with a toast so page numbers from the two
     * requests do not mix.
     */
    static void onBillLoadMore(BillActivity activity) {
        if (activity.isRefresh) {
            ToastUtil.showShort(App.getInstance(), "正在刷新数据,请稍后");
        } else {
            activity.mPresenter.queryOrderList2(activity.currentPage + "", "10");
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

    /**
     * Turns mList into month groups and appends the new ones to allList. An empty page skips
     * grouping and goes straight to MainHandler, which closes the loading states. Otherwise a
     * worker thread counts orders per month, then walks the page and opens a new group each time
     * the current month's count is used up.
     */
    private void calculate() {
        linshi = -1;
        if (mList == null || mList.size() == 0) {
            mList = new ArrayList<>();
            // Message 0 runs MainHandler, which ends load-more since an empty page is shorter than
            // PAGE_SIZE.
            mHandler.sendEmptyMessage(0);
        } else {
            if (currentLastData == -1) {
                walletLevel0 = new WalletLevel0(mList.get(0).year, mList.get(0).month);
                isSame = false;
            }
            new Thread() {
                @Override
                public void run() {
                    // number of orders per year*100+month key, in list order
                    Map<Long, Integer> stringIntegerMap = new LinkedHashMap<>();
                    for (int i = 0; i < mList.size(); i++) {
                        String orderTime = mList.get(i).getOrderTime();
                        // orderTime must use the yyyy-MM-dd HH:mm:ss layout with at least 19
                        // characters, because the fields are cut at fixed offsets.
                        mList.get(i).year = orderTime.substring(0, 4);
                        mList.get(i).month = orderTime.substring(5, 7);
                        mList.get(i).day = orderTime.substring(8, 10);
                        mList.get(i).time = orderTime.substring(11, 19);
                        // The key is year*100+month, so month 3 of year Y gives Y*100+3, and
                        // different months never share a key.
                        Long ss = Long.valueOf(orderTime.substring(0, 4)) * 100L
                                + Long.valueOf(orderTime.substring(5, 7));
                        if (stringIntegerMap.containsKey(ss)) {
                            stringIntegerMap.put(ss, stringIntegerMap.get(ss) + 1);

                        } else {
                            stringIntegerMap.put(ss, 1);
                        }
                        if (i == 0) {
                            currentFirstData = ss;
                        }
                        // The last order's key is kept so the next page can tell whether it
                        // continues this month.
                        if (i == mList.size() - 1) {
                            linshi = ss;
                        }
                    }
                    Iterator<Map.Entry<Long, Integer>> iterator = stringIntegerMap.entrySet().iterator();
                    int sum = 0;
                    List<Integer> integerList = new ArrayList<>();
                    // LinkedHashMap keeps the months in the order they first appear, which matches
                    // the walk below.
                    while (iterator.hasNext()) {
                        Map.Entry<Long, Integer> next = iterator.next();
                        int value = next.getValue();
                        integerList.add(value);
                        sum += value;
                    }
                    // sum becomes the index where the first month's orders end; with counts [4,
                    // 6], sum is 4.
                    sum = integerList.get(0);

                    int index = 0;
                    final List<MultiItemEntity> pending = new ArrayList<>();


                    // A page whose first month differs from the previous page's last month starts
                    // a new group; otherwise walletLevel0 keeps collecting, and isSame stops it
                    // from being queued again.
                    if (currentFirstData != currentLastData) {
                        walletLevel0 = new WalletLevel0(mList.get(0).year, mList.get(0).month);
                        isSame = false;
                        listIndex++;
                    } else {
                        isSame = true;
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        // Passing sum means the current month is done: its group is queued unless
                        // it is already shown, a new group opens, and sum grows by the next count;
                        // with [4, 6] this happens at i = 4 and sum becomes 10.
                        if (i >= sum) {
                            if (!isSame) {
                                pending.add(walletLevel0);
                            }
                            walletLevel0 = new WalletLevel0(mList.get(i).year, mList.get(i).month);
                            isSame = false;
                            index++;
                            listIndex++;
                            sum += integerList.get(index);
                        }
                        mList.get(i).headId = listIndex + "";
                        walletLevel0.addSubItem(mList.get(i));
                        // The final group is queued after its last order, unless it is the group
                        // carried over from the previous page.
                        if (i == mList.size() - 1 && !isSame) {
                            pending.add(walletLevel0);
                        }
                    }
                    currentLastData = linshi;
                    // allList changes only on the main thread. The post queues the append, and the
                    // message sent right after it is handled behind it on the same queue, so
                    // MainHandler sees the new groups.
                    mHandler.post(() -> allList.addAll(pending));
                    mHandler.sendEmptyMessage(0);
                }
            }.start();
        }
    }

    @Override
    public void queryOrderListSuccess(QueryOrderBean data) {
        // A refresh reply drops the old rows and the remembered last header before the new page is
        // grouped.
        if (isRefresh) {
            allList.clear();
            lastWalletLevel0 = null;
        }
        currentPage++;
        mSmartRefreshLayout.finishRefresh(true);
        mList.clear();
        mList = data.getList();
        calculate();
    }

    @Override
    public void queryOrderListEmpty() {
        mSmartRefreshLayout.finishRefresh(true);
        mAdapter.loadMoreEnd();
        stateMain();
    }

    @Override
    public void loadFail() {
        mSmartRefreshLayout.finishRefresh(false);
        stateError();
    }

    /**
     * Restarts paging from page 1; resetting currentLastData to -1 makes the first page open a new
     * group.
     */
    public void refreshData() {
        currentLastData = -1;
        isRefresh = true;
        currentPage = 1;
        mPresenter.queryOrderList2(currentPage + "", "10");
    }

    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        currentLastData = -1;
        currentPage = 1;
        isRefresh = true;
        mPresenter.queryOrderList2(currentPage + "", "10");
    }

    /**
     * Created with the activity on the main thread, so its messages and posts run on the main
     * looper.
     */
    private Handler mHandler = new MainHandler(this);


    /**
     * Holds the activity weakly so queued messages do not keep a finished screen alive; each
     * message finishes one page on the main thread.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<AppCompatActivity> activityRef;

        MainHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BillActivity activity = (BillActivity) activityRef.get();

            if (activity != null && activity.mAdapter != null) {
                // After a refresh, the adapter is handed allList again so it redraws from the
                // rebuilt list.
                if (activity.isRefresh) {
                    activity.mAdapter.setNewData(activity.allList);
                }
                // If the previous page's last group is open, collapsing and re-expanding it makes
                // the adapter insert the orders just added to that group.
                if (activity.lastWalletLevel0 != null && activity.allList.contains(activity.lastWalletLevel0)) {
                    int indexOf = activity.allList.indexOf(activity.lastWalletLevel0);
                    if (activity.lastWalletLevel0.isExpanded()) {
                        activity.mAdapter.collapse(indexOf, false);
                        activity.mAdapter.expand(indexOf, false);
                    }
                }
                activity.mAdapter.notifyDataSetChanged();
                // Expanding inserts rows into allList, so the loop also passes over them; only
                // headers are checked, new ones are opened, and lastWalletLevel0 ends as the last
                // header in the list.
                for (int i = 0; i < activity.allList.size(); i++) {
                    if (activity.allList.get(i) instanceof WalletLevel0) {
                        WalletLevel0 level = (WalletLevel0) activity.allList.get(i);
                        if (!level.isExpanded() && level.isNew) {
                            activity.mAdapter.expand(i, false);
                        }
                        level.isNew = false;
                        activity.lastWalletLevel0 = level;
                    }
                }
                activity.mAdapter.loadMoreComplete();
                activity.stateMain();
                activity.isRefresh = false;
                // A page shorter than PAGE_SIZE, including an empty one, is the last, so load-more
                // is switched off.
                if (activity.mList.size() < PAGE_SIZE)
                    activity.mAdapter.loadMoreEnd();
                if(activity.mRv != null) activity.mRv.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * A DataSynEvent4 reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent4 event) {
        refreshData();
    }


    @Override
    protected void onDestroy() {
        // Pending messages are dropped so no queued page update runs after the screen is
        // destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
