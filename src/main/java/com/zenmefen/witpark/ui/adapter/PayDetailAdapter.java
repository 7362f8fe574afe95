/*
 * Lists a parking record's payment orders. Each row is titled by its business source and shows the
 * amount, the pay date and a fixed status.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;

import java.util.List;

public class PayDetailAdapter extends BaseQuickAdapter<ParkingRecordDetailBean.OrderListBean, BaseViewHolder> {

    public PayDetailAdapter(List<ParkingRecordDetailBean.OrderListBean> data) {
        super(R.layout.item_pay_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingRecordDetailBean.OrderListBean item) {
        // Codes "0" to "3" become account recharge, monthly card renewal, parking fee and overtime
        // fee; any other code leaves tv_title as it was.
        switch (item.getBusinessSources()) {
            case "0":
                helper.setText(R.id.tv_title, "账户充值");
                break;
            case "1":
                helper.setText(R.id.tv_title, "月卡续费");
                break;
            case "2":
                helper.setText(R.id.tv_title, "停车费用");
                break;
            case "3":
                helper.setText(R.id.tv_title, "超时费用");
                break;
        }
        // The status text is the same success label for every row, whatever the order holds.
        helper.setText(R.id.tv_money, "¥" + item.getOrderMoney())
                .setText(R.id.tv_time, item.getPayDate())
                .setText(R.id.tv_status, "支付成功");
    }
}
