// Stand-in for BaseRecyclerViewAdapterHelper 2.x AbstractExpandableItem, written for this project from its callers.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group row with sub items; BaseQuickAdapter.expandAll() shows the sub items after it.
 */
public abstract class AbstractExpandableItem<T> {
    /**
     * Never null here; the library's list stays null until the first addSubItem.
     */
    private final List<T> subItems = new ArrayList<>();
    private boolean expanded;

    public abstract int getLevel();

    public void addSubItem(T subItem) {
        subItems.add(subItem);
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
