/*
 * Shows the "My" screen: a back button, a fixed title and a vertical list of four menu entries.
 * initEventAndData builds the entries, passes them to MyAdapter and shows them in a RecyclerView
 * with a linear layout manager. A tap on a child view of a row is checked with
 * ButtonUtils.isFastDoubleClick. If it is not a fast repeat, a background thread waits 200 ms and
 * then posts the Runnable from getRunOnUiThread for that row position to the UI thread.
 * initToolBar sets the toolbar as the support action bar and hides its built-in title and home
 * arrow, so only the layout's own title and back view are visible.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.MyBean;
import com.zenmefen.witpark.ui.adapter.MyAdapter;
import com.zenmefen.witpark.util.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Created in initEventAndData and holds the four menu entries.
     */
    private MyAdapter mAdapter;

    /**
     * Opens this screen from any Context; the Intent carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my;
    }

    @Override
    protected void initEventAndData() {
        // The four entries use the same icon and the same two flags and differ only in their
        // label.
        List<MyBean> lists = new ArrayList<>();
        lists.add(new MyBean(R.mipmap.ic_launcher, "推荐有奖", false, true));
        lists.add(new MyBean(R.mipmap.ic_launcher, "常见问题", false, true));
        lists.add(new MyBean(R.mipmap.ic_launcher, "意见反馈", false, true));
        lists.add(new MyBean(R.mipmap.ic_launcher, "更多", false, true));
        mAdapter = new MyAdapter(lists);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);

        // Added as an item touch listener on the RecyclerView, so it reacts to clicks on child
        // views inside rows, not to clicks on the row as a whole.
        mRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (!ButtonUtils.isFastDoubleClick(position)) {
                    new Thread() {
                        @Override
                        public void run() {
                            // The sleep runs on the worker thread, so the main thread is not
                            // blocked. The Runnable has to go through runOnUiThread because this
                            // code runs outside the UI thread.
                            SystemClock.sleep(200);
                            runOnUiThread(getRunOnUiThread(position));

                        }
                    }.start();
                }
            }
        });
    }

    /**
     * Builds the Runnable that runs on the UI thread after the delay, choosing what to do from the
     * tapped row position i.
     */
    private Runnable getRunOnUiThread(final int i) {
        return new Runnable() {
            @Override
            public void run() {
                switch (i) {
                }
            }
        };
    }

    /**
     * Left empty because this screen injects no dependencies.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("我的");
        // The null check means setSupportActionBar is only called when the layout actually
        // contains a toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //是否显示返回键
            actionBar.setDisplayHomeAsUpEnabled(false);
            //是否显示标题
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }


    /**
     * Only the back view registers this activity as its click listener, so the back id is the only
     * case; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();

                break;
        }
    }
}
