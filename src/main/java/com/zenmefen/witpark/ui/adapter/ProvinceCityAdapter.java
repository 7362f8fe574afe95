/*
 * Shows city names in the item_area row, the same layout and tv_province_city view that
 * ProvinceAdapter fills with provinces, so both lists look alike.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ProvinceCityBean;

import java.util.List;

public class ProvinceCityAdapter extends BaseQuickAdapter<ProvinceCityBean.CityBean, BaseViewHolder> {

    public ProvinceCityAdapter(List<ProvinceCityBean.CityBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCityBean.CityBean item) {
        helper.setText(R.id.tv_province_city, item.getCityName());
    }
}
