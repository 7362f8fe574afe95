/*
 * Shows a points shop with three fixed discount offers. initEventAndData sizes the content panel
 * from the header background's height once layout is done, then fills the list. In each row, the
 * get button opens a tip dialog, and tapping the card opens the offer's detail screen with the
 * offer passed as an extra. No presenter is used, so initInject is left empty, and the back icon
 * finishes the screen.
 */
package com.zenmefen.witpark.ui.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import com.zenmefen.witpark.model.bean.DiscountBean;
import com.zenmefen.witpark.ui.adapter.DiscountAdapter;
import com.zenmefen.witpark.weight.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses RootActivity without a presenter type; nothing here reads mPresenter.
 */
public class IntegralShopActivity extends RootActivity implements View.OnClickListener {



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


    private DiscountAdapter mAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, IntegralShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mRlBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself on the first call so the height is set once. mRl gets
                        // mRlBg's height minus the top-height dimension; for example, 1100px minus
                        // 200px is 900px. The cast holds only if mRl sits in a LinearLayout.
                        mRlBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRl.getLayoutParams();
                        lp.height = mRlBg.getHeight() - getResources().getDimensionPixelSize(R.dimen.activity_map_top_height);
                        mRl.setLayoutParams(lp);
                    }
                });
        // Each entry takes a background drawable and two text values. The list is final so the
        // click lambda below can read it.
        final List<DiscountBean> list = new ArrayList<>();
        list.add(new DiscountBean(R.drawable.shape_discount, "2", "50"));
        list.add(new DiscountBean(R.drawable.shape_discount, "3", "100"));
        list.add(new DiscountBean(R.drawable.shape_discount, "5", "200"));
        mAdapter = new DiscountAdapter(list);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Branches on the child view's id, not on position, because both clickable children of
            // a row report the same position.
            switch (view.getId()) {
                case R.id.btn_get:
                    new TipDialog(mContext).show();
                    break;
                case R.id.cv: {
                    Intent intent = new Intent(mContext, MyDiscountDetailActivity.class);
                    // position indexes list, so row order must match the list passed to the
                    // adapter. The cast needs DiscountBean to be Serializable.
                    intent.putExtra("serializable", (Serializable) list.get(position));
                    // shared element transition needs API 21+
                    if (Build.VERSION.SDK_INT > 20) {
                        // The tapped card and the name "shareElement_img" form the shared element.
                        // The detail screen must use the same transition name for the animation to
                        // match.
                        startActivity(intent,
                                ActivityOptions.makeSceneTransitionAnimation(mContext, view, "shareElement_img").toBundle());
                    } else {
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        });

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

}
