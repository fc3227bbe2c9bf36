/*
 * Holds one turntable reward: an action id, a reward amount and the sort value for the turntable
 * slot, with plain accessors.
 */
package com.android.reward.bean;

/**
 * 转盘奖励数据bean
 */
public class LuckyDataBean {
    private String actionId; //行为id
    private int rewardNum;   //奖励数
    /**
     * sort is stored as given; no range is checked.
     */
    private int sort;        //转盘项对应的值

    public String getActionId() {
        return actionId;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public int getSort() {
        return sort;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
