/*
 * Pairs an action id with a reward amount through plain accessors.
 */
package com.android.reward.bean;

/**
 * 奖励bean
 */
public class RewardCoinBean {
    private String actionId;

    public String getActionId() {
        return actionId;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    /**
     * Declared last but read and written by the accessors above; unset, it reads 0.
     */
    private int rewardNum;
}
