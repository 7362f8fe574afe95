/*
 * Top-level group row for an expandable list built on BaseRecyclerViewAdapterHelper. Each instance
 * is keyed by a year and month string and holds parking record entries as its child items.
 */
package com.zenmefen.witpark.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;

public class ParkingLevel0 extends AbstractExpandableItem<ParkingRecordBean.ListBean> implements MultiItemEntity {

    public String year;
    public String month;
    /**
     * Starts true for every new group; nothing in this class clears it.
     */
    public boolean isNew = true;

    public ParkingLevel0(String year, String month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public int getItemType() {
        // Type and level are both fixed at 0, so every group shares one view type and sits at the
        // outermost depth.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
