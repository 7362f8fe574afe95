/*
 * Lists map POI search results in item_poi rows, showing each PoiItem's title as the parking name
 * and its snippet as the address; the navigation icon is a child click target, so the host
 * receives taps on it with the item's position.
 */
package com.zenmefen.witpark.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;

import java.util.List;

public class MapPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {


    public MapPoiAdapter(List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_parking_name, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet())
                .addOnClickListener(R.id.iv_navigation);
    }
}
