/*
 * A list row that is either a key/value data row or a separator line, chosen by the item type the
 * adapter reads through getItemType.
 */
package com.zenmefen.witpark.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KeyValueBean implements MultiItemEntity {

    public static final int DATA = 0;
    public static final int LINE = 1;


    /**
     * RecyclerView的类型，通过ItemType来确定
     */
    private int itemType = DATA;


    public KeyValueBean(int itemType) {
        this.itemType = itemType;
    }


    public String key;
    public String value;

    /**
     * Leaves itemType at DATA (0), as set by its field initializer.
     */
    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
