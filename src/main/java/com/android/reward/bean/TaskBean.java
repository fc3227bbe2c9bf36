/*
 * Groups reward tasks under one name: taskName labels the group and taskList holds its RewardTask
 * items. A static nested TaskListBean describes a single task row with button, reward and progress
 * fields and plain accessors; taskList holds RewardTask, not TaskListBean, so the two types are
 * filled separately.
 */
package com.android.reward.bean;

import com.android.reward.dao.RewardTask;

import java.util.List;

/**
 * 奖励任务主bean（嵌套子bean）
 */
public class TaskBean {

    private String taskName;

    /**
     * Null until setTaskList; the getter returns the same list, so changes by callers show up
     * here.
     */
    private List<RewardTask> taskList;

    public void setTaskList(List<RewardTask> taskList) {
        this.taskList = taskList;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<RewardTask> getTaskList() {
        return taskList;
    }

    public String getTaskName() {
        return taskName;
    }


    /**
     * Static, so it can be built without a TaskBean; all fields are plain values with no checks
     * between them, for example taskFinishNum is not bounded by taskNum.
     */
    public static class TaskListBean {

        /**
         * buttonHueId and buttonHueName are stored independently; nothing here keeps them
         * consistent with each other.
         */
        private int buttonHueId;
        private String buttonHueName;
        private String buttonName;
        private int rewardNum;
        /**
         * rewardType is an int stored as given; its values are not defined in this class.
         */
        private int rewardType;
        private int taskFinishNum;
        private int taskId;
        private int taskNum;
        private String taskSubtitle;
        private String taskTitle;
        /**
         * userId is kept as a String, unlike the int taskId.
         */
        private String userId;

        public int getButtonHueId() {
            return buttonHueId;
        }

        public String getButtonHueName() {
            return buttonHueName;
        }

        public String getButtonName() {
            return buttonName;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getTaskFinishNum() {
            return taskFinishNum;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public String getTaskSubtitle() {
            return taskSubtitle;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public String getUserId() {
            return userId;
        }

        public void setButtonHueId(int buttonHueId) {
            this.buttonHueId = buttonHueId;
        }

        public void setButtonHueName(String buttonHueName) {
            this.buttonHueName = buttonHueName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setTaskFinishNum(int taskFinishNum) {
            this.taskFinishNum = taskFinishNum;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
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
    }

}
