/*
 * Shows a web page in a WebView, with its title and address taken from the intent extras. The URL
 * is completed before loading: a relative path gets the API host put in front of it, and an
 * optional card type is added as a query parameter.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.api.Api;

/**
 * Web page opened by BaseActivity.toH5 with the extras "Title", "Url" and, for the recharge
 * limit page, "cardType". A relative Url is a page of the app's server.
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        // onBackClick below takes the activity as a parameter and simply finishes it.
        findViewById(R.id.toolbar_leftback).setOnClickListener(ProtocolClickListener.create(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("Title"));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    static void onBackClick(ProtocolActivity activity, View v) {
        activity.finish();
    }

    @Override
    protected void initEventAndData() {
        String url = getIntent().getStringExtra("Url");
        String cardType = getIntent().getStringExtra("cardType");
        // Any value starting with http, including https, is used as it is. For example,
        // "agreement1.html" becomes Api.HOST followed directly by "agreement1.html", with no
        // separator added. A missing Url extra fails at this check.
        if (!url.startsWith("http")) {
            url = Api.HOST + url;
        }
        if (cardType != null) {
            // Joined with "?", so this expects the URL to carry no query yet. For example,
            // page.html with cardType 1 gives page.html?cardType=1.
            url = url + "?cardType=" + cardType;
        }
        WebView wv = (WebView) findViewById(R.id.wv);
        // JavaScript is turned on before loadUrl, so the page's scripts run from the first load.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl(url);
    }
}
