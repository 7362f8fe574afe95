/*
 * Binds each PayBean to an item_pay row: title and description text plus the color of each.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.PayBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {

    public PayAdapter(List<PayBean> data) {
        super(R.layout.item_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBean item) {
        // setTextColor receives the bean's values as color ints, not as color resource ids.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_desc, item.desc)
                .setTextColor(R.id.tv_title, item.titleColor)
                .setTextColor(R.id.tv_desc, item.descColor);
    }
}
