/*
 * Lists wallet transactions under expandable month headers. WalletDetailLevel0 items render as
 * TYPE_LEVEL_0 headers and QueryWalletOrderBean.ListBean items render as TYPE_PERSON rows, and
 * convert casts by view type, so each item's type must match its class. A header tap expands or
 * collapses its children. On attach, the header type is set to span the full row width.
 * Transaction rows differ by business source: top-ups show as income, and the other sources show
 * as spending with their own label and icon.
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
import com.zenmefen.witpark.model.bean.QueryWalletOrderBean;
import com.zenmefen.witpark.model.bean.WalletDetailLevel0;

import java.util.List;

/**
 * 钱包详情
 */
public class WalletDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type values; 0 must also match the header type passed to FullSpanUtil in
     * onAttachedToRecyclerView.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSON = 1;

    public WalletDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        // Headers share the header_bill layout with ParkingFinishAdapter, but transactions use
        // item_wallet_bill.
        addItemType(TYPE_LEVEL_0, R.layout.header_bill);
        addItemType(TYPE_PERSON, R.layout.item_wallet_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                //使用构造方法中提供的布局
                final WalletDetailLevel0 walletLevel0 = (WalletDetailLevel0) item;
                helper.setText(R.id.tv_time, walletLevel0.year + "年" + walletLevel0.month + "月");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the current position at click time, since expanding or collapsing
                        // headers above moves this row; the false argument turns off the
                        // animation.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        if (walletLevel0.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                // 使用 adapter 中 addItemType 提供的布局
                QueryWalletOrderBean.ListBean listBean = (QueryWalletOrderBean.ListBean) item;
                // Appending "" makes the order time a String, so setText uses its text overload.
                helper.setText(R.id.tv_time, listBean.getOrderTime() + "");
                // Source "0" (account recharge) gets a "+" amount in its own color. Sources "1"
                // (monthly renewal), "2" (parking fee) and "3" (overtime fee) get a "-" amount in
                // a shared color, each with its own icon. Any other code leaves money, label and
                // icon unchanged. Example: source "2" with amount 5 shows "-5元" and 停车费用.
                switch (listBean.getBusinessSources()) {
                    case "0":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#f4a81a"))
                                .setText(R.id.tv_money, "+" + listBean.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "账户充值")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_cost);
                        break;
                    case "1":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + listBean.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "月卡续费")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_month_renew);
                        break;
                    case "2":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + listBean.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "停车费用")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_parking);
                        break;
                    case "3":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + listBean.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "超时费用")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_time_out);
                        break;
                }

                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The base setup runs first; then FullSpanUtil makes view type 0, the month headers, fill
        // the full span when the layout manager is a grid.
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0);
    }
}
