/*
 * Collects company details for an invoice request. The InvoiceInfo passed in newInstance is shown
 * (order id, title, type, mobile), and the company name and tax number rows of the shared layout
 * are made visible while the personal name row is hidden. On the finish button, the trimmed inputs
 * are written into that same InvoiceInfo and sent to the presenter with type code "2". When the
 * presenter calls applySuccess, the fragment shows a toast, finishes its activity and posts
 * DataSynEvent2 on the default EventBus.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.ui.contract.Apply;
import com.zenmefen.witpark.ui.presenter.InvoiceApplyPresenter;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.jlog.JLog;
import com.zenmefen.witpark.weight.ClearEditText;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class CompanyInvoiceFragment extends BaseFragment<InvoiceApplyPresenter> implements Apply.ApplyView {

    /**
     * Invoice type code passed to applyInvoice; PersonInvoiceFragment sends "1".
     */
    private static final String COMPANY = "2";
    @BindView(R.id.tv_tradeNo)
    TextView tvTradeNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Bound to tv_title and used to display the invoice title.
     */
    @BindView(R.id.tv_title)
    TextView tvContent;
    @BindView(R.id.rly_name)
    RelativeLayout rlyName;
    @BindView(R.id.v_name)
    View split_name;
    @BindView(R.id.rly_company_name)
    RelativeLayout rlyCompanyName;
    @BindView(R.id.v_company)
    View split_company;
    @BindView(R.id.rly_taxNo)
    RelativeLayout rlyTax;
    @BindView(R.id.v_tax)
    View split_tax;
    @BindView(R.id.cet_company)
    ClearEditText cetCompany;
    @BindView(R.id.cet_taxNo)
    ClearEditText cetTaxNo;
    @BindView(R.id.cet_mobile)
    ClearEditText cetMobile;
    @BindView(R.id.btn_finish)
    Button btnFinish;


    /**
     * The argument goes under the key "serializable", and initEventAndData casts it back to
     * InvoiceInfo, so any other type fails there with ClassCastException.
     */
    public static CompanyInvoiceFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("serializable", serializable);
        CompanyInvoiceFragment fragment = new CompanyInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    protected void initEventAndData() {
        // Hides the personal name row and its divider, and shows the company name and tax number
        // rows with their dividers.
        rlyName.setVisibility(View.GONE);
        split_name.setVisibility(View.GONE);
        rlyCompanyName.setVisibility(View.VISIBLE);
        split_company.setVisibility(View.VISIBLE);
        rlyTax.setVisibility(View.VISIBLE);
        split_tax.setVisibility(View.VISIBLE);
        // Declared final so the click listener can capture it; the listener changes this same
        // object before sending it.
        final InvoiceInfo invoiceInfo = (InvoiceInfo) getArguments().getSerializable("serializable");
        tvTradeNo.setText(invoiceInfo.getOrderId());
        tvContent.setText(invoiceInfo.getInvoiceTitle());
        tvType.setText(invoiceInfo.getInvoiceType());
        cetMobile.setText(invoiceInfo.getMobileNo());
        KeyBoardUtils.showInputDelay(cetMobile);
        KeyBoardUtils.showInputDelay(cetCompany);
        KeyBoardUtils.showInputDelay(cetTaxNo);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed but not checked here, so empty fields are sent as empty
                // strings.
                invoiceInfo.setMobileNo(cetMobile.getText().toString().trim());
                invoiceInfo.setCompanyName(cetCompany.getText().toString().trim());
                invoiceInfo.setTaxNo(cetTaxNo.getText().toString().trim());
                JLog.e(invoiceInfo.toString());
                // mPresenter is available only after initInject has run the fragment component
                // injection.
                mPresenter.applyInvoice(invoiceInfo, COMPANY);
            }
        });

    }

    @Override
    public void initToolbar() {

    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    public void applySuccess() {
        ToastUtil.showShort(mContext, "开票处理中！");
        // The host activity is finished first, and then DataSynEvent2 is posted to any subscriber
        // on the default bus.
        getActivity().finish();
        EventBus.getDefault().post(new DataSynEvent2());
    }

    @Override
    public void onSupportVisible() {
        // Adds nothing beyond the superclass behaviour.
        super.onSupportVisible();
    }
}
