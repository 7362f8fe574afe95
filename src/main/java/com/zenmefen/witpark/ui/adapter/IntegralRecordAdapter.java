/*
 * Lists points-earning records. Each row shows an icon chosen by the task's integral id, the task
 * name, its time and the points gained.
 */
package com.zenmefen.witpark.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.IntegralRecordBean;

import java.util.List;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordBean.IntegralRecordListBean, BaseViewHolder> {
    public IntegralRecordAdapter(List<IntegralRecordBean.IntegralRecordListBean> data) {
        super(R.layout.item_integral_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRecordBean.IntegralRecordListBean item) {
        // The divider is hidden on the row at the last mData index and shown on all others. Both
        // branches are needed because holders are reused.
        if (helper.getAdapterPosition() == (mData.size() - 1)) {
            helper.getView(R.id.v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);
        }
        // The icon stays 0 for any id outside "100" to "106", and that 0 is passed to
        // setImageResource as it is.
        Integer icon = 0;
        // Each id from "100" to "106" maps to one task icon: sign-in, binding a car number,
        // paying, sharing, tease, authentication and area info.
        if ("100".equals(item.getIntegralId())) {
            icon = R.mipmap.task_sign_in;
        } else if ("101".equals(item.getIntegralId())) {
            icon = R.mipmap.task_bind_car_number;
        } else if ("102".equals(item.getIntegralId())) {
            icon = R.mipmap.task_pay;
        } else if ("103".equals(item.getIntegralId())) {
            icon = R.mipmap.task_share;
        } else if ("104".equals(item.getIntegralId())) {
            icon = R.mipmap.task_tease;
        } else if ("105".equals(item.getIntegralId())) {
            icon = R.mipmap.task_authentication;
        } else if ("106".equals(item.getIntegralId())) {
            icon = R.mipmap.task_area_info;
        }
        // The gained value is shown with a plus sign, so 10 becomes "+10".
        helper.setImageResource(R.id.iv_task, icon)
                .setText(R.id.tv_title, item.getIntegralName())
                .setText(R.id.tv_desc, item.getCredateTime())
                .setText(R.id.tv_integral, "+" + item.getGetValue());
    }
}
