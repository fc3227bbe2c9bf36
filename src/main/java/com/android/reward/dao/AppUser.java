/*
 * Holds one user record: an id, inAppid, openId, name, image, login time and state, three gold
 * counts and appDate. AppUserDao fills it through the eleven-argument constructor when reading a
 * row, and reads it back through the getters when binding a row. RewardDbHelperImpl reads the
 * first stored row and reuses its _id when inserting. A null _id marks a user that has not been
 * stored yet.
 */
package com.android.reward.dao;

public class AppUser{
    /**
     * Boxed so it can be null before the first insert. AppUserDao then copies the SQLite row id
     * into it, and updates match rows on it.
     */
    private Long _id;
    private int inAppid;
    private String openId;
    private String userName;
    private String userImg;

    private String loginTime;
    /**
     * An int field defaults to 0 and is always bound, so its NOT NULL column never receives null.
     */
    private int usableGoldNum;

    private int sumGoldNum;

    private int todayNum;
    private String appDate;
    private int loginState;
    /**
     * The argument order is the APP_USER column order 0 to 10, which AppUserDao.readEntity relies
     * on when it passes cursor values by position.
     */
    public AppUser(Long _id, int inAppid, String openId, String userName,
            String userImg, String loginTime, int usableGoldNum, int sumGoldNum,
            int todayNum, String appDate, int loginState) {
        this._id = _id;
        this.inAppid = inAppid;
        this.openId = openId;
        this.userName = userName;
        this.userImg = userImg;
        this.loginTime = loginTime;
        this.usableGoldNum = usableGoldNum;
        this.sumGoldNum = sumGoldNum;
        this.todayNum = todayNum;
        this.appDate = appDate;
        this.loginState = loginState;
    }
    public AppUser() {
    }
    public String getAppDate() {
        return this.appDate;
    }
    public int getInAppid() {
        return this.inAppid;
    }
    public int getLoginState() {
        return this.loginState;
    }
    public String getLoginTime() {
        return this.loginTime;
    }
    public String getOpenId() {
        return this.openId;
    }
    public int getSumGoldNum() {
        return this.sumGoldNum;
    }
    public int getTodayNum() {
        return this.todayNum;
    }
    public int getUsableGoldNum() {
        return this.usableGoldNum;
    }
    public String getUserImg() {
        return this.userImg;
    }
    public String getUserName() {
        return this.userName;
    }
    public Long get_id() {
        return this._id;
    }
    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }
    public void setInAppid(int inAppid) {
        this.inAppid = inAppid;
    }
    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }
    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
    public void setOpenId(String openId) {
        this.openId = openId;
    }
    public void setSumGoldNum(int sumGoldNum) {
        this.sumGoldNum = sumGoldNum;
    }
    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }
    public void setUsableGoldNum(int usableGoldNum) {
        this.usableGoldNum = usableGoldNum;
    }
    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
}
