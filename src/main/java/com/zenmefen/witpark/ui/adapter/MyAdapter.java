/*
 * Binds profile menu entries into item_me rows from MyBean values. Text, icon and description are
 * always set, while a top spacer and a divider line are shown or hidden per item. The enter arrow
 * is hidden when isShowEnter is false, a hint appears when the item has one, and the whole row
 * ll_item is a child click target.
 */
package com.zenmefen.witpark.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.MyBean;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<MyBean, BaseViewHolder> {

    public MyAdapter(List<MyBean> bean) {
        super(R.layout.item_me, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBean item) {
        helper.setText(R.id.item_me_tv_setting, item.getContent())
                .setImageResource(R.id.item_me_iv_icon, item.getResId())
                .setText(R.id.tv_desc, item.getDesc());
        // Both branches set visibility so a recycled row does not keep the previous item's spacer
        // or line.
        if (item.isMarginTop()) {
            helper.getView(R.id.v_gone).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_gone).setVisibility(View.GONE);
        }
        if (item.isShowLine()) {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.v).setVisibility(View.GONE);
        }
        if (!item.isShowEnter()) {
            helper.getView(R.id.iv_enter).setVisibility(View.GONE);
        }
        // The hint view is made visible and filled only when getHint returns a non-null, non-empty
        // string.
        if (!"".equals(item.getHint()) && !TextUtils.isEmpty(item.getHint())) {
            helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_hint, item.getHint());
        }
        helper.addOnClickListener(R.id.ll_item);
    }


}
