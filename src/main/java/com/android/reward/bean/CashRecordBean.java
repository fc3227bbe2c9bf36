/*
 * Holds one withdrawal record through plain getters and setters, with no validation on any field.
 */
package com.android.reward.bean;

/**
 * 提现记录bean
 */
public class CashRecordBean {
    private String cashStatus;  //提现状态
    private String createTime;  //创建时间
    /**
     * cashNum is a double while goldNum is an int; unset, they read 0.0 and 0, and the two strings
     * read null.
     */
    private double cashNum;     //提现数
    private int goldNum;        //提现对应的金币数

    public double getCashNum() {
        return cashNum;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setCashNum(double cashNum) {
        this.cashNum = cashNum;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }
}
