/*
 * Shows a wallet bill list grouped by month: WalletLevel0 headers (type 0, header_bill) and
 * QueryOrderBean.ListBean records (type 1, item_bill) share one MultiItemEntity list. Tapping a
 * header expands or collapses its records through the base adapter, and each record's business
 * source picks its label, amount sign, color and icon. On attach, header rows are set to span the
 * full width so a grid layout keeps each month header on its own line.
 */
package com.zenmefen.witpark.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.WalletLevel0;

import java.util.List;

public class InvoiceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values must equal the item types the entities report, since the view type chooses both
     * the layout and the cast in convert.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_LEVEL_0 = 0;

    public InvoiceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.header_bill);
        addItemType(TYPE_PERSON, R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final WalletLevel0 level0 = (WalletLevel0) item;
                holder.setText(R.id.tv_time, level0.year + "年" + level0.month + "月");
                // The listener is set again on every bind; the position is read when the click
                // happens, because rows shift as other months expand or collapse, so a position
                // captured during binding could be out of date.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        if (level0.isExpanded()) {
                            // The second argument false asks the base adapter to expand or
                            // collapse without animation.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                final QueryOrderBean.ListBean googlePerson = (QueryOrderBean.ListBean) item;
                holder.setText(R.id.tv_time, "" + googlePerson.getOrderTime());
                // Source codes: 0 is a top-up shown with a plus sign, and 1 to 3 are spending
                // (month card renewal, parking fee, overtime fee) shown with a minus sign; any
                // other code sets none of the amount, label or icon views.
                switch (googlePerson.getBusinessSources()) {
                    case "0":
                        // For example, an order money of 50 with source 0 renders as +50元 with the
                        // top-up label and the wallet_cost icon.
                        holder.setTextColor(R.id.tv_money, Color.parseColor("#f4a81a"))
                                .setText(R.id.tv_money, "+" + googlePerson.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "账户充值")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_cost);
                        break;
                    case "1":
                        holder.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + googlePerson.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "月卡续费")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_month_renew);
                        break;
                    case "2":
                        holder.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + googlePerson.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "停车费用")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_parking);
                        break;
                    case "3":
                        holder.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + googlePerson.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "超时费用")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_time_out);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // let the month header span the full width
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_LEVEL_0);
    }
}
