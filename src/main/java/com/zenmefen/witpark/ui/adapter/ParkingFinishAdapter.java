/*
 * Shows parking records grouped under expandable month headers. TYPE_LEVEL_0 items are
 * ParkingLevel0 headers and TYPE_PERSON items are ParkingRecordBean.ListBean records. convert
 * casts by view type, so each item's type must match its class. Tapping a header expands or
 * collapses the rows below it.
 */
package com.zenmefen.witpark.ui.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.ParkingLevel0;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;

import java.util.List;

public class ParkingFinishAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSON = 1;

    public ParkingFinishAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registers one layout per item type; convert switches on the same two type values.
        addItemType(TYPE_LEVEL_0, R.layout.header_bill);
        addItemType(TYPE_PERSON, R.layout.item_parking_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                //使用构造方法中提供的布局
                final ParkingLevel0 parkingLevel0 = (ParkingLevel0) item;
                helper.setText(R.id.tv_time, parkingLevel0.year + "年" + parkingLevel0.month + "月");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing earlier headers shifts the rows.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        if (parkingLevel0.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                // 使用 adapter 中 addItemType 提供的布局
                ParkingRecordBean.ListBean person = (ParkingRecordBean.ListBean) item;
                // The date shows as month/day from the leave fields, and the amount has 元
                // appended.
                helper.setText(R.id.tv_week, person.outWeek)
                        .setText(R.id.tv_date, person.leaveMonth + "/" + person.leaveDay)
                        .setText(R.id.tv_in_time, "离场时间 " + person.leaveTime)
                        .setText(R.id.tv_money, person.getRealMoney() + "元")
                        .setText(R.id.tv_car_number, person.getCarNumber())
                        .setText(R.id.tv_address, person.getParkName());
                break;
        }
    }
}
