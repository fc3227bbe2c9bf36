/*
 * Holds one scratch card offer: an id, a card image string, a card count and a reward amount, plus
 * two ticket lists, one of big tickets and one of small tickets, each typed by a static nested
 * class. Everything goes through plain getters and setters; the lists are null until set and are
 * returned as stored, so callers share and can change them.
 */
package com.android.reward.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 刮刮卡奖励bean
 */
public class ScratchTaskBean {
    private int id;

    /**
     * Big tickets carry display data (icons, a win icon and a win state) beyond the fields small
     * tickets have.
     */
    private List<AppBigScratchTicketListBean> appBigScratchTicketList;

    private List<AppSmallScratchTicketListBean> appSmallScratchTicketList;

    public List<AppBigScratchTicketListBean> getAppBigScratchTicketList() {
        return appBigScratchTicketList;
    }

    public List<AppSmallScratchTicketListBean> getAppSmallScratchTicketList() {
        return appSmallScratchTicketList;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getId() {
        return id;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getScratchCardImg() {
        return scratchCardImg;
    }

    public void setAppBigScratchTicketList(List<AppBigScratchTicketListBean> appBigScratchTicketList) {
        this.appBigScratchTicketList = appBigScratchTicketList;
    }

    public void setAppSmallScratchTicketList(List<AppSmallScratchTicketListBean> appSmallScratchTicketList) {
        this.appSmallScratchTicketList = appSmallScratchTicketList;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setScratchCardImg(String scratchCardImg) {
        this.scratchCardImg = scratchCardImg;
    }

    /**
     * These three fields sit below the accessors but are ordinary private fields read by
     * getCardNum, getRewardNum and getScratchCardImg.
     */
    private int cardNum;
    private int rewardNum;
    private String scratchCardImg;

    /**
     * Implements Serializable, unlike the outer class, so single tickets can be serialized on
     * their own; being static, it holds no reference to a ScratchTaskBean.
     */
    public static class AppBigScratchTicketListBean implements Serializable{

        private String actionId;
        private int cardId;
        /**
         * Icon strings for this ticket; null until setIconList is called.
         */
        private List<String> iconList;
        private int rewardNum;
        private String winIcon;
        /**
         * winState is an int stored as given; no values are checked or named here.
         */
        private int winState;

        public String getActionId() {
            return actionId;
        }

        public int getCardId() {
            return cardId;
        }

        public List<String> getIconList() {
            return iconList;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public String getWinIcon() {
            return winIcon;
        }

        public int getWinState() {
            return winState;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setIconList(List<String> iconList) {
            this.iconList = iconList;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public void setWinIcon(String winIcon) {
            this.winIcon = winIcon;
        }

        public void setWinState(int winState) {
            this.winState = winState;
        }
    }

    /**
     * Smaller ticket form with only an action id, card id and reward amount; also Serializable and
     * static.
     */
    public static class AppSmallScratchTicketListBean implements Serializable{

        private String actionId;
        private int cardId;
        private int rewardNum;

        public String getActionId() {
            return actionId;
        }

        public int getCardId() {
            return cardId;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }
    }



}
