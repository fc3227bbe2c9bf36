/*
 * Handles the addScratchTicketInfo reply to submitCardReward. The string data is parsed with Gson
 * into a ScratchInfoBean, whose reward number and actionId are passed with the activity's taskId
 * to RewardUtil.finishTask; errors show the network-error toast.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.bean.ScratchInfoBean;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.RewardUtil;
import com.google.gson.Gson;

class ScratchRewardCallback extends ResponseCallback<BaseResponseModel<String>> {
    final ScratchDetailActivity activity;

    ScratchRewardCallback(ScratchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responseModel) {
        Gson gson = new Gson();
        ScratchInfoBean scratchInfoBean = gson.fromJson(responseModel.getData(), new ScratchInfoTypeToken(this).getType());
        // Gson returns null for null or empty data, and in that case no task is finished.
        if (scratchInfoBean != null) {
            RewardUtil.finishTask(activity, activity.taskId, scratchInfoBean.getRewardNum(), scratchInfoBean.getActionId());
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(R.string.net_error);
    }
}
