/*
 * Collects a personal invoice request using the shared invoice layout. The InvoiceInfo taken from
 * the arguments fills the order id, title, type and mobile fields. The finish button writes the
 * trimmed name and mobile back into that object and sends it to the presenter with type code "1".
 * On applySuccess the fragment shows a toast, finishes its activity and posts DataSynEvent2.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class PersonInvoiceFragment extends BaseFragment<InvoiceApplyPresenter> implements Apply.ApplyView {

    /**
     * Invoice type code passed to applyInvoice; CompanyInvoiceFragment sends "2".
     */
    private static final String PERSON = "1";
    @BindView(R.id.tv_tradeNo)
    TextView tvTradeNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvContent;
    @BindView(R.id.cet_name)
    ClearEditText cetName;
    @BindView(R.id.cet_mobile)
    ClearEditText cetMobile;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    /**
     * Set in initEventAndData from the arguments and changed in place by the finish button
     * listener.
     */
    private InvoiceInfo invoiceInfo;

    /**
     * The argument is stored under "serializable" and later cast to InvoiceInfo, so it must be an
     * InvoiceInfo.
     */
    public static PersonInvoiceFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("serializable", serializable);
        PersonInvoiceFragment fragment = new PersonInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    protected void initEventAndData() {
        invoiceInfo = (InvoiceInfo) getArguments().getSerializable("serializable");
        tvTradeNo.setText(invoiceInfo.getOrderId());
        tvContent.setText(invoiceInfo.getInvoiceTitle());
        tvType.setText(invoiceInfo.getInvoiceType());
        cetMobile.setText(invoiceInfo.getMobileNo());
        KeyBoardUtils.showInputDelay(cetMobile);
        KeyBoardUtils.showInputDelay(cetName);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the personal name and mobile are set; neither is validated, so empty input
                // is sent as "".
                invoiceInfo.setPersonalName(cetName.getText().toString().trim());
                invoiceInfo.setMobileNo(cetMobile.getText().toString().trim());
                JLog.e(invoiceInfo.toString());
                // Needs mPresenter, which initInject provides through the fragment component.
                mPresenter.applyInvoice(invoiceInfo, PERSON);
            }
        });

    }

    @Override
    public void initToolbar() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void applySuccess() {
        ToastUtil.showShort(mContext, "开票处理中！请稍后前往开票记录中查询");
        // The activity is finished before DataSynEvent2 is posted on the default EventBus.
        getActivity().finish();
        EventBus.getDefault().post(new DataSynEvent2());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
