package com.android.reward.ui;

import android.view.View;

import com.bytedance.bdtracker.Lc;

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
        Lc.a(activity, activity.taskId, -1, "");
        // Lc.a gets -1 and an empty string before finish(), while the activity is still valid.
        activity.finish();
    }
}
