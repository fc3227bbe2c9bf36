/*
 * Holds one exchange-rate row that pairs a productId with a gold amount and a cash amount.
 * ExchangeRateDao fills it through the four-argument constructor in column order.
 */
package com.android.reward.dao;

public class ExchangeRate {
    /**
     * Null until the row is inserted; ExchangeRateDao stores it in the _id column.
     */
    private Long id;
    private int productId;

    private int goldNum;

    private int cashNum;
    public ExchangeRate(Long id, int productId, int goldNum, int cashNum) {
        this.id = id;
        this.productId = productId;
        this.goldNum = goldNum;
        this.cashNum = cashNum;
    }
    public ExchangeRate() {
    }
    public int getCashNum() {
        return this.cashNum;
    }
    public int getGoldNum() {
        return this.goldNum;
    }
    public Long getId() {
        return this.id;
    }
    public int getProductId() {
        return this.productId;
    }
    public void setCashNum(int cashNum) {
        this.cashNum = cashNum;
    }
    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setProductId(int productId) {
        this.productId = productId;
    }
}
