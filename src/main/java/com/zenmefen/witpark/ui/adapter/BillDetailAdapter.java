/*
 * Lists key and value pairs for a bill's details. Type 0 rows fill the key and value text views.
 * Type 1 rows use a line layout and have nothing to bind.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.KeyValueBean;

import java.util.List;

public class BillDetailAdapter extends BaseMultiItemQuickAdapter<KeyValueBean, BaseViewHolder> {

    public BillDetailAdapter(List<KeyValueBean> data) {
        super(data);
        addItemType(0, R.layout.item_bill_detail);
        // Each KeyValueBean's item type chooses between these two layouts.
        addItemType(1, R.layout.item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_key, item.key)
                        .setText(R.id.tv_value, item.value);
                break;
            default:
        }
    }
}
