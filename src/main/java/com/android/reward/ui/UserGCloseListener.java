package com.android.reward.ui;

import android.view.View;

import com.android.reward.util.RewardUtil;

/**
 * 用户G关闭回调
 */
class UserGCloseListener implements View.OnClickListener{

    final UserGActivity activity;

    UserGCloseListener(UserGActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //关闭回调
        RewardUtil.finishTask(activity, activity.taskId, -1, "");
        // RewardUtil.finishTask gets -1 and an empty string before finish(), while the activity is still valid.
        activity.finish();
    }
}
