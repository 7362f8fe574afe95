/*
 * Lists wallet top-up payment channels. Row binding matches PayPayModeAdapter, but it reads
 * QueryWalletBean channels and inflates item_recharge_pay_mode.
 */
package com.zenmefen.witpark.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.QueryWalletBean;

import java.util.List;

/**
 * 钱包充值界面支付方式Adapter
 */
public class RechargePayModeAdapter extends BaseQuickAdapter<QueryWalletBean.ChannelsBean, BaseViewHolder> {
    /**
     * Logo URL prefix. Each icon loads from this prefix plus the bank code plus ".png", so
     * setmPayLogoUrl must run before rows are bound.
     */
    private String mPayLogoUrl;

    public RechargePayModeAdapter(List<QueryWalletBean.ChannelsBean> data) {
        super(R.layout.item_recharge_pay_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryWalletBean.ChannelsBean item) {
        // getAdapterPosition picks the label, so only the first row reads 推荐使用 (recommended) and
        // every other row reads 支持 (supported).
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_desc, "推荐使用" + item.getBankName());
        } else {
            helper.setText(R.id.tv_desc, "支持" + item.getBankName());
        }
        Glide.with(mContext)
                .load(mPayLogoUrl + item.getBankCode() + ".png")
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.getBankName());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // isCheck picks the selected or unselected icon. Both branches set one, so a recycled row
        // never shows a stale mark.
        if (item.isCheck) {
            ivSelect.setImageResource(R.mipmap.select_normal);
        } else {
            ivSelect.setImageResource(R.mipmap.no_select);
        }
    }

    public String getmPayLogoUrl() {
        return mPayLogoUrl;
    }

    public void setmPayLogoUrl(String mPayLogoUrl) {
        this.mPayLogoUrl = mPayLogoUrl;
    }
}
