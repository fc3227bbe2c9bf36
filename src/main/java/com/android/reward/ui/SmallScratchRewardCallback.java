/*
 * Handles the server's answer to a scratch-card reward request for ScratchDetailActivity. On
 * success the parsed RewardCoinBean, together with the activity's taskId, goes to
 * RewardUtil.finishTask, which opens the reward page and reports the task again with
 * updateAppTask.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.bean.RewardCoinBean;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.RewardUtil;
import com.google.gson.Gson;

/**
 * 刮卡任务奖励回调处理
 */
class SmallScratchRewardCallback extends ResponseCallback<BaseResponseModel<String>> {

    final ScratchDetailActivity activity;
    SmallScratchRewardCallback(ScratchDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        // The data field holds the reward as a JSON string; a null parse result skips the RewardUtil.finishTask
        // call silently, with no toast.
        RewardCoinBean rewardCoinBean = new Gson().fromJson(responsemodel.getData(), new RewardCoinTypeToken(this).getType());
        if(rewardCoinBean != null) {
            // The coin count comes from this response, so whenever it is zero or more, finishTask
            // skips its own stored-task lookup of rewardNum.
            RewardUtil.finishTask(activity, activity.taskId, rewardCoinBean.getRewardNum(), rewardCoinBean.getActionId());
        }
    }

    /**
     * Failures only show a generic toast; the error code and message are not used.
     */
    @Override
    public void onError(int ecode, String emsg) {
        ToastUtil.showToast(R.string.net_error);
    }
}
