/*
 * Shows message entries in two layouts chosen by each item's type: 0 for system messages and 1 for
 * recharge messages. Both types bind title, content and creation time and register a long click on
 * ll_long_click; only type 1 also registers a click on ll_detail for the host to handle.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.InfoBean;

import java.util.List;

public class MyInfoAdapter extends BaseMultiItemQuickAdapter<InfoBean.ListBean, BaseViewHolder> {

    private long millionSeconds;

    public MyInfoAdapter(List<InfoBean.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_system_info);
        addItemType(1, R.layout.item_recharge_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean.ListBean item) {
        // Registered before the switch, so both layouts get the long-click target.
        helper.addOnLongClickListener(R.id.ll_long_click);
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_desc, item.getContent())
                        .setText(R.id.tv_time, item.getCreateTime());
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_desc, item.getContent())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .addOnClickListener(R.id.ll_detail);

                break;
            default:
                break;
        }
    }
}
