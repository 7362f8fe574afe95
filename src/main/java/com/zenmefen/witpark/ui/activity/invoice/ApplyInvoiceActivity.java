/*
 * Shows a two-tab invoice application screen in which a segment tab bar and a ViewPager hold a
 * personal form and a company form. The order passed to launch is read back in initEventAndData.
 * Its order id, plus the mobile number kept in app preferences, seeds two separate InvoiceInfo
 * objects, one for each fragment. mTitles and mFragments share index order, because the pager
 * adapter reads both by the same position. The tab listener and the page listener each move the
 * other, so tab and page stay in step.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.InvoiceInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @function :申请开票
 */

public class ApplyInvoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ApplyInvoiceActivity_ViewBinding from the layout ids. As plain
     * fields they are null before binding and are reset to null on unbind.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tl)
    SegmentTabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    /**
     * Tab labels for personal and company. Index i must describe the fragment at mFragments index
     * i, since getPageTitle and getItem use the same position.
     */
    private String[] mTitles = {"个人", "单位"};
    /**
     * Filled once in initEventAndData, with the personal form at 0 and the company form at 1. The
     * adapter's page count is this list's size.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Stores s under the key "serializable". initEventAndData casts that extra to InvoiceInfo, so
     * any other Serializable type fails there with ClassCastException.
     */
    public static void launch(Context from, Serializable s) {
        Intent intent = new Intent(from, ApplyInvoiceActivity.class);
        intent.putExtra("serializable", s);
        from.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // The custom back icon handles navigation through onClick. The action bar's own up arrow
        // and title are switched off below, so only the toolbar's own views show.
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("申请开票");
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
    protected void initEventAndData() {
        //初始化数据
        InvoiceInfo s = (InvoiceInfo) getIntent().getSerializableExtra("serializable");
        //个人
        InvoiceInfo invoiceInfo = new InvoiceInfo();
        // Both forms start with the same invoice type and title text but get distinct InvoiceInfo
        // objects, so each fragment is handed its own instance.
        invoiceInfo.setInvoiceType("电子普通发票");
        invoiceInfo.setInvoiceTitle("明细");
        invoiceInfo.setOrderId(s.getOrderId());
        // The mobile number comes from the app-wide preferences helper, not from the invoice that
        // was passed in.
        invoiceInfo.setMobileNo(App.getAppComponent().getPreferencesHelper().getMobileNumber());
        //单位
        InvoiceInfo invoiceInfo1 = new InvoiceInfo();
        invoiceInfo1.setInvoiceType("电子普通发票");
        invoiceInfo1.setInvoiceTitle("明细");
        invoiceInfo1.setOrderId(s.getOrderId());
        invoiceInfo1.setMobileNo(App.getAppComponent().getPreferencesHelper().getMobileNumber());

        // Adding in this order fixes the page positions as 0 personal and 1 company, matching
        // mTitles.
        mFragments.add(PersonInvoiceFragment.newInstance(invoiceInfo));
        mFragments.add(CompanyInvoiceFragment.newInstance(invoiceInfo1));
        mVp.setAdapter(new InvoicePagerAdapter(getSupportFragmentManager()));
        mTl.setTabData(mTitles);
        // A tab tap moves the pager, and the page-change listener below moves the tab back on
        // swipes.
        mTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens on the personal page.
        mVp.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private class InvoicePagerAdapter extends FragmentPagerAdapter{

        public InvoicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles with the same position as getItem, so mTitles and mFragments must
            // stay the same length (two each here).
            return mTitles[position];
        }
    }
}
