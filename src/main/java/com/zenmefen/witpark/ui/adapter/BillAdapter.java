/*
 * Shows a wallet bill list in two row kinds: month headers that expand and collapse, and order
 * rows under them. The constructor maps each view type to a layout. convert reads the holder's
 * view type, casts the item to the matching bean and fills the row. A header's click listener
 * toggles its group through the base adapter's expand and collapse. onAttachedToRecyclerView also
 * registers the adapter and header type 0 with a pinned-section span utility.
 */
package com.zenmefen.witpark.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.WalletLevel0;

import java.util.List;

public class BillAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each item's type must match its class, WalletLevel0 for 0 and QueryOrderBean.ListBean for 1,
     * or the cast in convert throws ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSON = 1;

    public BillAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.header_bill);
        addItemType(TYPE_PERSON, R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Item types other than the two registered ones bind nothing here.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                WalletLevel0 level = (WalletLevel0) item;
                // The header text is the year followed by 年, then the month followed by 月.
                helper.setText(R.id.tv_time, level.year + "年" + level.month + "月");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing earlier groups moves this header's position.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        // The header's own expanded flag decides which call is made, so every
                        // click reverses the current state.
                        if (level.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                QueryOrderBean.ListBean person = (QueryOrderBean.ListBean) item;
                helper.setText(R.id.tv_time, "" + person.getOrderTime());
                // A null business source throws NullPointerException from the string switch. "0"
                // is an account top-up shown in orange with a plus sign. "1" is a monthly card
                // renewal, "2" a parking fee and "3" an overtime fee, all shown in dark grey with
                // a minus sign. Each case sets an amount such as 12 as "-12元".
                switch (person.getBusinessSources()) {
                    case "0":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#f4a81a"))
                                .setText(R.id.tv_money, "+" + person.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "账户充值")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_cost);
                        break;
                    case "1":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + person.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "月卡续费")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_month_renew);
                        break;
                    case "2":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + person.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "停车费用")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_parking);
                        break;
                    case "3":
                        helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                                .setText(R.id.tv_money, "-" + person.getOrderMoney() + "元")
                                .setText(R.id.tv_charge, "超时费用")
                                .setImageResource(R.id.iv_type, R.mipmap.wallet_time_out);
                        break;
                    // For any other source the money, label and icon views keep what the recycled
                    // holder last showed.
                    default:

                }
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Called after super so the base adapter's attach handling runs first.
        com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0);
    }
}
