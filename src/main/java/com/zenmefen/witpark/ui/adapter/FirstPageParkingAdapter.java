/*
 * Binds map search results (PoiItem) into home page rows with name, address and distance. Taps on
 * the navigation icon go to the base adapter's child-click listener.
 */
package com.zenmefen.witpark.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;

import java.util.List;

public class FirstPageParkingAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public FirstPageParkingAdapter(List<PoiItem> data) {
        super(R.layout.item_poi_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The distance is shown as 距我N米, meaning N metres from the user.
        helper.setText(R.id.tv_parking_name, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet())
                .setText(R.id.tv_distance, "距我" + item.getDistance() + "米")
                .addOnClickListener(R.id.iv_navigation);
    }
}
