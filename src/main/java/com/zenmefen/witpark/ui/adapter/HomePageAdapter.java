/*
 * Adapter over a raw list whose onBindViewHolder is overridden with an empty body, so the base
 * binding path, including the empty convert, does not run.
 */
package com.zenmefen.witpark.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomePageAdapter extends BaseQuickAdapter {
    public HomePageAdapter(List data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
