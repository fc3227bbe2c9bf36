/*
 * Header row for an expandable list: holds the header text and collects RewardTask children
 * through AbstractExpandableItem.
 */
package com.android.reward.bean;

import com.android.reward.dao.RewardTask;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RewardTaskMulti extends AbstractExpandableItem<RewardTask> implements MultiItemEntity {

    public String header;

    public RewardTaskMulti(String header) {
        this.header = header;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
