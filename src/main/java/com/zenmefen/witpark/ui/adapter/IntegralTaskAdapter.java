/*
 * Binds each points-task entry into an item_integral_task row: the task id picks an icon, the name
 * and remark fill the texts, and the status decides between an action button and a completed mark.
 * Clicks on btn_task are registered as child clicks, so the hosting screen handles them through
 * the adapter's child-click listener with the item's position.
 */
package com.zenmefen.witpark.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;

import java.util.List;

public class IntegralTaskAdapter extends BaseQuickAdapter<IntegralTaskBean.IntegralTaskListBean, BaseViewHolder> {

    public IntegralTaskAdapter(List<IntegralTaskBean.IntegralTaskListBean> bean) {
        super(R.layout.item_integral_task, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.IntegralTaskListBean item) {
        // The divider view v is hidden only on the last row; both branches are needed because a
        // recycled holder keeps the visibility of the row it last showed.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.getView(R.id.v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);
        }
        // Ids 100 to 106 each map to exactly one task icon; any other id keeps resId at 0.
        Integer resId = 0;
        if ("100".equals(item.getIntegralId())) {
            resId = R.mipmap.task_sign_in;
        } else if ("101".equals(item.getIntegralId())) {
            resId = R.mipmap.task_bind_car_number;
        } else if ("102".equals(item.getIntegralId())) {
            resId = R.mipmap.task_pay;
        } else if ("103".equals(item.getIntegralId())) {
            resId = R.mipmap.task_share;
        } else if ("104".equals(item.getIntegralId())) {
            resId = R.mipmap.task_tease;
        } else if ("105".equals(item.getIntegralId())) {
            resId = R.mipmap.task_authentication;
        } else if ("106".equals(item.getIntegralId())) {
            resId = R.mipmap.task_area_info;
        }
        helper.setImageResource(R.id.iv_task, resId)
                .setText(R.id.tv_title, item.getIntegralName())
                .setText(R.id.tv_desc, item.getIntegralRemark())
                .addOnClickListener(R.id.btn_task);
        Button btnTask = helper.getView(R.id.btn_task);
        ImageView ivComplete = helper.getView(R.id.iv_complete);
        // Status is parsed as an integer: 0 shows the button styled as an open task, while 1, 2
        // and 3 all hide the button and show iv_complete; any other value sets neither view.
        switch (Integer.valueOf(item.getStatus())) {
            case 0:
                // Case 0 sets visibility, text, background and text color together, because the
                // holder may last have shown a completed task with the button hidden.
                btnTask.setVisibility(View.VISIBLE);
                ivComplete.setVisibility(View.INVISIBLE);
                btnTask.setText("做任务");
                btnTask.setBackgroundResource(R.drawable.shape_task);
                btnTask.setTextColor(mContext.getResources().getColorStateList(R.color.selector_text_task));
                break;
            case 1:
                btnTask.setVisibility(View.INVISIBLE);
                ivComplete.setVisibility(View.VISIBLE);
                break;
            case 2:
                btnTask.setVisibility(View.INVISIBLE);
                ivComplete.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnTask.setVisibility(View.INVISIBLE);
                ivComplete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
