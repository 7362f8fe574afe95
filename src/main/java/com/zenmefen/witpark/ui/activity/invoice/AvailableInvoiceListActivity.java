/*
 * Shows a paged list of invoice orders (tag "1") or invoice records (other tags) grouped under
 * expandable month headers. Presenter callbacks deliver each page to queryOrderListSuccess, and
 * calculate groups that page on a background thread. The finished headers go back to the main
 * thread through mHandler, whose handler rebinds the adapter, expands new headers and ends
 * load-more. walletLevel0, currentLastData and listIndex persist across pages so a month split
 * over two pages keeps one header. Pull-to-refresh and refresh() reset them and start again from
 * page 1.
 */
package com.zenmefen.witpark.ui.activity.invoice;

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

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.WalletLevel0;
import com.zenmefen.witpark.ui.adapter.InvoiceAdapter;
import com.zenmefen.witpark.ui.contract.OrderList;
import com.zenmefen.witpark.ui.presenter.InvoicePresenter;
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
 * 可开发票账单列表Activity
 */
public class AvailableInvoiceListActivity extends RootActivity<InvoicePresenter> implements View.OnClickListener, OrderList.OrderListView {

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.view_main)
    SmartRefreshLayout mSmartRefreshLayout;
    private InvoiceAdapter mAdapter;
    /**
     * Flat adapter data: month headers plus whichever order items the adapter has inserted by
     * expanding them.
     */
    private List<com.chad.library.adapter.base.entity.MultiItemEntity> allList;
    /**
     * Items of the most recent page only; its size decides whether more pages can exist.
     */
    private List<QueryOrderBean.ListBean> mList;
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request; advanced only after a successful load.
     */
    private int currentPage = 1;
    /**
     * True from a refresh request until the handler has rebound the data; blocks load-more
     * meanwhile.
     */
    private boolean isRefresh;
    private Handler mHandler = new MessageHandler(this);
    /**
     * Month keys in yyyyMM form (e.g. 202305); -1 in currentLastData means no previous page, so
     * the first header is always new.
     */
    private long currentFirstData = -1, currentLastData = -1;
    /**
     * Header currently receiving items; carried over to the next page when that page starts in the
     * same month.
     */
    private WalletLevel0 walletLevel0;
    private WalletLevel0 lastWalletLevel0;
    private boolean isSame;
    /**
     * Running header count, stored as each item's headId; it keeps growing across pages and is
     * reset only when the activity is recreated.
     */
    private int listIndex;
    /**
     * Last item's month key for the page being processed, committed to currentLastData when
     * grouping finishes.
     */
    private long linshi;
    private String tag;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AvailableInvoiceListActivity.class));
    }

    /**
     * The tag selects the data source and the toolbar and empty-view texts: "1" for orders, "2"
     * for records.
     */
    public static void launch(Context context, String tag) {
        Intent intent = new Intent(context, AvailableInvoiceListActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    // 按年月将订单分组，生成分组头后通知刷新列表
    private void calculate() {
        // When the page is empty, the handler still runs so the spinner stops and, since 0 <
        // PAGE_SIZE, load-more ends.
        linshi = -1;
        if (mList == null || mList.size() == 0) {
            mList = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
            return;
        }
        if (currentLastData == -1) {
            walletLevel0 = new WalletLevel0(mList.get(0).year, mList.get(0).month);
            isSame = false;
        }
        // Grouping runs off the main thread; allList is changed only through mHandler.post, so the
        // adapter never sees a half-built list.
        new Thread() {
            @Override
            public void run() {

                Map<Long, Integer> map = new LinkedHashMap<>();//每组key：value表示每个月的数据量
                for (int i = 0; i < mList.size(); i++) {
                    // orderTime is read by fixed offsets, so it must look like "yyyy-MM-dd
                    // HH:mm:ss" or substring throws.
                    String time = mList.get(i).getOrderTime();
                    mList.get(i).year = time.substring(0, 4);
                    mList.get(i).month = time.substring(5, 7);
                    mList.get(i).day = time.substring(8, 10);
                    mList.get(i).time = time.substring(11, 19);

                    // E.g. "2023-05-17 ..." gives 2023 * 100 + 5 = 202305; the LinkedHashMap keeps
                    // months in list order and counts items per month.
                    Long subItemDate = Long.valueOf(time.substring(0, 4)) * 100 + Long.valueOf(time.substring(5, 7));
                    map.put(subItemDate, map.containsKey(subItemDate) ? (map.get(subItemDate) + 1) : 1);


                    if (i == 0) {
                        currentFirstData = subItemDate;
                    }

                    if (i == mList.size() - 1) {
                        linshi = subItemDate;
                    }
                }
                Iterator iterator = map.entrySet().iterator();
                List<Integer> chenList = new ArrayList<>();
                int chengInt = 0;
                while (iterator.hasNext()) {

                    Object key = ((Map.Entry) iterator.next()).getValue();
                    chenList.add((Integer) key);
                    chengInt += (Integer) key;
                }

                //对比本页第一条的月份和上一页最后一条的月份
                int num = chenList.get(0);
                // If the page starts in the month that ended the previous page, its first items
                // join the existing header, which is already in allList and must not be added
                // again.
                if (currentFirstData != currentLastData) {

                    walletLevel0 = new WalletLevel0(mList.get(0).year, mList.get(0).month);
                    isSame = false;
                    listIndex += 1;
                } else {
                    isSame = true;
                }
                // num is the index where the next month starts. Example: counts [3, 2] with the
                // previous page ending in that first month: items 0-2 join the old header; at i =
                // 3 a new header opens and num becomes 5; at the last item that header is added,
                // so added holds one header.
                int index = 0;
                List<com.chad.library.adapter.base.entity.MultiItemEntity> added = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (i >= num) {
                        if (!isSame) {
                            added.add(walletLevel0);
                        }
                        walletLevel0 = new WalletLevel0(mList.get(i).year, mList.get(i).month);
                        isSame = false;
                        index = index + 1;
                        listIndex += 1;
                        num += chenList.get(index);
                    }
                    mList.get(i).headId = listIndex + "";
                    walletLevel0.addSubItem(mList.get(i));
                    // The header for the last month is added only here, once the page ends, unless
                    // it is the carried-over one.
                    if (i == mList.size() - 1 && !isSame) {
                        added.add(walletLevel0);
                    }
                }
                currentLastData = linshi;

                // The post is queued before the message, so allList is extended before
                // handleMessage reads it.
                mHandler.post(() -> allList.addAll(added));
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_available_invoice_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        allList = new ArrayList<>();
        mList = new ArrayList<>();
        mAdapter = new InvoiceAdapter(allList);

        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a pinned header toggles whether that group's items are expanded.
        com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter headerClickListener = new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int headerPosition, int positionInHeaderGroup) {
                if (((WalletLevel0) allList.get(positionInHeaderGroup)).isExpanded()) {
                    mAdapter.collapse(positionInHeaderGroup, false);
                } else {
                    mAdapter.expand(positionInHeaderGroup, false);
                }
            }
        };
        mRv.addItemDecoration(new PinnedHeaderItemDecoration.Builder(0).enableDivider(false).setHeaderClickListener(headerClickListener).create());

        View view = View.inflate(mContext, R.layout.view_bill_empty, null);
        TextView tv = view.findViewById(R.id.tv_empty);
        if ("1".equals(tag))
            tv.setText("暂无可开电子发票的账单");
        else
            tv.setText("暂无开票记录");
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AvailableInvoiceDetailActivity.launch(mContext, ((QueryOrderBean.ListBean) allList.get(position)).getBusinessSources(), ((QueryOrderBean.ListBean) allList.get(position)).getOrderId(), tag);
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // Load-more requests the page in currentPage for the same source as the first load and is
        // ignored while a refresh is running.
        mAdapter.setOnLoadMoreListener(() -> {
            if (isRefresh) {
                ToastUtil.showShort(App.getInstance(), "正在刷新数据,请稍后");
                return;
            }
            if("1".equals(tag)){
                mPresenter.queryInvoiceOrders(currentPage + "", PAGE_SIZE + "");
            }else {
                mPresenter.queryInvoiceRecords(currentPage + "", PAGE_SIZE + "");
            }

        }, mRv);
        isRefresh = false;
        stateLoading();
        if("1".equals(tag)){
            mPresenter.queryInvoiceOrders(currentPage + "", PAGE_SIZE + "");
        }else {
            mPresenter.queryInvoiceRecords(currentPage + "", PAGE_SIZE + "");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        tag = getIntent().getStringExtra("tag");
        if ("1".equals(tag)) {
            toolbarTitle.setText("电子发票");
            toolbarMenu.setVisibility(View.VISIBLE);
            toolbarMenu.setText("开票记录");
        } else if ("2".equals(tag)) {
            toolbarTitle.setText("开票记录");
        }
        mIvBack.setOnClickListener(this);
        toolbarMenu.setOnClickListener(this);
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
    public void loadFail() {
        mSmartRefreshLayout.finishRefresh(false);
        stateError();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_menu:
                launch(mContext,"2");
                break;
        }
    }

    /**
     * Any DataSynEvent2 posted on the default EventBus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent2 event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops queued grouping results so the handler does not update views after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void queryOrderListEmpty() {
        mSmartRefreshLayout.finishRefresh(true);
        mAdapter.loadMoreEnd();
        stateMain();
    }

    @Override
    public void queryOrderListSuccess(QueryOrderBean data) {
        // On a refresh, earlier headers are dropped before the new first page is grouped;
        // currentLastData was already reset by the caller.
        if (isRefresh) {
            allList.clear();
            lastWalletLevel0 = null;
        }
        ++currentPage;
        mSmartRefreshLayout.finishRefresh(true);
        mList.clear();
        mList = data.getList();
        calculate();
    }

    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        // Like refreshData, currentLastData is reset, so the first page always opens a new header.
        currentLastData = -1;
        currentPage = 1;
        isRefresh = true;
        if("1".equals(tag)){
            mPresenter.queryInvoiceOrders(currentPage + "", PAGE_SIZE + "");
        }else {
            mPresenter.queryInvoiceRecords(currentPage + "", PAGE_SIZE + "");
        }
    }

    /**
     * Pull-to-refresh entry; unlike refresh() it leaves the view state alone, since the refresh
     * layout shows progress.
     */
    public void refreshData() {
        currentLastData = -1;
        isRefresh = true;
        currentPage = 1;
        if("1".equals(tag)){
            mPresenter.queryInvoiceOrders(currentPage + "", PAGE_SIZE + "");
        }else {
            mPresenter.queryInvoiceRecords(currentPage + "", PAGE_SIZE + "");
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity reachable.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<AppCompatActivity> activityRef;

        MessageHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AvailableInvoiceListActivity mainListActivity = (AvailableInvoiceListActivity) activityRef.get();
            if (mainListActivity != null && mainListActivity.mAdapter != null) {
                // After a refresh, allList is a cleared and refilled list, so the adapter is given
                // it again.
                if (mainListActivity.isRefresh)
                    mainListActivity.mAdapter.setNewData(mainListActivity.allList);
                // The last header from the previous pass may have received more items from this
                // page; collapsing and re-expanding it inserts them below it.
                if (mainListActivity.lastWalletLevel0 != null && mainListActivity.allList.contains(mainListActivity.lastWalletLevel0)) {
                    int position = mainListActivity.allList.indexOf(mainListActivity.lastWalletLevel0);
                    if (mainListActivity.lastWalletLevel0.isExpanded()) {
                        mainListActivity.mAdapter.collapse(position, false);
                        mainListActivity.mAdapter.expand(position, false);
                    }
                }
                mainListActivity.mAdapter.notifyDataSetChanged();
                // Expanding inserts children into allList, so the list grows while this loop runs;
                // children are not WalletLevel0 and are skipped. isNew is cleared so each header
                // auto-expands once, and lastWalletLevel0 ends as the last header.
                for (int i = 0; i < mainListActivity.allList.size(); i++) {
                    if (mainListActivity.allList.get(i) instanceof WalletLevel0) {
                        WalletLevel0 item = (WalletLevel0) mainListActivity.allList.get(i);
                        if (!item.isExpanded() && item.isNew)
                            mainListActivity.mAdapter.expand(i, false);
                        item.isNew = false;
                        mainListActivity.lastWalletLevel0 = item;
                    }
                }
                mainListActivity.mAdapter.loadMoreComplete();
                mainListActivity.stateMain();
                mainListActivity.isRefresh = false;
                // A page shorter than PAGE_SIZE is treated as the last one.
                if (mainListActivity.mList.size() < PAGE_SIZE) {
                    mainListActivity.mAdapter.loadMoreEnd();
                }
                if (mainListActivity.mRv != null)
                    mainListActivity.mRv.setVisibility(View.VISIBLE);
            }
        }
    }
}
