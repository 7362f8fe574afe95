/*
 * Lists payment channels for a month-card renewal in item_recharge_pay_mode rows. The first row's
 * description reads as recommended and later ones as supported. Each logo is loaded with Glide
 * from a URL built on mPayLogoUrl, and each item's isCheck flag picks the selected or unselected
 * mark.
 */
package com.zenmefen.witpark.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;

import java.util.List;

public class MonthCardPayModeAdapter extends BaseQuickAdapter<MonthCardRenewBean.ChannelsBean, BaseViewHolder> {


    /**
     * URL prefix for logos; the address is this value followed by the bank code and .png, so a
     * code of 01 loads prefix01.png. It must be set before rows bind.
     */
    private String mPayLogoUrl;

    public MonthCardPayModeAdapter(List<MonthCardRenewBean.ChannelsBean> bean) {
        super(R.layout.item_recharge_pay_mode, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthCardRenewBean.ChannelsBean item) {
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_desc, "推荐使用" + item.getBankName());
        } else {
            helper.setText(R.id.tv_desc, "支持" + item.getBankName());
        }
        Glide.with(mContext).load(mPayLogoUrl + item.getBankCode() + ".png").into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.getBankName());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The selection comes only from the bean's public isCheck field; binding reflects it and
        // never changes it.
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
