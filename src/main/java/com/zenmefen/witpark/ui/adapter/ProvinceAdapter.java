/*
 * Shows province names in the item_area row, the same layout and tv_province_city view that
 * ProvinceCityAdapter fills with city names.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ProvinceCityBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceCityBean.ProvinceBean, BaseViewHolder> {

    public ProvinceAdapter(List<ProvinceCityBean.ProvinceBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCityBean.ProvinceBean item) {
        // Only the province name is bound to the row.
        helper.setText(R.id.tv_province_city, item.getProvinceName());
    }
}
