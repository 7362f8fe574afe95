/*
 * Shows a list of discount coupons and opens a coupon's detail screen when a row is tapped.
 * initEventAndData builds three MyDiscountBean entries from fixed strings and hands them to
 * MyDiscountAdapter. It then sets up the RecyclerView with spaced dividers and a vertical layout.
 * initToolBar shows a back icon and a title in a custom toolbar. Row clicks go from the adapter's
 * child-click listener to the static onItemChildClick, which starts MyDiscountDetailActivity, with
 * a shared-element transition on API 21 and above.
 */
package com.zenmefen.witpark.ui.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.zenmefen.witpark.model.bean.MyDiscountBean;
import com.zenmefen.witpark.ui.adapter.MyDiscountAdapter;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The four annotated views below are assigned by MyDiscountActivity_ViewBinding from the layout
 * named by getLayout, so they are null until binding has run.
 */
public class MyDiscountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private MyDiscountAdapter mAdapter;

    /**
     * Starts this screen with a plain Intent that carries no extras, because the coupon list is
     * built inside the activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyDiscountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_discount;
    }

    /**
     * Left empty: this screen takes no injected members.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {
        // Each entry is built from four display strings; the list is complete before the adapter
        // is created, so the rows appear without any notify call.
        List<MyDiscountBean> datas = new ArrayList<>();
        MyDiscountBean bean1 = new MyDiscountBean("停车券", "¥2", "支付立减2元", "有效期至2018-12-20");
        MyDiscountBean bean2 = new MyDiscountBean("折扣券", "8折", "支付8折", "有效期至2018-12-20");
        MyDiscountBean bean3 = new MyDiscountBean("停车券", "¥5", "支付立减5元", "有效期至2018-12-20");
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        mAdapter = new MyDiscountAdapter(datas);

        LinearLayoutDividerDecoration mItemDecoration;
        // The divider drawable is transparent, so the decoration separates cards by empty space of
        // the size given to setDividerSpace, with last-item drawing turned off.
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(this);
        builder.setDivider(R.drawable.divider_recyclerview_transparent);
        builder.setVerticalLastDraw(false);
        builder.setDividerSpace(Utils.dip2px(mContext, 10));
        mItemDecoration = builder.build();
        mRv.addItemDecoration(mItemDecoration);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);

        // Only child views that the adapter registers for clicks report here; the lambda forwards
        // them to onItemChildClick together with this activity.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(this, adapter, view, position));
    }

    @Override
    protected void initToolBar() {
        // The custom title TextView carries the title, so the ActionBar's own title and home-as-up
        // arrow are hidden to avoid showing them twice.
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("我的优惠券");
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
        // Only the toolbar back icon is handled, and it closes this screen.
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only a click on the view with id rl opens the detail screen; adapter and position are not
     * used. When SDK_INT > 20 (API 21 or later) the clicked view is passed as a shared element
     * named "shareElement_img", which the platform matches by transition name on the opened
     * screen. Older versions lack scene transitions and get a plain start.
     */
    static void onItemChildClick(MyDiscountActivity activity, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl:
                Intent intent = new Intent(activity.mContext, MyDiscountDetailActivity.class);
                if (Build.VERSION.SDK_INT > 20) {
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity.mContext, view, "shareElement_img").toBundle());
                } else {
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
