/*
 * Builds a bottom-tab screen on a FragmentTabHost with three tabs, one per fragment class. At
 * startup the host is attached to the support fragment manager. Each tab then gets an inflated
 * indicator whose icon selector and title come from the same index in the parallel arrays.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.fragment.FirstPageFragment;
import com.zenmefen.witpark.ui.fragment.MyFragment;
import com.zenmefen.witpark.ui.fragment.ParkFragment;

public class HomeActivity extends BaseActivity {

    /**
     * Sets the tab order. imgSelectors and tabTitles are read with the same index, so all three
     * arrays must stay the same length.
     */
    private Class[] fragments = {FirstPageFragment.class, ParkFragment.class, MyFragment.class};

    @BindView(R.id.tabHost)
    FragmentTabHost mTabHost;

    private int[] imgSelectors = new int[]{
            R.drawable.selector_home,
            R.drawable.selector_park,
            R.drawable.selector_me
    };

    private String[] tabTitles = new String[]{
        "首页" ,"找车场","我的"
    };


    public static void launch(Context c) {
        c.startActivity(new Intent(c, HomeActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initInject() {}

    @Override
    protected void initEventAndData() {


        // setup must run before any addTab call. The host puts each fragment into the container
        // with id android.R.id.tabcontent.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);


        for (int i = 0; i < fragments.length; i++) {
            View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
            ImageView iv = tabView.findViewById(R.id.iv);
            TextView tv = tabView.findViewById(R.id.tv);
            iv.setImageResource(imgSelectors[i]);
            tv.setText(tabTitles[i]);
            // The tab tag is the index as text, e.g. "0" for the first tab. The null argument
            // means each fragment is created without an arguments bundle.
            mTabHost.addTab(mTabHost.newTabSpec(i + "").setIndicator(tabView), fragments[i], null);
        }
    }
}
