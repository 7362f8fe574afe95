/*
 * Shows finished parking records, fetched page by page through the presenter, as an expandable
 * list with one header per year and month. Each successful page is stored in mList and passed to
 * calculate. On a background thread, calculate splits the in and out timestamps into display
 * fields and builds ParkingLevel0 headers that hold the records as sub items. The results reach
 * allList, the list given to the adapter, only through FragmentHandler; the handler then expands
 * new headers and updates the load-more state. currentPage, currentLastData and isRefresh carry
 * state between pages: a refresh resets them so the list is rebuilt, while a page whose first
 * month matches the previous page's last month appends to the existing header.
 */
package com.zenmefen.witpark.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.RootFragment;
import com.zenmefen.witpark.model.ParkingLevel0;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.contract.ParkingRecordList2;
import com.zenmefen.witpark.ui.activity.ParkingDetailActivity;
import com.zenmefen.witpark.ui.adapter.ParkingFinishAdapter;
import com.zenmefen.witpark.ui.presenter.ParkingFinishPresenter;
import com.zenmefen.witpark.util.TimeUtil;
import com.zenmefen.witpark.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ParkingFinishFragment extends RootFragment<ParkingFinishPresenter> implements ParkingRecordList2.ParkingRecordList2View {

    private static final String EXTRA_CONTENT = "content";
    /**
     * Page size sent with every query; FragmentHandler treats a page with fewer than 10 records as
     * the last one.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Records of the latest page only; replaced on each successful query, and calculate fills in
     * their split date fields in place.
     */
    private List<ParkingRecordBean.ListBean> mList;
    /**
     * Flat list shown by the adapter: headers, plus the sub items that are inserted when a header
     * is expanded.
     */
    private List<com.chad.library.adapter.base.entity.MultiItemEntity> allList;
    private ParkingFinishAdapter mAdapter;
    /**
     * Running header counter; each new group increments it, and every record in the group gets the
     * value as headId.
     */
    private int listIndex;
    /**
     * True while the header in parkingLevel0 is already in allList from an earlier page, so it
     * must not be added again.
     */
    private boolean isSame;
    /**
     * Year-month key of the last record on the page being grouped, or -1; copied to
     * currentLastData when grouping finishes.
     */
    private long linshi;
    /**
     * Header currently receiving records; it is kept across pages so that a month split over two
     * pages stays in one group.
     */
    private ParkingLevel0 parkingLevel0;
    /**
     * Year-month keys (year * 100 + month, e.g. 202403) of the first record of the latest page and
     * of the last record of the previous page; -1 means none.
     */
    private long currentFirstData = -1;
    private long currentLastData = -1;
    /**
     * Page to request next; starts at 1 and goes up by one after each successful page.
     */
    private int currentPage = 1;
    /**
     * Set while a refresh is in flight. The next success then clears allList, the handler resets
     * the adapter data, and load-more is blocked.
     */
    private boolean isRefresh = false;

    /**
     * Last header in allList after the previous update; its children may grow when the next page
     * continues the same month.
     */
    private ParkingLevel0 lastParkingLevel0;
    /**
     * Bound to the thread that creates the fragment, so its messages and posted runnables run
     * there, in the order they were queued.
     */
    private Handler mHandler = new FragmentHandler(this);

    public static ParkingFinishFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        ParkingFinishFragment fragment = new ParkingFinishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Applies grouped results to the adapter. It holds the fragment weakly so that pending
     * messages don't keep a destroyed fragment in memory.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<Fragment> fragmentRef;

        FragmentHandler(Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ParkingFinishFragment fragment = (ParkingFinishFragment) fragmentRef.get();
            if (fragment != null && fragment.mAdapter != null) {
                // After a refresh, allList was cleared and refilled, so the adapter is handed that
                // list again.
                if (fragment.isRefresh) {
                    fragment.mAdapter.setNewData(fragment.allList);
                }
                // When the new page continued the last header's month, that header's sub items
                // grew; collapsing and re-expanding an open header shows the full child list.
                if (fragment.lastParkingLevel0 != null && fragment.allList.contains(fragment.lastParkingLevel0)) {
                    int index = fragment.allList.indexOf(fragment.lastParkingLevel0);
                    if (fragment.lastParkingLevel0.isExpanded()) {
                        fragment.mAdapter.collapse(index, false);
                        fragment.mAdapter.expand(index, false);
                    }
                }

                fragment.mAdapter.notifyDataSetChanged();
                // The size is read on every pass because expanding a header inserts its children
                // into allList. New headers (isNew) open once, then the flag is cleared so later
                // pages leave them as they are; lastParkingLevel0 ends as the last header.
                for (int index = 0; index < fragment.allList.size(); index++) {
                    com.chad.library.adapter.base.entity.MultiItemEntity entity = fragment.allList.get(index);
                    if (entity instanceof ParkingLevel0) {
                        ParkingLevel0 parkingLevel0 = (ParkingLevel0) entity;
                        if (!parkingLevel0.isExpanded() && parkingLevel0.isNew) {
                            fragment.mAdapter.expand(index, false);
                        }
                        parkingLevel0.isNew = false;
                        fragment.lastParkingLevel0 = parkingLevel0;
                    }
                }
                fragment.mAdapter.loadMoreComplete();
                fragment.stateMain();
                fragment.isRefresh = false;
                // A short page means there are no more records, so load-more is switched off.
                if (fragment.mList.size() < 10) {
                    fragment.mAdapter.loadMoreEnd();
                }

                if (fragment.mRv != null) {
                    fragment.mRv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Pull-to-refresh starts again from page 1 and clears currentLastData, so the first month of
     * the reply starts a new header instead of continuing the old one.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        currentLastData = -1;
        mPresenter.queryParkingRecord(currentPage + "", PAGE_SIZE + "");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parking_finish;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        allList = new ArrayList<>();
        mList = new ArrayList<>();
        mAdapter = new ParkingFinishAdapter(allList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The clicked position is used as an allList index and cast to a header, which is then
        // opened or closed.
        com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter headerCallback = new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View headView, int isPinnedViewTop, int currentHeadViewPos) {
                // Toggle the group whose pinned header was clicked
                if (((ParkingLevel0) allList.get(currentHeadViewPos)).isExpanded()) {
                    mAdapter.collapse(currentHeadViewPos, false);
                } else {
                    mAdapter.expand(currentHeadViewPos, false);
                }
            }
        };

        mRv.addItemDecoration(new PinnedHeaderItemDecoration.Builder(RecyclerView.HORIZONTAL)
                .enableDivider(false)
                .setHeaderClickListener(headerCallback).create());
        mRv.setAdapter(mAdapter);
        View emptyView = View.inflate(mContext, R.layout.view_parking_record_empty, null);
        mAdapter.setEmptyView(emptyView);
        // The entry at the clicked position is cast to a record, and its id is passed to the
        // detail screen together with 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ParkingDetailActivity.launch(
                    mContext,
                    ((ParkingRecordBean.ListBean) allList.get(position)).getRecordId(),
                    1
            );
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mRv.setItemAnimator(new DefaultItemAnimator());
        // Load-more asks for currentPage, which already points past the last loaded page; during a
        // refresh it only shows a wait toast, so the two requests don't mix pages.
        mAdapter.setOnLoadMoreListener(() -> {
            if (isRefresh) {
                ToastUtil.showShort(App.getInstance(), "正在刷新数据,请稍后");
            } else {
                mPresenter.queryParkingRecord(currentPage + "", PAGE_SIZE + "");
            }
        }, mRv);

        // Initial load: shows the loading state and fetches page 1.
        stateLoading();
        isRefresh = false;
        mRv.setVisibility(View.VISIBLE);
        mPresenter.queryParkingRecord(currentPage + "", PAGE_SIZE + "");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void loadFail() {
        // Ends any pull-to-refresh as failed before showing the error state.
        mSmartRefreshLayout.finishRefresh(false);
        stateError();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Drops queued grouping results so the handler does nothing after the fragment is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void queryParkingRecordEmpty() {
        // No records: ends the refresh, shows the list (the adapter's empty view) and stops
        // load-more.
        mSmartRefreshLayout.finishRefresh(true);
        stateMain();
        mAdapter.loadMoreEnd();
    }

    @Override
    public void queryParkingRecordSuccess(ParkingRecordBean feeRecordBean) {
        // A refresh reply replaces everything, so the old headers and the remembered last header
        // are dropped.
        if (isRefresh) {
            allList.clear();
            lastParkingLevel0 = null;
        }

        currentPage += 1;
        mSmartRefreshLayout.finishRefresh(true);
        mList.clear();
        mList = feeRecordBean.getList();
        calculate();

    }

    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        currentPage = 1;
        isRefresh = true;
        currentLastData = -1;
        mPresenter.queryParkingRecord(currentPage + "", PAGE_SIZE + "");
    }

    //进行分组
    private void calculate() {
        // Reset on each call so a key from an earlier page can't reach currentLastData.
        linshi = -1;
        // An empty page still goes through the handler, which ends load-more because 0 is below
        // the page size.
        if (mList == null || mList.size() == 0) {
            mList = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
            return;
        }

        // No previous month to continue (first load or refresh), so start with a new header for
        // the first record.
        if (currentLastData == -1) {
            parkingLevel0 = new ParkingLevel0(mList.get(0).year, mList.get(0).month);
            isSame = false;
        }
        // Parsing and grouping run off the main thread; the adapter and its list are only touched
        // through the Handler, on the main thread.
        new Thread() {
            @Override
            public void run() {
                // Counts records per year-month in order of arrival; the grouping expects each
                // month's records to arrive next to each other.
                Map<Long, Integer> map = new LinkedHashMap<>();//建立存放数据的表
                for (int i = 0; i < mList.size(); i++) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String seek = mList.get(i).getInTime();
                    String leaveTime = mList.get(i).getOutTime();
                    // Weekday names come from Joda's day of week (1 for Monday to 7 for Sunday)
                    // through TimeUtil.getWeek. If parsing fails they stay unset, but the
                    // substring fields below are still filled.
                    try {
                        long lengthOfTime1 = sdf.parse(seek).getTime();
                        long lengthOfTime2 = sdf.parse(leaveTime).getTime();
                        DateTime dateTime1 = new DateTime(lengthOfTime1);
                        DateTime dateTime2 = new DateTime(lengthOfTime2);
                        int inTime = dateTime1.getDayOfWeek();
                        int outTime = dateTime2.getDayOfWeek();
                        mList.get(i).inWeek = TimeUtil.getWeek(inTime);
                        mList.get(i).outWeek = TimeUtil.getWeek(outTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Fixed positions in "yyyy-MM-dd HH:mm:ss": "2024-03-15 08:30:00" gives year
                    // 2024, month 03, day 15 and time 08:30:00.
                    mList.get(i).year = seek.substring(0, 4);
                    mList.get(i).month = seek.substring(5, 7);
                    mList.get(i).day = seek.substring(8, 10);
                    mList.get(i).time = seek.substring(11, 19);

                    leaveTime = mList.get(i).getOutTime();
                    mList.get(i).leaveYear = leaveTime.substring(0, 4);
                    mList.get(i).leaveMonth = leaveTime.substring(5, 7);
                    mList.get(i).leaveDay = leaveTime.substring(8, 10);
                    mList.get(i).leaveTime = leaveTime.substring(11, 19);

                    // The key is year * 100 + month, so 2024 and 03 give 202403.
                    long year = Long.valueOf(seek.substring(0, 4)) * 100;
                    Long yearMonth = year + Long.valueOf(seek.substring(5, 7));
                    if (map.containsKey(yearMonth)) {
                        map.put(yearMonth, map.get(yearMonth) + 1);
                    } else {
                        map.put(yearMonth, 1);
                    }
                    if (i == 0) {
                        currentFirstData = yearMonth;
                    }
                    if (i == mList.size() - 1) {
                        linshi = yearMonth;
                    }
                }

                // list receives the size of each month group in order, e.g. [3, 2] for three March
                // records followed by two February ones.
                Iterator<Map.Entry<Long, Integer>> entries = map.entrySet().iterator();//获取map的迭代器
                ArrayList<Integer> list = new ArrayList<>();//存放各年月的月份的数据个数
                int sum = 0;
                while (entries.hasNext()) {
                    Map.Entry<Long, Integer> entry = entries.next();
                    list.add(entry.getValue());
                    sum += entry.getValue();
                }

                // newSum is the index at which the current group ends.
                int newSum = list.get(0);
                // If this page's first month equals the previous page's last month, its records
                // join the existing header (isSame) instead of a new one.
                if (currentFirstData != currentLastData) {
                    parkingLevel0 = new ParkingLevel0(mList.get(0).year, mList.get(0).month);
                    isSame = false;
                    listIndex++;
                } else {
                    isSame = true;
                }

                int mFlag = 0;
                List<com.chad.library.adapter.base.entity.MultiItemEntity> added = new ArrayList<>();
                // With counts [3, 2], records 0 to 2 go under the first header. At i = 3 that
                // header is added, a new one starts and newSum becomes 5. At i = 4, the last
                // record, the second header is added.
                for (int i = 0; i < mList.size(); i++) {
                    if (i >= newSum) {
                        // A continued header is already in allList, so it is skipped here.
                        if (!isSame) {
                            added.add(parkingLevel0);
                        }
                        parkingLevel0 = new ParkingLevel0(mList.get(i).year, mList.get(i).month);
                        isSame = false;
                        mFlag++;
                        listIndex++;
                        newSum += list.get(mFlag);
                    }
                    mList.get(i).headId = listIndex + "";
                    parkingLevel0.addSubItem(mList.get(i));
                    if (i == mList.size() - 1) {
                        if (!isSame) {
                            added.add(parkingLevel0);
                        }
                    }
                }
                currentLastData = linshi;

                // Both are queued on the handler's thread in this order, so allList grows before
                // the handler updates the adapter, and the list is never changed from the worker
                // thread.
                mHandler.post(() -> allList.addAll(added));
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }
}
