/*
 * A parking list row that is either a car park entry, with name, distance, pay type and rule, or a
 * query-all row. getItemType tells the two kinds apart.
 */
package com.zenmefen.witpark.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ParkingBean implements MultiItemEntity, Serializable {

    /**
     * RecyclerView的类型，通过ItemType来确定
     */
    private int itemType = PARKING;

    public static final int PARKING = 0;
    public static final int QUERY_ALL = 1;


    /**
     * Rows built this way leave all four text fields null.
     */
    public ParkingBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at PARKING (0); setItemType can change it afterwards.
     */
    public ParkingBean(String parkingName, String distance, String payType, String rule) {
        this.parkingName = parkingName;
        this.distance = distance;
        this.payType = payType;
        this.rule = rule;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 停车场名称
     */
    public String parkingName;

    /**
     * 距离
     */
    public String distance;

    /**
     * 支付类型
     */
    public String payType;

    /**
     * 规则
     */
    public String rule;

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
