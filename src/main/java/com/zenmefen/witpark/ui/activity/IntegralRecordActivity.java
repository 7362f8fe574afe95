/*
 * Shows the user's points history, with a total and a list of point entries. The presenter is
 * asked for the list once, when the screen starts. getIntegralRecordListSuccess puts the total in
 * the header and builds the list's adapter from the reply. A layout listener sizes the content
 * panel once from the header background's height, and the back icon finishes the screen.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.IntegralRecordBean;
import com.zenmefen.witpark.ui.adapter.IntegralRecordAdapter;
import com.zenmefen.witpark.ui.contract.IntegralRecord;
import com.zenmefen.witpark.ui.presenter.IntegralRecordPresenter;
import com.zenmefen.witpark.weight.CustomLoadMoreView;

import java.util.List;

public class IntegralRecordActivity extends RootActivity<IntegralRecordPresenter> implements View.OnClickListener, IntegralRecord.IntegralRecordView {


    @BindView(R.id.v_status)
    View mVStatus;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_integral_total)
    TextView mIntegralTotal;


    /**
     * Created anew on each list reply; null until the first reply arrives.
     */
    private IntegralRecordAdapter mAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, IntegralRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The request is made once at start, not on resume, so the list only changes if this
        // screen is created again.
        mPresenter.getIntegralRecordList2();
        mRlBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mRlBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Fires after the first layout, so mRlBg has a height, then removes
                        // itself. mRl becomes that height minus the top-height dimension; for
                        // example, 900px minus 150px gives 750px. mRl's parent must be a
                        // LinearLayout for the cast.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRl.getLayoutParams();
                        lp.height = mRlBg.getHeight() - getResources().getDimensionPixelSize(R.dimen.activity_map_top_height);
                        mRl.setLayoutParams(lp);
                    }
                });

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mVStatus.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("");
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
     * Only the back icon is given this listener in this class.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void getIntegralRecordListSuccess(IntegralRecordBean bean) {
        // Each reply replaces the adapter and layout manager with new ones built from this bean,
        // rather than adding to the old list.
        mIntegralTotal.setText(bean.getAvailableTotalAmount());
        List<IntegralRecordBean.IntegralRecordListBean> availableLineList = bean.getAvailableLineList();
        mAdapter = new IntegralRecordAdapter(availableLineList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // item children have no action
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        // Load-more is attached to mRv, so the adapter can trigger it when the list is scrolled to
        // its end.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // the whole list arrives at once, so loading more ends right away
        mAdapter.setOnLoadMoreListener(() -> {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }, mRv);
    }
}
