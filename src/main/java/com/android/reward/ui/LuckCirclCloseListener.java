/*
 * Click handler that only finishes LuckCirclActivity. No task completion or result is sent.
 */
package com.android.reward.ui;

import android.view.View;

/**
 * 抽奖页关闭回调
 */
class LuckCirclCloseListener implements View.OnClickListener {

    final LuckCirclActivity activity;

    LuckCirclCloseListener(LuckCirclActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
