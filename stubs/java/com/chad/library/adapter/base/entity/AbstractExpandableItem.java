// Working replacement for BaseRecyclerViewAdapterHelper 2.9's AbstractExpandableItem (com.chad.library): a row with
// sub-items that BaseQuickAdapter.expand/collapse put into or take out of the list below it.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {

    private boolean mExpandable = false;
    /**
     * With no sub-items, getSubItems gives a fresh list that is not kept; the library returns
     * null.
     */
    private List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems == null ? new ArrayList<T>() : mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public abstract int getLevel();
}
