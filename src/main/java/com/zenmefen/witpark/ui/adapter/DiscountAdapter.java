/*
 * Shows discount cards with a background, a price and a points cost. The card and its button
 * report clicks through the base adapter's child-click mechanism.
 */
package com.zenmefen.witpark.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.DiscountBean;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<DiscountBean, BaseViewHolder> {

    public DiscountAdapter(List<DiscountBean> data) {
        super(R.layout.item_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountBean item) {
        // The divider v is hidden only on the row whose adapter position equals the last index of
        // mData. The else branch matters because holders are recycled and a hidden divider would
        // otherwise carry over.
        if (helper.getAdapterPosition() == (mData.size() - 1)) {
            helper.getView(R.id.v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);
        }

        // The money is prefixed with the yen or yuan sign, and the points value is followed by 积分
        // (points).
        helper.setBackgroundRes(R.id.cv, item.bg)
                .setText(R.id.tv_money, "\u00a5" + item.money)
                .setText(R.id.tv_integral, item.integral + "积分")
                .addOnClickListener(R.id.btn_get)
                .addOnClickListener(R.id.cv);


    }
}
