/*
 * Holds one big scratch card result: an action id, a list of icon strings, a reward amount and a
 * winState int, all through plain accessors.
 */
package com.android.reward.bean;

import java.util.List;

/**
 * 大刮刮卡数据bean
 */
public class ScratchInfoBean {

    private String actionId; //行为id
    private List<String> iconList; //图片集合

    public String getActionId() {
        return actionId;
    }

    public List<String> getIconList() {
        return iconList;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public int getWinState() {
        return winState;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setIconList(List<String> iconList) {
        this.iconList = iconList;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setWinState(int winState) {
        this.winState = winState;
    }

    /**
     * rewardNum and winState are declared after the accessors but are normal private fields;
     * unset, both read as 0.
     */
    private int rewardNum; //奖励数
    private int winState;

}
