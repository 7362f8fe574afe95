/*
 * Shows the user's messages as a paged list with pull-to-refresh, load-more, long-press delete,
 * and taps that open bill, payment or parking screens. Pages come from InfoPresenter using
 * currentPage and PAGE_SIZE. queryInfoSuccess keeps each page in mList, calculate sets item types
 * on a worker thread, and WeakActivityHandler merges mList into allList on the main thread and
 * updates the adapter. isRefresh marks a request that replaces the list instead of extending it.
 * Deletion keeps the long-pressed index in currentSelectPosition until the presenter reports
 * success.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.InfoBean;
import com.zenmefen.witpark.ui.adapter.MyInfoAdapter;
import com.zenmefen.witpark.ui.contract.InfoManage;
import com.zenmefen.witpark.ui.presenter.InfoPresenter;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.AdDialog;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends RootActivity<InfoPresenter> implements View.OnClickListener, InfoManage.InfoManageView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarSetting;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.view_main)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page size sent with every request; a page with fewer items than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    private MyInfoAdapter mAdapter;
    /**
     * 1-based page of the next request; reset to 1 by refresh and refreshData, and incremented
     * after each successful query.
     */
    private int currentPage = 1;
    private AdDialog manager;
    /**
     * Rows shown by the adapter; the adapter is built over this same list object, so changes here
     * followed by a notify call show up on screen.
     */
    private List<InfoBean.ListBean> allList;
    /**
     * True from the start of a refresh until the handler applies its page; while true,
     * queryInfoSuccess empties allList first and onLoadMore refuses to fetch.
     */
    private boolean isRefresh = false;
    /**
     * Data index of the last long-pressed row, -1 before any long press; onDeleteClick and
     * deleteInfoSuccess both read it.
     */
    private int currentSelectPosition = -1;
    private View mContentView;
    private PopupWindow mPopupWindow;
    /**
     * The two views of the long-pressed row that are disabled while the popup shows;
     * onPopupDismiss re-enables them.
     */
    private View currentSelectView;
    private View currentSelectClickView;
    /**
     * Latest page received, kept apart until the handler appends it to allList.
     */
    private List<InfoBean.ListBean> mList;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        manager = new AdDialog(mContext);
        // The popup and its content view must exist before a long press can position and show it.
        initPopupWindow();

        allList = new ArrayList<>();
        mList = new ArrayList<>();
        mAdapter = new MyInfoAdapter(allList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only ll_detail opens another screen, chosen by the row's businessSources value.
                if (R.id.ll_detail == viewId) {
                    // 跳转详情
                    switch (allList.get(position).getBusinessSources()) {
                        // Sources "0" to "3" open the bill detail with both the source and the
                        // business id.
                        case "0":
                        case "1":
                        case "2":
                        case "3":
                            // 跳转账单详情
                            Intent intent0 = new Intent(mContext, BillDetailActivity.class);
                            intent0.putExtra("businessSources", allList.get(position).getBusinessSources());
                            intent0.putExtra("businessId", allList.get(position).getBusinessId());
                            startActivity(intent0);
                            break;
                        // Source "4" opens payment and passes the business id under the key
                        // recordId.
                        case "4":
                            // 跳转支付
                            Intent intent1 = new Intent(mContext, PayActivity.class);
                            intent1.putExtra("recordId", allList.get(position).getBusinessId());
                            startActivity(intent1);
                            break;
                        // Source "5" opens the parking detail for this business id; any other
                        // value does nothing.
                        case "5":
                            // 跳入场详情
                            ParkingDetailActivity.launch(mContext, allList.get(position).getBusinessId(), 1);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // Pull-to-refresh reloads from page 1 through refreshData, without switching to the
        // loading state.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(this, refreshLayout));
        // Long presses are caught by a touch listener on the RecyclerView; short clicks here do
        // nothing, since the adapter listener above handles them.
        mRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                String containTag = allList.get(position).getMessageType();
                // 固定文本式提示,不用收到删除
                if ("9".equals(containTag)) {
                    return;
                }

                // Stored so that the delete button, which has no row of its own, knows which
                // message to delete.
                currentSelectPosition = position;
                // The popup sits centered above the row, and subtracting 20 lifts it 20 px further
                // so it does not touch the row.
                int[] ints = calculatePopWindowPos(view, mContentView);
                ints[1] -= 20;
                int itemType = allList.get(position).getItemType();
                View ll_longClick = view.findViewById(R.id.ll_long_click);
                View ll_detail = view.findViewById(R.id.ll_detail);
                currentSelectView = ll_longClick;
                currentSelectClickView = ll_detail;
                // Disabling both row views keeps the row from reacting while the popup is up.
                ll_longClick.setEnabled(false);
                ll_detail.setEnabled(false);
                mPopupWindow.showAtLocation(ll_longClick, Gravity.START | Gravity.TOP, ints[0], ints[1]);
                switch (itemType) {
                    case 1:
                        break;
                    case 2:
                        break;
                    default:
                        break;
                }
            }

        });

        // This header shifts adapter positions by one, which is why deleteInfoSuccess adds
        // getHeaderLayoutCount.
        View view = View.inflate(mContext, R.layout.view_my_info_bottom, null);
        mAdapter.addHeaderView(view);

        LinearLayoutDividerDecoration mItemDecoration;
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(this);
        // Transparent dividers with spacing from Utils.dip2px(mContext, 20); last-item drawing is
        // turned on.
        builder.setDivider(R.drawable.divider_recyclerview_transparent_20);
        builder.setVerticalLastDraw(true);
        builder.setDividerSpace(Utils.dip2px(mContext, 20));
        mItemDecoration = builder.build();
        mRv.addItemDecoration(mItemDecoration);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRv.setItemAnimator(animator);
        // Load-more calls onLoadMore, which requests currentPage.
        mAdapter.setOnLoadMoreListener(() -> onLoadMore(this), mRv);
        // The first page is appended to the empty list, not treated as a refresh; page and size
        // are sent as strings.
        isRefresh = false;
        stateLoading();
        mPresenter.queryInfo2(currentPage + "", PAGE_SIZE + "");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // The right toolbar icon opens message settings through onClick.
        toolbarSetting.setVisibility(View.VISIBLE);
        toolbarSetting.setBackgroundResource(R.drawable.selector_toolbar_back);
        toolbarSetting.setImageResource(R.mipmap.my_info_setting);
        toolbarSetting.setOnClickListener(this);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("我的消息");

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
            case R.id.toolbar_right_icon:
                InfoSettingActivity.launch(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void queryInfoSuccess(InfoBean bean) {
        // A refresh empties allList before merging, so page 1 replaces the old rows instead of
        // being added after them.
        if (isRefresh) {
            allList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Incremented before the rows are shown: after page 1 succeeds currentPage is 2, which is
        // what the next load-more requests.
        ++currentPage;
        mSmartRefreshLayout.finishRefresh(true);
        // This clears only the previous page's list; allList keeps its own references to those
        // items from addAll. mList then points to the new page, which may be null.
        mList.clear();
        mList = bean.getList();
        calculate();
    }

    private void calculate() {
        // A null or empty page still goes through the handler with an empty list, so loading ends
        // and loadMoreEnd fires because 0 < PAGE_SIZE.
        if (mList == null || mList.size() == 0) {
            mList = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
            return;
        }
        // Item types are set off the main thread; the message sent afterwards lets the handler
        // update views on the main thread.
        new Thread() {
            @Override
            public void run() {
                for (InfoBean.ListBean bean:mList) {
                    String messageType = bean.getMessageType();
                    switch (messageType) {
                        // Types "0" and "1" become item type 1 and "9" becomes item type 0; any
                        // other type keeps the item type the bean already had.
                        case "0":
                        case "1":
                            bean.setItemType(1);
                            break;
                        case "9":
                            bean.setItemType(0);
                            break;
                        default:
                            break;
                    }
                }
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }


    @Override
    public void deleteInfoSuccess() {
        // Acts only after a long press has recorded a row. The adapter position adds the header
        // count, so data row 2 with one header is notified as position 3.
        if (currentSelectPosition != -1) {
            allList.remove(currentSelectPosition);
            mAdapter.notifyItemRemoved(currentSelectPosition + mAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void loadFail() {
        // The refresh indicator ends as failed and the screen switches to its error state.
        mSmartRefreshLayout.finishRefresh(false);
        stateError();
    }

    @Override
    public void queryInfoEmpty() {
        // No data ends both the refresh indicator and further load-more, then shows the main
        // content.
        mSmartRefreshLayout.finishRefresh(true);
        mAdapter.loadMoreEnd();
        stateMain();
    }

    @Override
    public void refresh() {
        // Full reload: shows the loading state, resets to page 1 and marks the request as a
        // refresh.
        super.refresh();
        stateLoading();
        currentPage = 1;
        isRefresh = true;
        mPresenter.queryInfo2(currentPage + "", PAGE_SIZE + "");
    }

    /**
     * Created with the activity on the main thread, so messages from calculate's worker thread are
     * handled on the main thread.
     */
    private Handler mHandler = new WeakActivityHandler(this);

    private static class WeakActivityHandler extends Handler {

        /**
         * The activity is held weakly so a queued message does not keep it alive; once the
         * activity is collected, messages do nothing.
         */
        private final WeakReference<AppCompatActivity> activityRef;

        WeakActivityHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyInfoActivity activity = (MyInfoActivity) activityRef.get();
            if (activity != null) {
                // After a refresh allList was emptied in queryInfoSuccess, so here it ends up
                // holding only the new page.
                activity.allList.addAll(activity.mList);
                if (activity.mAdapter != null) {
                    if (activity.isRefresh) {
                        // On refresh the adapter gets allList again through setNewData before the
                        // general notify.
                        activity.mAdapter.setNewData(activity.allList);
                    }
                    activity.mAdapter.notifyDataSetChanged();
                    activity.mAdapter.loadMoreComplete();
                    activity.stateMain();
                    activity.isRefresh = false;
                    // A short page means the last page: 7 items (< 10) stop load-more. Exactly 10
                    // leave it on, and the next, empty page ends it.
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

    /**
     * Same reset as refresh, but the current view stays visible while the pull-to-refresh
     * indicator runs.
     */
    public void refreshData() {
        isRefresh = true;
        currentPage = 1;
        mPresenter.queryInfo2(currentPage + "", PAGE_SIZE + "");
    }

    /**
     * Places the popup so it is horizontally centered on the anchor and its bottom edge meets the
     * anchor's top. Measuring with UNSPECIFIED gives the content's own size before it has been
     * shown. Example: anchor at x 100 with width 400 and content width 120 gives x = 100 + 200 -
     * 60 = 240; anchor top 500 and content height 80 give y = 420, which the caller lifts to 400.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] viewPos = new int[2];
        final int offsetX = 0;
        final int offsetY = 0;
        anchorView.getLocationOnScreen(viewPos);
        int viewWidth = anchorView.getWidth();
        int viewHeight = anchorView.getHeight();

        // 获取屏幕宽高
        int screenHeight = App.SCREEN_HEIGHT;
        int screenWidth = App.SCREEN_WIDTH;

        // measure
        final int measureSpec = View.MeasureSpec.UNSPECIFIED;
        contentView.measure(measureSpec, measureSpec);
        int contentHeight = contentView.getMeasuredHeight();
        int contentWidth = contentView.getMeasuredWidth();

        // compute
        windowPos[0] = viewPos[0] + viewWidth / 2 + offsetX - contentWidth / 2;
        windowPos[1] = viewPos[1] - contentHeight + offsetY;

        return windowPos;
    }

    private void initPopupWindow() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete, null);
        TextView tvDelete = mContentView.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> onDeleteClick(this, v));
        // Sized to its content, with the focusable flag set to true.
        mPopupWindow = new PopupWindow(mContentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        // A ColorDrawable with no color gives the popup a transparent background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOnDismissListener(() -> onPopupDismiss(this));
    }

    static void onRefresh(MyInfoActivity activity, RefreshLayout refreshLayout) {
        activity.refreshData();
    }

    static void onLoadMore(MyInfoActivity activity) {
        // While a refresh is pending, load-more only shows a toast, so a later page cannot be
        // merged into a list that is about to be replaced.
        if (activity.isRefresh) {
            ToastUtil.showShort(App.getInstance(), "正在刷新数据,请稍后");
        } else {
            activity.mPresenter.queryInfo2(activity.currentPage + "", PAGE_SIZE + "");
        }
    }

    /**
     * Closes the popup and asks the presenter to delete the message of the stored row; the row
     * leaves the list only in deleteInfoSuccess.
     */
    static void onDeleteClick(MyInfoActivity activity, View view) {
        activity.mPopupWindow.dismiss();
        activity.mPresenter.deleteInfo2(activity.allList.get(activity.currentSelectPosition).getMessageId());
    }

    static void onPopupDismiss(MyInfoActivity activity) {
        // Null until the first long press; both views were set together, so checking one covers
        // both.
        if (activity.currentSelectView != null) {
            activity.currentSelectView.setEnabled(true);
            activity.currentSelectClickView.setEnabled(true);
        }
    }
}
