/*
 * Ends a payment for one parking record. It sends the record id to the presenter in two separate
 * requests, one for an advert and one for the record's invoice details. Each success callback
 * stores its result in a field: the advert image is drawn, and the invoice button is made visible.
 * Clicks read those fields, so until the advert callback runs, tapping the image does nothing.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.AdvertiseBean;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.ui.activity.invoice.ApplyInvoiceActivity;
import com.zenmefen.witpark.ui.contract.AdvertiseInvoice;
import com.zenmefen.witpark.ui.presenter.PaySuccessPresenter;

/**
 * 支付成功 of a parking record: an advert and, when the car park issues e-invoices, the way to
 * apply for one.
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements View.OnClickListener, AdvertiseInvoice.AdvertiseInvoiceView {

    private ImageView mIvAdvertise;
    private View mBtnInvoice;
    /**
     * Stays null until getAdvertisePicSuccess runs, and the advert click checks for that.
     */
    private AdvertiseBean mAdvertiseBean;
    /**
     * Set in the same callback that makes the invoice button visible.
     */
    private InvoiceInfo mInvoiceInfo;

    public static void launch(Context context, String recordId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_leftback).setOnClickListener(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("支付成功");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    @Override
    protected void initEventAndData() {
        String recordId = getIntent().getStringExtra("recordId");
        mIvAdvertise = (ImageView) findViewById(R.id.iv_advertise);
        mBtnInvoice = findViewById(R.id.btn_invoice);
        mIvAdvertise.setOnClickListener(this);
        mBtnInvoice.setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        // The two requests start back to back and may finish in either order. Each callback
        // touches only its own field and view.
        mPresenter.getAdvertisePic(recordId);
        mPresenter.queryInvoiceInfo(recordId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
            case R.id.btn_finish:
                finish();
                break;
            case R.id.iv_advertise:
                // A missing advert or an empty link makes the tap do nothing. Otherwise the link
                // opens in H5Activity with an empty title.
                if (mAdvertiseBean != null && !TextUtils.isEmpty(mAdvertiseBean.getLinkUrl())) {
                    H5Activity.launch(mContext, "", mAdvertiseBean.getLinkUrl(), false);
                }
                break;
            case R.id.btn_invoice:
                // Passes mInvoiceInfo as it stands when the button is tapped.
                ApplyInvoiceActivity.launch(mContext, mInvoiceInfo);
                break;
        }
    }

    @Override
    public void getAdvertisePicSuccess(AdvertiseBean advertiseBean) {
        mAdvertiseBean = advertiseBean;
        // Glide loads the photo URL into the view asynchronously. The link stored just above is
        // what a tap uses.
        Glide.with(mContext).load(advertiseBean.getPhotoUrl()).into(mIvAdvertise);
    }

    @Override
    public void queryInvoiceInfoSuccess(InvoiceInfo invoiceInfo) {
        mInvoiceInfo = invoiceInfo;
        mBtnInvoice.setVisibility(View.VISIBLE);
    }
}
