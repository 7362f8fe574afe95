/*
 * Shows a web page in a SafeWebView with JavaScript enabled; the title, the URL and the
 * isAdvertising flag come from the launching intent. initToolBar reads these extras and
 * initEventAndData loads mUrl, so the base class has to call initToolBar first. When isAdvertising
 * is true, both the toolbar back icon and the system back open the home page before finishing.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.weight.SafeWebView;

public class H5Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wv)
    SafeWebView mWv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    private String mTitle;
    private String mUrl;
    private boolean isAdvertising = true;

    public static void launch(Context context, String title, String url) {
        // The short form always passes isAdvertising as true.
        launch(context, title, url, true);
    }

    public static void launch(Context context, String title, String url, boolean isAdvertising) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isAdvertising", isAdvertising);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initEventAndData() {
        if (!isAdvertising) {

        }
        // Scripts on the loaded page can run only because of this setting.
        mWv.getSettings().setJavaScriptEnabled(true);


        mWv.loadUrl(mUrl);
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // A missing extra defaults to true, which matches the short launch form.
        isAdvertising = getIntent().getBooleanExtra("isAdvertising", true);
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText(mTitle);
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
    public void onBackPressedSupport() {
        // Same exit path as the toolbar back icon in onClick.
        if (isAdvertising) {
            HomePageActivity.launch(mContext);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                if (isAdvertising) {
                    HomePageActivity.launch(mContext);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
