/*
 * Carries one gold coin count for the doubling reward; it reads 0 until set.
 */
package com.android.reward.bean;

/**
 * 金币翻倍bean
 */
public class GoldDoubleBean {
    private int goldNum;    //金币数

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }
}
