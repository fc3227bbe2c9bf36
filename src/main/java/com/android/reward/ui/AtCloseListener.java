/*
 * Skip button handler for AtActivity. It shows a reward ad built from the activity's taskId,
 * rewardCoin and adToken, posts event 37 through EventBusUtil, and then finishes the activity.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.util.EventBusUtil;

/**
 * 点击跳过回调
 */
class AtCloseListener implements View.OnClickListener{
    final AtActivity activity;
    AtCloseListener(AtActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //跳过
        RewardAdHelper.showRewardAd(activity, activity.taskId, activity.rewardCoin, activity.adToken);
        EventBusUtil.post(37);
        activity.finish();
    }
}
