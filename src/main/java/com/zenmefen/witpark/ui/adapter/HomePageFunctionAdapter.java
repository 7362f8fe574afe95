/*
 * Shows home page shortcut tiles, each made of an icon resource and a title from a FunctionBean.
 * The list is passed in raw, so its elements must be FunctionBean.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.FunctionBean;

import java.util.List;

public class HomePageFunctionAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {
    public HomePageFunctionAdapter(List data) {
        super(R.layout.item_rv_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionBean item) {
        helper.setImageResource(R.id.iv_icon, item.iconRes)
                .setText(R.id.tv_title, item.title);
    }
}
