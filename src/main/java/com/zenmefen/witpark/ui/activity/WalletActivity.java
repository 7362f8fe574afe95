/*
 * Shows the wallet balance and a paged bill list grouped under month headers. queryWallet fills
 * the balance on resume and on refresh. queryOrderList pages return through queryOrderListSuccess
 * into calculate, which parses order times on a background thread and builds WalletLevel0 headers.
 * It then queues the new headers and a message for ActivityHandler, which updates the adapter on
 * the main thread. The fields currentPage, currentLastData, walletLevel0, listIndex and isRefresh
 * carry state between pages, so a month that spans two pages keeps a single header. refreshData
 * resets that state, and a DataSynEvent4 event or pull-to-refresh triggers it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.QueryWalletBean;
import com.zenmefen.witpark.model.bean.WalletLevel0;
import com.zenmefen.witpark.event.DataSynEvent4;
import com.zenmefen.witpark.ui.adapter.BillAdapter;
import com.zenmefen.witpark.ui.contract.WalletOrderList;
import com.zenmefen.witpark.ui.presenter.WalletPresenter;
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

public class WalletActivity extends BaseActivity<WalletPresenter> implements View.OnClickListener, WalletOrderList.WalletOrderListView {

    /**
     * This size is sent with every page request, and the handler ends load-more when a page comes
     * back shorter; with 10 here, a page of 7 calls loadMoreEnd.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.ll_recharge)
    LinearLayout mLlRecharge;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private BillAdapter mAdapter;
    /**
     * Holds only the most recently returned page; queryOrderListSuccess replaces it each time.
     */
    private List<QueryOrderBean.ListBean> mList;
    /**
     * The same list instance is given to BillAdapter, so changing it changes what is shown. The
     * item click handler reads ListBean rows from it by position.
     */
    private List<MultiItemEntity> allList;
    /**
     * The header currently being filled. It is kept across pages so that rows of a month that
     * continues on the next page are added to it.
     */
    private WalletLevel0 walletLevel0;
    /**
     * The last header seen in the previous handler pass. It is collapsed and re-expanded on the
     * next pass so that rows appended to it show up; it is reset on refresh.
     */
    private WalletLevel0 lastWalletLevel0;
    //过滤之后的数据头 (上一次最后) 当前最新的数据头
    private long currentFirstData = -1;
    private long currentLastData = -1;
    private int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isSame;
    /**
     * Key of the last row of the page being grouped. It is copied to currentLastData only after
     * grouping, so the comparison during grouping still sees the previous page's key.
     */
    private long linshi;
    /**
     * Running header counter. Each new header increments it, and its value becomes the headId of
     * every row placed under that header.
     */
    private int listIndex;
    /**
     * Created during construction on the main thread, so the runnables and messages it receives
     * run on the main looper.
     */
    private Handler mHandler = new ActivityHandler(this);

    /**
     * Static, and holds the activity only through a WeakReference, so a queued message does not
     * keep a destroyed activity reachable; handleMessage skips its work when the reference is
     * gone.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<AppCompatActivity> activityRef;

        ActivityHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            WalletActivity activity = (WalletActivity) activityRef.get();
            if (activity != null) {
                if (activity.mAdapter != null) {
                    if (activity.isRefresh) {
                        // On refresh allList was cleared and refilled, so it is handed to the
                        // adapter again as its data.
                        activity.mAdapter.setNewData(activity.allList);
                    }
                    // The previous last header may have received rows from this page (the isSame
                    // case), so collapsing and re-expanding it makes those new rows appear.
                    if (activity.lastWalletLevel0 != null && activity.allList.contains(activity.lastWalletLevel0)) {
                        //查询
                        int position = activity.allList.indexOf(activity.lastWalletLevel0);
                        if (activity.lastWalletLevel0.isExpanded()) {
                            //收起再展开以刷新头部 并且保持展开状态
                            activity.mAdapter.collapse(position, false);
                            activity.mAdapter.expand(position, false);
                        }
                    }
                    activity.mAdapter.notifyDataSetChanged();
                    // Expands only headers still flagged isNew, then clears the flag so later
                    // passes leave the user's collapse state alone; after the loop,
                    // lastWalletLevel0 is the last header in allList.
                    for (int i = 0; i < activity.allList.size(); i++) {
                        if (activity.allList.get(i) instanceof WalletLevel0) {
                            WalletLevel0 level1 = (WalletLevel0) activity.allList.get(i);
                            if (!level1.isExpanded()) {
                                //如果头部没展开 并且他是新加的 那么就展开
                                if (level1.isNew) {
                                    activity.mAdapter.expand(i, false);
                                }
                            }
                            level1.isNew = false;
                            activity.lastWalletLevel0 = level1;
                        }
                    }
                    // Clearing isRefresh here lets the load-more listener send requests again.
                    activity.mAdapter.loadMoreComplete();
                    activity.isRefresh = false;
                    //本次数据不足一页时 不再加载更多
                    if (activity.mList.size() < PAGE_SIZE) {
                        activity.mAdapter.loadMoreEnd();
                    }
                    if (activity.mRv != null) {
                        activity.mRv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    /**
     * Runs on the main thread for every DataSynEvent4 posted; registration happens in
     * initEventAndData and is undone in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent4 d) {
        refreshData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        mLlRecharge.setOnClickListener(this);

        allList = new ArrayList<>();
        mList = new ArrayList<>();
        mAdapter = new BillAdapter(allList);
        mRv.setAdapter(mAdapter);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a pinned header toggles its group. headerPosition is cast to WalletLevel0, so
        // pinned items must always be headers.
        com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter onPinnedHeadClickListener = new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View v, int adapterPosition, int headerPosition) {
                if (((WalletLevel0) allList.get(headerPosition)).isExpanded()) {
                    mAdapter.collapse(headerPosition, false);
                } else {
                    mAdapter.expand(headerPosition, false);
                }
            }
        };
        PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .enableDivider(false)
                .setHeaderClickListener(onPinnedHeadClickListener)
                .create();
        mRv.addItemDecoration(pinnedHeaderItemDecoration);

        View emptyView = View.inflate(mContext, R.layout.view_bill_empty, null);
        mAdapter.setEmptyView(emptyView);

        // Opens the detail screen with the business source and order id of the clicked row. The
        // cast assumes clicks reach rows only, not headers.
        mAdapter.setOnItemClickListener((adapter, view, position) -> BillDetailActivity.launch(mContext,
                ((QueryOrderBean.ListBean) allList.get(position)).getBusinessSources(),
                ((QueryOrderBean.ListBean) allList.get(position)).getOrderId()));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());

        // While a refresh is in flight, load-more only shows a toast, so a page from the old
        // sequence cannot mix with the reset list; currentPage rises only on success, so a failed
        // load retries the same page.
        mAdapter.setOnLoadMoreListener(() -> {
            if (isRefresh) {
                ToastUtil.showShort(App.getInstance(), "正在刷新数据,请稍后");
            } else {
                mPresenter.queryOrderList(currentPage + "", PAGE_SIZE + "");
            }
        }, mRv);

        // The first load appends page 1 to an empty allList without the refresh-clearing path.
        isRefresh = false;
        mPresenter.queryOrderList(currentPage + "", PAGE_SIZE + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched again each time the screen resumes, for example on returning from
        // the recharge screen.
        mPresenter.queryWallet();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("钱包");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    @Override
    public void queryWalletSuccess(QueryWalletBean queryWalletBean) {
        // The balance string is shown exactly as the server sent it.
        mTvBalance.setText(queryWalletBean.balance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.ll_recharge:
                RechargeActivity.launch(mContext, "充值");
                break;

        }
    }

    @Override
    public void queryOrderListSuccess(QueryOrderBean queryOrderBean) {
        // On refresh, old headers and lastWalletLevel0 are dropped before the new page is grouped,
        // so the handler does not re-expand a header that no longer exists.
        if (isRefresh) {
            allList.clear();
            lastWalletLevel0 = null;
        }
        currentPage++;
        mSmartRefreshLayout.finishRefresh(true);
        mList.clear();
        mList = queryOrderBean.getList();
        calculate();
    }

    /**
     * An empty page ends both the refresh spinner and load-more; allList is left unchanged.
     */
    @Override
    public void queryOrderListEmpty() {
        mSmartRefreshLayout.finishRefresh(true);
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadFail() {
        // A failure only stops the spinner with a failed state; currentPage and the list are
        // unchanged.
        mSmartRefreshLayout.finishRefresh(false);
    }

    /**
     * Groups the page by month, assuming rows of one month are contiguous. Example: months
     * A,A,A,B,B give counts [3,2] and boundary 3. If A differs from currentLastData, header HA
     * gets rows 0–2; at i=3, HA is queued, HB is created and the boundary becomes 5; HB gets rows
     * 3–4 and is queued at the last row. If A equals the previous page's last month, rows 0–2 join
     * the existing header, which is already in allList and is not queued again.
     */
    private void calculate() {
        linshi = -1;
        // An empty page still sends the message, so the handler finishes load-more and, since 0 is
        // less than PAGE_SIZE, calls loadMoreEnd.
        if (mList == null || mList.size() == 0) {
            mList = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
            return;
        }
        if (currentLastData == -1) {
            walletLevel0 = new WalletLevel0(mList.get(0).year, mList.get(0).month);
            isSame = false;
        }
        new Thread() {
            @Override
            public void run() {
                Map<Long, Integer> tree = new LinkedHashMap<>();
                for (int i = 0; i < mList.size(); i++) {
                    // Fixed substring offsets expect the layout "yyyy-MM-dd HH:mm:ss". A shorter
                    // string throws StringIndexOutOfBoundsException, and non-digit year or month
                    // text throws NumberFormatException, both on this background thread.
                    String time = mList.get(i).getOrderTime();
                    mList.get(i).year = time.substring(0, 4);
                    mList.get(i).month = time.substring(5, 7);
                    mList.get(i).day = time.substring(8, 10);
                    mList.get(i).time = time.substring(11, 19);
                    Long key = Long.valueOf(mList.get(i).year) * 100 + Long.valueOf(mList.get(i).month);
                    if (tree.containsKey(key)) {
                        tree.put(key, tree.get(key) + 1);
                    } else {
                        tree.put(key, 1);
                    }
                    if (i == 0) {
                        currentFirstData = key;
                    }
                    if (i == mList.size() - 1) {
                        linshi = key;
                    }
                }
                Iterator iter = tree.entrySet().iterator();
                List<Integer> treeList = new ArrayList<>();
                int sum = 0;
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Integer val = (Integer) entry.getValue();
                    treeList.add(val);
                    sum += val;
                }
                // mList is non-empty here, so the map has at least one entry and index 0 exists.
                int keyRightBoundary = treeList.get(0);
                //本次第一条数据的月份与上一次最后一条相同时 沿用上一次的数据头 不再新建
                if (currentFirstData != currentLastData) {
                    walletLevel0 = new WalletLevel0(mList.get(0).year, mList.get(0).month);
                    isSame = false;
                    listIndex++;
                } else {
                    isSame = true;
                }
                int count = 0;
                List<MultiItemEntity> added = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (i >= keyRightBoundary) {
                        //添加进数组
                        if (!isSame) {
                            added.add(walletLevel0);
                        }
                        walletLevel0 = new WalletLevel0(mList.get(i).year, mList.get(i).month);
                        isSame = false;
                        count++;
                        listIndex++;
                        keyRightBoundary += treeList.get(count);
                    }
                    mList.get(i).headId = listIndex + "";
                    walletLevel0.addSubItem(mList.get(i));
                    if (i == mList.size() - 1) {
                        if (!isSame) {
                            added.add(walletLevel0);
                        }
                    }
                }
                currentLastData = linshi;
                // The addAll runnable and the message go through the same handler queue in order,
                // so handleMessage already sees the new headers in allList.
                mHandler.post(() -> allList.addAll(added));
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops the pending addAll runnable and any queued refresh message, so no adapter
            // update runs after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refreshData() {
        mPresenter.queryWallet();
        // Setting -1 stops the first page from joining the old last header, and isRefresh makes
        // the success callback clear allList.
        currentLastData = -1;
        isRefresh = true;
        currentPage = 1;
        mPresenter.queryOrderList(currentPage + "", PAGE_SIZE + "");
    }
}
