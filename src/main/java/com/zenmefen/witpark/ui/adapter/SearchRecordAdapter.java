/*
 * Binds saved SearchBean entries into the item_search_record layout that SearchAdapter uses for
 * live POI results. It fills the same title and snippet views, so history rows match result rows.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.SearchBean;

import java.util.List;

/**
 * 搜索历史记录
 */
public class SearchRecordAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public SearchRecordAdapter(List<SearchBean> data) {
        super(R.layout.item_search_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet());
    }
}
