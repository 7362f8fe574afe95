/*
 * Shows parking records on two pages, one for ongoing and one for finished stays, with a segmented
 * tab bar above a ViewPager. initEventAndData builds the two fragments, hands them to
 * TabPagerAdapter, and wires the tab bar and pager to follow each other: selecting a tab moves the
 * pager, and selecting a page moves the tab. mTitles and mFragments are shared by the adapter and
 * the tab bar, so index i of one must describe index i of the other.
 */
package com.zenmefen.witpark.ui.activity;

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
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.fragment.ParkingFinishFragment;
import com.zenmefen.witpark.ui.fragment.ParkingFragment;

import java.util.ArrayList;

/**
 * 停车记录
 * ->停车中
 * ->已完成
 */

public class ParkingRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.tl)
    SegmentTabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * The order matches the fragments added in initEventAndData: index 0 is ongoing, index 1 is
     * finished.
     */
    private String[] mTitles = {"停车中", "已完成"};
    /**
     * Filled once in initEventAndData; the adapter returns these instances rather than creating
     * new ones.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ParkingRecordActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parking_record;
    }

    @Override
    protected void initEventAndData() {
        mFragments.add(ParkingFragment.newInstance(""));
        mFragments.add(ParkingFinishFragment.newInstance(""));
        mVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mTl.setTabData(mTitles);
        mTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions map one-to-one onto pager positions because both come from lists
                // in the same order.
                mVp.setCurrentItem(position);
            }

            // Reselecting the current tab does nothing.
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
                // Keeps the tab bar in step when the user swipes the pager.
                mTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the ongoing tab.
        mVp.setCurrentItem(0);
    }

    /**
     * Left empty, so nothing is injected for this screen.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("停车记录");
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count is the size of mFragments. getPageTitle indexes mTitles with the same
            // position, so mTitles needs at least as many entries.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
