/*
 * Binds SettingBean rows from flags on each bean: label and description, an optional top spacer, a
 * divider line, an enter arrow and a hint. Row taps reach the screen through the adapter's
 * child-click callback registered on ll_item.
 */
package com.zenmefen.witpark.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.SettingBean;

import java.util.List;

/**
 * 设置项
 */
public class SettingAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public SettingAdapter(List<SettingBean> data) {
        super(R.layout.item_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.item_me_tv_setting, item.getContent())
                .setText(R.id.tv_desc, item.getDesc());
        // The spacer above the row and the divider below it each get visibility set in both
        // branches.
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

        // The hint view is shown only for a non-empty hint; TextUtils.isEmpty treats null as
        // empty.
        if (!TextUtils.isEmpty(item.getHint())) {
            helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_hint, item.getHint());
        }

        // Clicks on ll_item are delivered to the OnItemChildClickListener set on this adapter.
        helper.addOnClickListener(R.id.ll_item);
    }
}
