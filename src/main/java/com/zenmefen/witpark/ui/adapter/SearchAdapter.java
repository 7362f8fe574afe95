/*
 * Shows AMap POI search results, title and snippet, in the item_search_record row that
 * SearchRecordAdapter also uses for saved history.
 */
package com.zenmefen.witpark.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchAdapter(List<PoiItem> data) {
        super(R.layout.item_search_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet());
    }
}
