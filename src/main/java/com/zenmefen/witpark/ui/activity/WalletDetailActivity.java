/*
 * Shows wallet order records page by page, grouped under expandable year-month section headers.
 * Each request to the presenter for page currentPage returns through queryOrderListSuccess, which
 * stores the page in mList and calls calculate. calculate parses order times on a worker thread,
 * splits the page into month runs and continues the previous page's last section when the months
 * match, then posts the new headers into allList. WalletDetailHandler then updates the adapter on
 * the main thread, expands new sections and sets the load-more state. Refresh paths reset
 * currentPage and currentLastData so that the next success rebuilds the list from page 1.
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

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.DataSynEvent4;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.QueryWalletOrderBean;
import com.zenmefen.witpark.model.bean.WalletDetailLevel0;
import com.zenmefen.witpark.ui.adapter.WalletDetailAdapter;
import com.zenmefen.witpark.ui.contract.WalletOrderRecords;
import com.zenmefen.witpark.ui.presenter.WalletDetailPresenter;
import com.zenmefen.witpark.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletDetailActivity extends RootActivity<WalletDetailPresenter> implements View.OnClickListener, WalletOrderRecords.WalletOrderRecordsView {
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
     * Sent as the page size on every request; the handler separately ends load-more when a page
     * has fewer than 10 records.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page number to request; it starts at 1, goes up once per successful response and is
     * reset to 1 by both refresh paths.
     */
    private int currentPage = 1;
    private WalletDetailAdapter mAdapter;
    private List<com.chad.library.adapter.base.entity.MultiItemEntity> allList;
    /**
     * Records of the latest page only; each success replaces it, and calculate fills in year,
     * month, day, time and headId on these beans.
     */
    private List<QueryWalletOrderBean.ListBean> mList;
    /**
     * lastWalletLevel0 is the last header the handler saw in allList; walletLevel0 is the section
     * being filled and can carry over into the next page.
     */
    private WalletDetailLevel0 lastWalletLevel0, walletLevel0;
    /**
     * Year*100+month key of the previous page's last record, for example 201903; -1 means nothing
     * is loaded yet or a refresh has started.
     */
    private long currentLastData = -1;
    private long currentFirstData = -1;
    /**
     * Key of the current page's last record, collected during the parse and copied to
     * currentLastData once the page has been grouped.
     */
    private long linshi;
    /**
     * True from a refresh request until the handler finishes; while it is set, load-more is
     * refused and the next success clears allList.
     */
    private boolean isRefresh;
    /**
     * Running section counter written into each record's headId; it increases whenever a new
     * section starts and is not reset on refresh.
     */
    private int listIndex;
    /**
     * True when the section being filled is already in allList, so it is extended in place rather
     * than added again.
     */
    private boolean isSame;

    /**
     * Created while the activity is built on the main thread, so its messages and posted runnables
     * run on the main looper.
     */
    private Handler mHandler = new WalletDetailHandler(this);
    private static class WalletDetailHandler extends Handler {
        /**
         * A weak reference lets a finished activity be collected while messages are still queued.
         */
        private final WeakReference<AppCompatActivity> activityRef;

        WalletDetailHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WalletDetailActivity activity = (WalletDetailActivity) activityRef.get();
            // Skips the pass if the activity is gone or initEventAndData has not built the adapter
            // yet.
            if (null == activity || activity.mAdapter == null) {
                return;
            }

            if (activity.isRefresh) {
                activity.mAdapter.setNewData(activity.allList);
            }

            // If the previous last header is still listed and expanded, collapsing and
            // re-expanding it makes the adapter rebuild its child rows, picking up records that
            // calculate appended to that same section from the new page.
            if (activity.lastWalletLevel0 != null && activity.allList.contains(activity.lastWalletLevel0)) {
                int mIndex = activity.allList.indexOf(activity.lastWalletLevel0);
                if (activity.lastWalletLevel0.isExpanded()) {
                    activity.mAdapter.collapse(mIndex, false);
                    activity.mAdapter.expand(mIndex, false);
                }
            }
            activity.mAdapter.notifyDataSetChanged();

            // Expands every header whose isNew flag is set and that is not yet open, then clears
            // the flag; after the loop lastWalletLevel0 holds the last header in allList.
            for (int i = 0; i < activity.allList.size(); i++) {
                if (activity.allList.get(i) instanceof WalletDetailLevel0) {
                    WalletDetailLevel0 level0 = (WalletDetailLevel0) activity.allList.get(i);
                    if (!level0.isExpanded() && level0.isNew) {
                        activity.mAdapter.expand(i, false);
                    }
                    level0.isNew = false;
                    activity.lastWalletLevel0 = level0;
                }
            }
            activity.mAdapter.loadMoreComplete();
            activity.stateMain();
            activity.isRefresh = false;
            // A short page means the server has no more records. An empty page reaches here too,
            // because calculate replaces mList with an empty list before sending the message.
            if (activity.mList.size() < 10)
                activity.mAdapter.loadMoreEnd();
            if (activity.mRv != null) {
                activity.mRv.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Builds the empty lists, the adapter and the pinned header decoration, then requests page 1
     * with isRefresh false, so the first success appends to allList without clearing it.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        allList = new ArrayList<>();
        mList = new ArrayList<>();
        mAdapter = new WalletDetailAdapter(allList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        PinnedHeaderItemDecoration decoration =
                new PinnedHeaderItemDecoration.Builder(0)
                        .enableDivider(false)
                        .setHeaderClickListener(new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter() {
                            @Override
                            public void onHeaderClick(View view, int id, int position) {
                                // The position indexes allList, and the cast requires a
                                // WalletDetailLevel0 there; the click toggles that section open or
                                // closed.
                                if (((WalletDetailLevel0) allList.get(position)).isExpanded()) {
                                    mAdapter.collapse(position, false);
                                } else {
                                    mAdapter.expand(position, false);
                                }
                            }
                        })
                        .create();
        mRv.addItemDecoration(decoration);
        View view = View.inflate(mContext, R.layout.view_bill_empty, null);
        mAdapter.setEmptyView(view);
        mSmartRefreshLayout.setOnRefreshListener(WalletDetailRefreshListener.create(this));
        mAdapter.setOnLoadMoreListener(WalletDetailLoadMoreListener.create(this), mRv);
        isRefresh = false;
        // The loading state stays until the handler or queryOrderListEmpty calls stateMain, or
        // loadFail shows the error state.
        stateLoading();
        mPresenter.queryOrderList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE));
    }

    /**
     * The refresh layout argument is ignored; a pull refresh behaves exactly like refreshData.
     */
    static void onRefresh(WalletDetailActivity activity, com.scwang.smartrefresh.layout.api.RefreshLayout pull2RefreshLayout) {
        activity.refreshData();
    }

    /**
     * Load-more is blocked during a refresh so that a stale page is not mixed into the rebuilt
     * list; otherwise it asks for currentPage, which already points past the last loaded page.
     */
    static void onLoadMore(WalletDetailActivity activity) {
        if (activity.isRefresh) {
            ToastUtil.showShort(App.getInstance(), "\u6b63\u5728\u5237\u65b0\u6570\u636e,\u8bf7\u7a0d\u540e");
            return;
        }
        activity.mPresenter.queryOrderList(String.valueOf(activity.currentPage), String.valueOf(PAGE_SIZE));
    }


    /**
     * Each orderTime must follow the yyyy-MM-dd HH:mm:ss layout, at least 19 characters, or
     * substring throws. For example, 2019-03-05 10:20:30 gives year 2019, month 03, day 05, time
     * 10:20:30 and key 201903.
     */
    private void calculate() {
        linshi = -1;
        // On a refresh allList has already been cleared, so the handler pass leaves the list
        // empty.
        if (mList == null || mList.size() == 0) { //表示刷新之后服务器的数据返回为空  需要把本地数据置空
            mList = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
            return;
        }
        if (currentLastData == -1) { //表示第一次加载
            walletLevel0 = new WalletDetailLevel0(mList.get(0).year, mList.get(0).month);
            isSame = false;
        }

        new Thread() {
            @Override
            public void run() {
                // LinkedHashMap keeps months in the order they first appear, so temp lists the run
                // lengths in page order; this matches the runs only when each month's records are
                // contiguous.
                Map<Long, Integer> yearList = new LinkedHashMap<>();
                for (int i = 0; i < mList.size(); i++) {
                    String s = mList.get(i).getOrderTime();
                    mList.get(i).year = s.substring(0, 4);
                    mList.get(i).month = s.substring(5, 7);
                    mList.get(i).day = s.substring(8, 10);
                    mList.get(i).time = s.substring(11, 19);
                    Long key = Long.valueOf(s.substring(0, 4)) * 100 + Long.valueOf(s.substring(5, 7));//记录年月 201903
                    Integer value = yearList.containsKey(key) ? yearList.get(key) + 1 : 1;
                    yearList.put(key, value);
                    if (i == 0) {  //第一个有可能是最后一组的最后一个,也有可能是新的一组的第一个
                        currentFirstData = key;
                    }
                    if (i == mList.size() - 1) {  //最后一个属于最后一组
                        linshi = key;
                    }
                }
                Iterator iterator = yearList.entrySet().iterator();
                List<Integer> temp = new ArrayList<>();
                int sum = 0;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    sum += (Integer) entry.getValue();
                    temp.add((Integer) entry.getValue());
                }
                // count marks the index where the current month run ends; it grows by the next run
                // length each time a run is crossed.
                int count = temp.get(0);
                int currentStep = 0;
                List<com.chad.library.adapter.base.entity.MultiItemEntity> added = new ArrayList<>();
                if (currentFirstData != currentLastData) {  //本页第一条与上页最后一条不同月 表明不是同一组
                    walletLevel0 = new WalletDetailLevel0(mList.get(0).year, mList.get(0).month);
                    isSame = false;
                    listIndex++;
                } else {
                    isSame = true;
                }
                // Example: the previous page ended in 201903 and this page holds 4 March records
                // then 6 February ones. Indexes 0 to 3 extend the existing March section. At j=4
                // March is not re-added, February starts and listIndex rises, and at j=9 February
                // is added. If the page had started in a new month, both sections would be added.
                for (int j = 0; j < mList.size(); j++) {
                    if (j >= count) {
                        if (!isSame) added.add(walletLevel0);
                        walletLevel0 = new WalletDetailLevel0(mList.get(j).year, mList.get(j).month);
                        isSame = false;
                        currentStep++;
                        listIndex++;
                        count += temp.get(currentStep);
                    }
                    // Every record is labeled with the listIndex of the section it belongs to.
                    mList.get(j).headId = "" + listIndex;
                    walletLevel0.addSubItem(mList.get(j));
                    if (j == mList.size() - 1 && !isSame) {
                        added.add(walletLevel0);
                    }
                }

                // Committed only after grouping, so the next page compares against this page's
                // last month.
                currentLastData = linshi;
                // Both go through the same message queue in order, so the headers are added on the
                // main thread before the handler pass that reads allList.
                mHandler.post(() -> allList.addAll(added));
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }


    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("\u94b1\u5305\u660e\u7ec6");

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
        }
    }

    /**
     * Delivered on the main thread, so refreshData can touch state and call the presenter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent4 event) {
        refreshData();
    }


    /**
     * Reloads from page 1 behind the loading state. Like refreshData, it resets currentLastData.
     */
    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        currentLastData = -1;
        currentPage = 1;
        isRefresh = true;
        mPresenter.queryOrderList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE));
    }

    /**
     * Unlike refresh, it keeps the current content on screen; allList is cleared only when the
     * response arrives.
     */
    public void refreshData() {
        currentLastData = -1;
        isRefresh = true;
        currentPage = 1;
        mPresenter.queryOrderList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void queryOrderListSuccess(QueryWalletOrderBean queryWalletOrderBean) {
        if (isRefresh) {
            allList.clear();  //记得刷新需要清空数据
            lastWalletLevel0 = null;  //记得刷新需要清除标记
        }
        currentPage++;
        mSmartRefreshLayout.finishRefresh(true);
        // The old page list is emptied and then replaced by the response's list; a null list is
        // handled by calculate as an empty page.
        mList.clear();

        mList = queryWalletOrderBean.getList();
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
        // Marks the pull-to-refresh as failed and shows the error state.
        mSmartRefreshLayout.finishRefresh(false);
        stateError();
    }


    @Override
    protected void onDestroy() {
        // Drops pending handler messages and posted runnables so that no list update runs after
        // destruction.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
