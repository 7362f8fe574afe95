/*
 * Lists month-card renewal options, each with its month count and price, and marks the checked
 * one.
 */
package com.zenmefen.witpark.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;

import java.util.List;

/**
 * 选择月份
 */
public class SelectMonthAdapter extends BaseQuickAdapter<MonthCardRenewBean.ExpensesBean, BaseViewHolder> {

    public SelectMonthAdapter(List<MonthCardRenewBean.ExpensesBean> data) {
        super(R.layout.item_select_month, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthCardRenewBean.ExpensesBean item) {
        // Appending "" turns the amount into a String, so the text overload of setText is used.
        helper.setText(R.id.tv_month, item.getMonthNumber())
                .setText(R.id.tv_money, item.getExpensesMoney() + "");
        // Both branches set visibility, so a recycled row loses the mark when its new item is
        // unchecked.
        if (item.isCheck) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }
}
