/*
 * Shows parking records as a paged, pull-to-refresh list grouped under one expandable header per
 * year and month. The presenter is asked for pages of ten, and its success callback hands each
 * page to calculate. calculate parses entry times and builds ParkingLevel0 groups on a worker
 * thread. New groups reach allList, the adapter's backing list, through a runnable posted to
 * mHandler; the message that follows redraws the list, expands new groups and settles load-more.
 * Every refresh path resets currentPage and currentLastData, so the next page starts fresh groups
 * instead of extending the last one.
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
import com.zenmefen.witpark.event.DataSynEvent3;
import com.zenmefen.witpark.base.RootFragment;
import com.zenmefen.witpark.model.ParkingLevel0;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.activity.PayActivity;
import com.zenmefen.witpark.ui.adapter.ParkingAdapter;
import com.zenmefen.witpark.ui.contract.ParkingRecordList;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter3;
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

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ParkingFragment extends RootFragment<ParkingPresenter3> implements ParkingRecordList.ParkingRecordListView {

    private static final String EXTRA_CONTENT = "content";
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Records of the page being grouped; replaced on each successful query and read by the worker
     * thread and by the handler.
     */
    private List<ParkingRecordBean.ListBean> mList;

    /**
     * Page size sent to the presenter; a page returning fewer rows than this turns load-more off.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Backing list of the adapter, mixing ParkingLevel0 headers with the records inserted under
     * expanded headers, so indices here are adapter positions.
     */
    private List<com.chad.library.adapter.base.entity.MultiItemEntity> allList;
    private ParkingAdapter mAdapter;
    /**
     * Built in the field initializer, so it runs on the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new ParkingHandler(this);


    /**
     * Holds the fragment weakly so queued messages do not keep a destroyed fragment alive; any
     * message, whatever its what, triggers one redraw pass.
     */
    private static class ParkingHandler extends Handler {
        private final WeakReference<Fragment> fragmentRef;
        ParkingHandler(Fragment fragment) {
            this.fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ParkingFragment fragment = (ParkingFragment) fragmentRef.get();

            if (fragment != null && fragment.mAdapter != null) {
                // After a refresh the adapter is pointed at allList again, which was cleared and
                // refilled.
                if(fragment.isRefresh){
                    fragment.mAdapter.setNewData(fragment.allList);
                }

                // Collapsing and re-expanding the previous last header reinserts its sub-items,
                // picking up records the latest page appended to that same month group.
                if(fragment.lastParkingLevel0 != null && fragment.allList.contains(fragment.lastParkingLevel0)){
                    int index = fragment.allList.indexOf(fragment.lastParkingLevel0);
                    boolean expanded = fragment.lastParkingLevel0.isExpanded();
                    if(expanded){
                        fragment.mAdapter.collapse(index,false);
                        fragment.mAdapter.expand(index,false);
                    }
                }
                fragment.mAdapter.notifyDataSetChanged();
                // Expands each header still flagged isNew and clears the flag, so later pages
                // leave earlier groups as they are; lastParkingLevel0 ends as the last header in
                // the list.
                for (int i = 0; i < fragment.allList.size(); i++) {
                    if (fragment.allList.get(i) instanceof ParkingLevel0) {
                        ParkingLevel0 entity1 = (ParkingLevel0) fragment.allList.get(i);
                        if (!entity1.isExpanded() && entity1.isNew) {
                            fragment.mAdapter.expand(i, false);
                        }
                        entity1.isNew = false;
                        fragment.lastParkingLevel0 = entity1;
                    }
                }
                fragment.mAdapter.loadMoreComplete();
                fragment.stateMain();
                fragment.isRefresh = false;
                // A short page means no more rows, so load-more is ended; after an empty page
                // mList has size zero here.
                if(fragment.mList.size() < PAGE_SIZE){
                    fragment.mAdapter.loadMoreEnd();
                }
                if(fragment.mRv !=null) fragment.mRv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True from a refresh request until the handler finishes redrawing; while set, load-more is
     * refused and the next success clears allList.
     */
    private boolean isRefresh = false;
    /**
     * Month key (year * 100 + month) of the first record in the latest page.
     */
    private long currentFirstData = -1;
    /**
     * Month key of the previous page's last record, or -1 after a reset; a match with
     * currentFirstData means the new page continues that month's group.
     */
    private long currentLastData = -1;
    /**
     * Month key of this page's last record while calculate runs, copied into currentLastData at
     * the end.
     */
    private long linshi;
    /**
     * True while records are appended to a group already in allList, so that group is not added a
     * second time.
     */
    private boolean isSame;

    /**
     * Group counter written into each record's headId; it grows with every new group and no
     * refresh path resets it.
     */
    private int listIndex = 0;
    /**
     * Group currently receiving records; it carries over between pages so a continuing month can
     * be extended.
     */
    private ParkingLevel0 parkingLevel0;

    /**
     * Next page to request, starting at 1 and advanced on every successful query.
     */
    private int currentPage = 1;

    public static ParkingFragment newInstance(String content) {

        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        ParkingFragment fragment = new ParkingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parking;
    }


    @Override
    protected void initEventAndData() {

        // Registered here and unregistered in onDestroy so a DataSynEvent3 can trigger a reload.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        super.initEventAndData();
        allList = new ArrayList<>();
        mList = new ArrayList<>();

        // The adapter shares allList, so expanding and collapsing edit it in place.
        mAdapter = new ParkingAdapter(allList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter pinnedHeaderCallback = new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter() {

            @Override
            public void onHeaderClick(View pinnedView, int id, int position) {
                // Assumes the pinned position holds a ParkingLevel0 header; a click toggles its
                // expansion without animation.
                if (((ParkingLevel0) allList.get(position)).isExpanded()) {
                    mAdapter.collapse(position,false);
                } else {
                    mAdapter.expand(position,false);
                }
            }
        };

        mRv.addItemDecoration(new PinnedHeaderItemDecoration.Builder(0).enableDivider(false).setHeaderClickListener(pinnedHeaderCallback).create());

        View emptyView = View.inflate(mContext, R.layout.view_parking_record_empty, null);

        mAdapter.setEmptyView(emptyView
        );

        // Casts the clicked row to a record and opens PayActivity with its record id, so only
        // record rows are expected here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> PayActivity.launch(mContext, ((ParkingRecordBean.ListBean) allList.get(position)).getRecordId()));

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mRv.setItemAnimator(new DefaultItemAnimator());
        // While a refresh runs, load-more only shows a toast asking to wait; otherwise it requests
        // currentPage, already advanced by the last success.
        mAdapter.setOnLoadMoreListener(() -> {

            if (isRefresh) {
                ToastUtil.showShort(App.getInstance(), "正在刷新数据,请稍后");
            } else {
                mPresenter.queryParkingRecord(currentPage+"",PAGE_SIZE+"");

            }
        }, mRv);
        // The first query runs with isRefresh false, so the handler shows the result without
        // calling setNewData.
        stateLoading();
        isRefresh = false;
        mRv.setVisibility(View.VISIBLE);
        mPresenter.queryParkingRecord(currentPage + "", PAGE_SIZE + "");

    }
    /**
     * Pull-to-refresh entry; unlike refresh and onDataSynEvent it does not switch to the loading
     * state.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        currentLastData = -1;
        mPresenter.queryParkingRecord(currentPage+"",PAGE_SIZE+"");
    }



    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initToolbar() {
    }

    /**
     * Resets the same state as refreshData and also shows the loading state.
     */
    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        currentPage = 1;
        isRefresh = true;
        currentLastData = -1;
        mPresenter.queryParkingRecord(currentPage+"",PAGE_SIZE+"");
    }

    @Override
    public void queryParkingRecordEmpty() {
        // Ends the refresh as successful and turns load-more off.
        mSmartRefreshLayout.finishRefresh(true);
        stateMain();
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadFail() {
        // Ends the refresh as failed and shows the error state; currentPage is not advanced, so a
        // later request asks for the same page.
        mSmartRefreshLayout.finishRefresh(false);
        stateError();
    }

    @Override
    public void queryParkingRecordSuccess(ParkingRecordBean beanList) {

        // A refresh drops all earlier groups and forgets the last header before the new page is
        // grouped.
        if (isRefresh) {
            allList.clear();
            lastParkingLevel0 = null;
        }
        // Advanced before grouping, so a load-more fired while calculate runs already asks for the
        // following page.
        currentPage++;
        mSmartRefreshLayout.finishRefresh(true);
        // The old list object is cleared, then replaced by the new page, which may be null;
        // calculate treats null like empty.
        mList.clear();
        mList = beanList.getList();
        calculate();

    }

    private ParkingLevel0 lastParkingLevel0;
    private void calculate() {
        // Reset so currentLastData takes its key only from this page.
        linshi = -1;
        if(mList !=null && mList.size() != 0 ) {
            if (currentLastData == -1) {
                parkingLevel0 = new ParkingLevel0(mList.get(0).year, mList.get(0).month);
                isSame = false;
            }

            // Grouping runs on a worker thread; it writes the records and the grouping fields but
            // reaches allList only through mHandler.
            new Thread() {
                @Override
                public void run() {
                    Map<Long, Integer> maps = new LinkedHashMap<>();

                    for (int i = 0; i < mList.size(); i++) {
                        // Each inTime must match yyyy-MM-dd HH:mm:ss and have at least 19
                        // characters. On a parse error inWeek stays unset. A short string, or a
                        // non-numeric year or month, throws and ends the thread before anything is
                        // posted.
                        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String intime = mList.get(i).getInTime();
                        try {
                            long time = sdr.parse(intime).getTime();
                            DateTime dateTime = new DateTime(time);
                            int dayOfWeek = dateTime.getDayOfWeek();

                            mList.get(i).inWeek = TimeUtil.getWeek(dayOfWeek);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        mList.get(i).year = intime.substring(0, 4);
                        mList.get(i).month = intime.substring(5, 7);
                        mList.get(i).day = intime.substring(8, 10);
                        mList.get(i).time = intime.substring(11, 19);

                        Long year = Long.valueOf((intime.substring(0, 4)));
                        Long month = Long.valueOf((intime.substring(5, 7)));


                        // Year Y and month M give the key Y * 100 + M, so a month from another
                        // year never compares equal.
                        long l = year * 100 + month;

                        // LinkedHashMap keeps months in first-seen order, so the counts line up
                        // with the records only if each month's records arrive together.
                        if (maps.containsKey(l)) {
                            int value = maps.get(l) + 1;
                            maps.put(l, value);
                        } else {
                            maps.put(l, 1);
                        }

                        if (i == 0) {
                            currentFirstData = l;
                        }

                        if (i == mList.size() - 1) {
                            linshi = l;
                        }
                    }

                    Iterator<Map.Entry<Long, Integer>> iterator = maps.entrySet().iterator();
                    ArrayList<Integer> integers = new ArrayList<>();

                    int number = 0;
                    while (iterator.hasNext()) {
                        Map.Entry<Long, Integer> next = iterator.next();
                        Integer value = next.getValue();
                        integers.add(value);
                        number = number + value;
                    }
                    // Records before index firstNum belong to the open group, and firstNum grows
                    // by the next month's count whenever a new group starts. With counts 3 and 7
                    // on a page of 10, records 0 to 2 fill the first group. At i = 3 that group is
                    // added, a new one opens and firstNum becomes 10. At i = 9 the second group is
                    // added.
                    int firstNum = integers.get(0);


                    // After a reset currentLastData is -1, so a new group always starts; otherwise
                    // a matching month keeps filling the group already in allList.
                    if (currentFirstData != currentLastData) {
                        //首次加载或者 上拉加载并且月份不同
                        parkingLevel0 = new ParkingLevel0(mList.get(0).year, mList.get(0).month);
                        isSame = false;
                        listIndex++;
                    } else {
                        isSame = true;
                    }

                    int temp = 0;
                    List<com.chad.library.adapter.base.entity.MultiItemEntity> added = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {



                        if (i < firstNum) {

                            //还是同一组
                        } else {

                            //已经换组了,所以添加旧的组
                            if (!isSame) {
                                added.add(parkingLevel0);
                            }

                            //新的组
                            parkingLevel0 = new ParkingLevel0(mList.get(i).year, mList.get(i).month);
                            isSame = false;
                            temp++;
                            listIndex++;
                            firstNum = firstNum + integers.get(temp);
                        }

                        // Each record is tagged with its group number before it joins the open
                        // group.
                        mList.get(i).headId = listIndex + "";
                        parkingLevel0.addSubItem(mList.get(i));
                        // The last open group is added after the final record, unless it continues
                        // a group already in allList.
                        if(i == mList.size() -1 ) {
                            if (!isSame) {
                                added.add(parkingLevel0);
                            }
                        }
                    }


                    currentLastData = linshi;
                    // Both go to the same handler queue in order, so allList holds the new groups
                    // before handleMessage runs.
                    mHandler.post(() -> allList.addAll(added));
                    mHandler.sendEmptyMessage(0);
                }
            }.start();
        }else{
            // An empty or null page still sends message 0 so the handler finishes loading, and the
            // empty list makes it end load-more.
            mList = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }


    @Override
    public void onDestroy() {

        // Drops pending redraws and the addAll runnable so neither runs after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; reloads from page one the same way refresh does.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent3 dataSynEvent) {
        stateLoading();
        currentPage = 1;
        isRefresh = true;
        currentLastData = -1;
        mPresenter.queryParkingRecord(currentPage+"",PAGE_SIZE+"");
    }

}
