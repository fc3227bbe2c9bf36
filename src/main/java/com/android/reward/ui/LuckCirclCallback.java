/*
 * Handles the draw response for LuckCirclActivity, whose wheel is a WebView page. A parsed
 * LuckyDataBean uses up one draw, stores its action id as token and calls the page's setResult.
 * Error code 1004 zeroes avlCount and finishes the task, 999 closes the activity, and a network
 * error shows a toast.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.google.gson.Gson;

/**
 * 抽奖回调
 */
class LuckCirclCallback extends ResponseCallback<BaseResponseModel<String>> {

    final LuckCirclActivity activity;

    LuckCirclCallback(LuckCirclActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        //中奖回调
        activity.luckyData = new Gson().fromJson(responsemodel.getData(), new LuckyDataType(this).getType());
        if (activity.luckyData != null) {
            activity.avlCount -= 1;
            activity.token = activity.luckyData.getActionId();
            // Both values are wrapped in single quotes, so the page receives them as strings, for
            // example setResult('50','3') for reward 50 and sort 3.
            activity.webView.evaluateJavascript("setResult('" + activity.luckyData.getRewardNum() + "','" + activity.luckyData.getSort() + "')", null);
        } else if (responsemodel.getError_code() == 1004) {
            //超过最大次数
            ToastUtil.showToast(R.string.lottery_count_over);
            activity.avlCount = 0;
            activity.finishTask(activity.taskId);
        } else if (responsemodel.getError_code() == 999) {
            ToastUtil.showToast(R.string.task_error);
            activity.finish();
        }
    }

    @Override
    public void onError(int ecode, String emsg) {
        ToastUtil.showToast(R.string.net_error);
    }
}
