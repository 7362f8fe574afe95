/*
 * Shows one row per ViolationInfo: its date, area, amount in 元, getFen value in 分, and getAct
 * text.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ViolationBean;

import java.util.List;

public class ViolationResultAdapter extends BaseQuickAdapter<ViolationBean.ViolationInfo, BaseViewHolder> {

    public ViolationResultAdapter(List<ViolationBean.ViolationInfo> data) {
        super(R.layout.item_violation_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationBean.ViolationInfo item) {
        // Concatenating the unit suffixes also makes the amount and getFen values Strings, so the
        // text overload of setText is used.
        helper.setText(R.id.tv_time, item.getDate())
                .setText(R.id.tv_where, item.getArea())
                .setText(R.id.tv_money, item.getMoney() + "元")
                .setText(R.id.tv_score, item.getFen() + "分")
                .setText(R.id.tv_action, item.getAct());
    }
}
