/*
 * Fills item_my_discount rows straight from MyDiscountBean's public fields (type, amount,
 * description and validity period) with no formatting, and registers the row container rl as a
 * child click target so the host receives the tapped position.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.MyDiscountBean;

import java.util.List;

public class MyDiscountAdapter extends BaseQuickAdapter<MyDiscountBean, BaseViewHolder> {

    public MyDiscountAdapter(List<MyDiscountBean> bean) {
        super(R.layout.item_my_discount, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscountBean item) {
        helper.setText(R.id.tv_discount_type, item.discountType)
                .setText(R.id.tv_money, item.tvMoney)
                .setText(R.id.tv_desc, item.desc)
                .setText(R.id.tv_useful_time, item.usefulTime)
                .addOnClickListener(R.id.rl);
    }
}
