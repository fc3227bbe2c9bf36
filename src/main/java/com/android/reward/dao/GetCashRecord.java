/*
 * Plain holder for one cash-out record with an id, wantcoin, checkcash, a numeric status and a
 * date. It only stores and returns values and does no checks.
 */
package com.android.reward.dao;

public class GetCashRecord {
    /**
     * Boxed, so it may be null.
     */
    private Long id;
    /**
     * Kept as text, like checkcash and date, so no number or date parsing happens here and any
     * conversion is left to callers.
     */
    private String wantcoin;
    private String checkcash;
    private int status;
    private String date;
    public GetCashRecord(Long id, String wantcoin, String checkcash, int status,
            String date) {
        this.id = id;
        this.wantcoin = wantcoin;
        this.checkcash = checkcash;
        this.status = status;
        this.date = date;
    }
    public GetCashRecord() {
    }
    public String getCheckcash() {
        return this.checkcash;
    }
    public String getDate() {
        return this.date;
    }
    public Long getId() {
        return this.id;
    }
    public int getStatus() {
        return this.status;
    }
    public String getWantcoin() {
        return this.wantcoin;
    }
    public void setCheckcash(String checkcash) {
        this.checkcash = checkcash;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setWantcoin(String wantcoin) {
        this.wantcoin = wantcoin;
    }
}
