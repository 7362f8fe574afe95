/*
 * Shows parking records grouped by month, in the same pattern as the bill list: ParkingLevel0
 * headers (type 0, header_bill) expand or collapse their ParkingRecordBean.ListBean children (type
 * 1, item_parking) on tap. Each record shows its week, date and entry time fields plus plate and
 * park name. When a pay date exists, a timeout badge appears if the gap between server time and
 * pay date reaches 15 by TimeUtil's minute conversion.
 */
package com.zenmefen.witpark.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.ParkingLevel0;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ParkingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal the item types the entities report, since the view type chooses both
     * the layout and the cast in convert.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_LEVEL_0 = 0;

    public ParkingAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.header_bill);
        addItemType(TYPE_PERSON, R.layout.item_parking);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ParkingLevel0 level0 = (ParkingLevel0) item;
                holder.setText(R.id.tv_time, level0.year + "年" + level0.month + "月");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read on click rather than at bind, since expanding or
                        // collapsing other months moves this header.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        if (level0.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                final ParkingRecordBean.ListBean googlePerson = (ParkingRecordBean.ListBean) item;
                // The week, month, day and time fields are public and used as they are; for
                // example, month 3 and day 7 show as 3/7.
                holder.setText(R.id.tv_week, googlePerson.inWeek)
                        .setText(R.id.tv_car_number, googlePerson.getCarNumber())
                        .setText(R.id.tv_date, googlePerson.month + "/" + googlePerson.day)
                        .setText(R.id.tv_in_time, "入场时间 " + googlePerson.time)
                        .setText(R.id.tv_address, googlePerson.getParkName());
                // Records with no pay date hide iv_status, so a reused row shows no stale status.
                if (!TextUtils.isEmpty(googlePerson.getPayDate())) {
                    ImageView ivStatus = holder.getView(R.id.iv_status);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long interval = 0;
                    try {
                        // Both strings are parsed as yyyy-MM-dd HH:mm:ss, and server time minus
                        // pay date in milliseconds goes through TimeUtil.formatTimeToMinute; a
                        // result of 15 or more shows parking_timeout, and 14 or less hides the
                        // badge.
                        interval = TimeUtil.formatTimeToMinute(sdf.parse(googlePerson.getServerTime()).getTime() - sdf.parse(googlePerson.getPayDate()).getTime());
                        if (interval >= 15) {
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.mipmap.parking_timeout);
                        } else {
                            ivStatus.setVisibility(View.GONE);

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.getView(R.id.iv_status).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
