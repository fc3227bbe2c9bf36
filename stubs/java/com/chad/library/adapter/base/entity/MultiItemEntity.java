// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity, written for this project from its callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
