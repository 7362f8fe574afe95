/*
 * Lists renewal charge options that the caller passes in the "charges" extra, and marks one option
 * as selected through its isCheck flag. The starting selection comes from the "currentIndex"
 * extra. Tapping a row moves the check to that row. The activity then finishes with RESULT_OK and
 * the chosen position in the "index" extra. The back arrow finishes without a result.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;
import com.zenmefen.witpark.ui.adapter.SelectMonthAdapter;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectMonthActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<MonthCardRenewBean.ExpensesBean> mList;
    private SelectMonthAdapter mAdapter;
    /**
     * -1 means nothing is selected; otherwise this is the index of the single row whose isCheck is
     * true.
     */
    private int currentIndex = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_month;
    }

    @Override
    protected void initEventAndData() {

        // The index defaults to 0 when the extra is absent.
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        // The caller must pass the "charges" list; the plain launch method passes no extras, so
        // an empty list with nothing selected is used there.
        mList = (List<MonthCardRenewBean.ExpensesBean>) getIntent().getSerializableExtra("charges");
        if (mList == null) {
            mList = new ArrayList<>();
            currentIndex = -1;
        }

        // Runs before the adapter is built, so the rows first bind with the check flag already
        // set.
        setSelectMonth(currentIndex);
        mAdapter = new SelectMonthAdapter(mList);
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview);
        builder.setDividerSpace(Utils.dip2px(mContext, 1));
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> onMonthItemClick(this, adapter, view, i));
    }


    @Override
    protected void initInject() {

    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SelectMonthActivity.class));
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();

        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);

        // Custom title text; the action bar's own title is hidden below so that only this TextView
        // shows.
        toolbarTitle.setText("续费月数");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setTitle(null);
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
     * Does nothing for -1 or for a row that is already checked. Otherwise it clears the old row's
     * flag, sets the new one and records the index. Example: currentIndex 0, tap row 2: row 0
     * becomes false, row 2 becomes true, and currentIndex becomes 2.
     */
    public void setSelectMonth(int position) {
        if (position == -1 || mList.get(position).isCheck) {
            return;
        }
        mList.get(currentIndex).isCheck = false;
        mList.get(position).isCheck = true;
        currentIndex = position;
    }

    /**
     * Tapping the row that is already checked leaves currentIndex unchanged, and that same index
     * is still returned.
     */
    static void onMonthItemClick(SelectMonthActivity mContext, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        mContext.setSelectMonth(i);
        mContext.mAdapter.notifyDataSetChanged();
        //返回值
        Intent data = new Intent();
        data.putExtra("index", mContext.currentIndex);
        mContext.setResult(RESULT_OK, data);
        mContext.finish();
    }
}
