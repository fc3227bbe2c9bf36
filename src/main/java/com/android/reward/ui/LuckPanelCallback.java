/*
 * Handles the draw response for LuckPanelActivity's native panel. When a result parses and the
 * panel is still running, the action id is stored as token and the panel stops at sort minus one.
 * Error 1004 zeroes the count and finishes the task, 999 closes the activity, and any other
 * failure or network error stops the panel at slot 6 and re-enables btnAction.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.google.gson.Gson;

/**
 * 抽奖回调处理
 */
class LuckPanelCallback extends ResponseCallback<BaseResponseModel<String>> {

    final LuckPanelActivity activity;
    LuckPanelCallback(LuckPanelActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        //中奖回调
        activity.luckyData = new Gson().fromJson(responsemodel.getData(), new LuckyDataPanelType(this).getType());
        if (activity.luckyData != null) {
            if (activity.luckyPanel.isRunning()) {
                activity.token = activity.luckyData.getActionId();
                com.orhanobut.logger.Logger.d(activity.luckyData.getRewardNum() + "====stay===" + (activity.luckyData.getSort() - 1));
                // sort counts from 1 while stopAt takes a slot counted from 0, so sort 7 gives
                // index 6.
                int index = activity.luckyData.getSort()-1;
                // Only a result on slot 6 decrements avlCount, updates tvAvlCount and re-enables
                // btnAction here. For any other slot this method leaves the button disabled.
                if (index == 6) {
                    activity.avlCount -= 1;
                    activity.tvAvlCount.setText(activity.getString(R.string.avl_count, activity.avlCount));
                    activity.btnAction.setClickable(true);
                }
                activity.luckyPanel.stopAt(index);
            }
        }else if(responsemodel.getError_code() == 1004){
            //超过最大次数
            ToastUtil.showToast(R.string.lottery_count_over);
            activity.avlCount = 0;
            activity.tvAvlCount.setText(activity.getString(R.string.avl_count, activity.avlCount));
            // The count is already zero, so the panel is stopped at slot 6 before finishTask runs.
            activity.luckyPanel.stopAt(6);
            activity.finishTask(activity.taskId);
        }else if(responsemodel.getError_code() == 999){
            ToastUtil.showToast(R.string.task_error);
            activity.luckyPanel.stopAt(6);
            activity.finish();
        }else{
            activity.luckyPanel.stopAt(6);
            activity.btnAction.setClickable(true);
        }
    }

    @Override
    public void onError(int ecode, String emsg) {
        ToastUtil.showToast(R.string.net_error);
        activity.luckyPanel.stopAt(6);
        activity.btnAction.setClickable(true);
    }
}
