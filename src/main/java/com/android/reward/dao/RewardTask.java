/*
 * Holds one reward task: its taskId and names, button text and hue, and progress as taskFinishNum
 * against taskNum. It also holds an image, a reward type and amount, an eventId, and the advser,
 * appid, slotId and adType strings. RewardDbHelperImpl stores and lists these tasks and looks them
 * up by taskId. Through MultiItemEntity, each task reports a view type to a multi-item list
 * adapter.
 */
package com.android.reward.dao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RewardTask implements MultiItemEntity {
    /**
     * Boxed storage key that is null until the task is stored. It is separate from taskId, which
     * queryRewardTaskById filters on.
     */
    private Long _id;
    private String userId;
    /**
     * 任务id
     */
    private int taskId;

    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 用户任务已完成的数量
     */
    private int taskFinishNum;
    /**
     * 按钮名称
     */
    private String buttonName;

    /**
     * 子标题
     */
    private String taskSubtitle;
    private String taskTitle;
    /**
     * 按钮色调
     */
    private int buttonHueId;
    /**
     * 需要完成的任务数
     */
    private int taskNum;

    private String taskImg;


    /**
     * 费用类型
     */
    private int rewardType;

    private int rewardNum;

    private int eventId;

    /**
     * These four strings are stored and returned unchanged; this class reads none of them itself.
     */
    private String advser;
    private String appid;
    private String slotId;
    private String adType;
    /**
     * Parameter order differs from field order: taskName, taskFinishNum, buttonName, taskSubtitle,
     * taskTitle and buttonHueId come before userId and taskId, so callers must follow this list
     * rather than the declarations. Swapping two same-typed arguments, such as taskFinishNum and
     * buttonHueId, would still compile.
     */
    public RewardTask(Long _id, String taskName, int taskFinishNum,
                      String buttonName, String taskSubtitle, String taskTitle, int buttonHueId,
                      String userId, int taskId, int taskNum, String taskImg,
                      int rewardType, int rewardNum, int eventId, String advser,
                      String appid, String slotId, String adType) {
        this._id = _id;
        this.taskName = taskName;
        this.taskFinishNum = taskFinishNum;
        this.buttonName = buttonName;
        this.taskSubtitle = taskSubtitle;
        this.taskTitle = taskTitle;
        this.buttonHueId = buttonHueId;
        this.userId = userId;
        this.taskId = taskId;
        this.taskNum = taskNum;
        this.taskImg = taskImg;
        this.rewardType = rewardType;
        this.rewardNum = rewardNum;
        this.eventId = eventId;
        this.advser = advser;
        this.appid = appid;
        this.slotId = slotId;
        this.adType = adType;
    }
    /**
     * Leaves every int at 0 and every reference null, so an unset task has taskFinishNum 0 and
     * taskNum 0.
     */
    public RewardTask() {
    }
    public String getAdType() {
        return this.adType;
    }
    public String getAdvser() {
        return this.advser;
    }
    public String getAppid() {
        return this.appid;
    }
    public int getButtonHueId() {
        return this.buttonHueId;
    }
    public String getButtonName() {
        return this.buttonName;
    }
    public int getEventId() {
        return this.eventId;
    }
    public int getRewardNum() {
        return this.rewardNum;
    }
    public int getRewardType() {
        return this.rewardType;
    }
    public String getSlotId() {
        return this.slotId;
    }
    public int getTaskFinishNum() {
        return this.taskFinishNum;
    }
    public int getTaskId() {
        return this.taskId;
    }
    public String getTaskImg() {
        return this.taskImg;
    }
    public String getTaskName() {
        return this.taskName;
    }
    public int getTaskNum() {
        return this.taskNum;
    }
    public String getTaskSubtitle() {
        return this.taskSubtitle;
    }
    public String getTaskTitle() {
        return this.taskTitle;
    }
    public String getUserId() {
        return this.userId;
    }
    public Long get_id() {
        return this._id;
    }
    public void setAdType(String adType) {
        this.adType = adType;
    }
    public void setAdvser(String advser) {
        this.advser = advser;
    }
    public void setAppid(String appid) {
        this.appid = appid;
    }
    public void setButtonHueId(int buttonHueId) {
        this.buttonHueId = buttonHueId;
    }
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }
    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
    /**
     * No bound is checked, so taskFinishNum may exceed taskNum or go negative.
     */
    public void setTaskFinishNum(int taskFinishNum) {
        this.taskFinishNum = taskFinishNum;
    }
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
    public void setTaskImg(String taskImg) {
        this.taskImg = taskImg;
    }
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }
    public void setTaskSubtitle(String taskSubtitle) {
        this.taskSubtitle = taskSubtitle;
    }
    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }


    @Override
    public int getItemType() {
        // This is a constant: every RewardTask reports item type 1 whatever its fields hold, so a
        // multi-item adapter gives all tasks the same view type.
        return 1;
    }
}
