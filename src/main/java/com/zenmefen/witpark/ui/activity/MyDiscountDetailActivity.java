/*
 * Shows one coupon's detail layout under a custom toolbar with a back icon and title. On API 21
 * and above, both the back key and the toolbar back icon call finishAfterTransition, so the
 * shared-element animation started by MyDiscountActivity plays in reverse. Below that they fall
 * back to plain back handling or finish. A click on the view with id btn_get shows a TipDialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.weight.TipDialog;

public class MyDiscountDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_discount_detail;
    }

    /**
     * Left empty: this screen loads no data and sets up no lists here.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolBar() {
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

    /**
     * On API 21+ the back key ends with the reverse shared-element transition; on older versions
     * the inherited back handling runs unchanged.
     */
    @Override
    public void onBackPressedSupport() {
        if (Build.VERSION.SDK_INT > 20) {
            finishAfterTransition();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                if (Build.VERSION.SDK_INT > 20) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.btn_get:
                // A new dialog is created and shown on each such click.
                TipDialog dialog = new TipDialog(mContext);
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
