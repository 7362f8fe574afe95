/*
 * Lists payment channels for a parking payment. Each row shows its bank name, a logo loaded by
 * Glide and a checked or unchecked mark taken from the item's isCheck flag.
 */
package com.zenmefen.witpark.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;

import java.util.List;

public class PayPayModeAdapter extends BaseQuickAdapter<ParkingRecordDetailBean.ChannelsBean, BaseViewHolder> {
    /**
     * URL prefix for channel logos. The image loaded is this prefix plus the bank code plus
     * ".png", so it must be set through setmPayLogoUrl before rows bind.
     */
    private String mPayLogoUrl;

    public PayPayModeAdapter(List<ParkingRecordDetailBean.ChannelsBean> data) {
        super(R.layout.item_pay_pay_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingRecordDetailBean.ChannelsBean item) {
        // Only the row at adapter position 0 is labelled 推荐使用 (recommended); all other rows say 支持
        // (supported).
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
        // Both branches set an icon, so a recycled row never keeps the previous item's mark.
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
