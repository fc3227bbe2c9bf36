/*
 * Start button for the native lucky panel. When there is a network connection, the panel is idle
 * and draws remain, it starts the spin, disables btnAction and calls the activity's
 * requestLuckyDraw().
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.R;
import com.android.reward.net.NetworkUtil;
import com.android.reward.util.ToastUtil;

/***
 * 抽奖事件
 */
class LuckPanelActionListener implements View.OnClickListener {
    final LuckPanelActivity activity;

    LuckPanelActionListener(LuckPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //开启抽奖
        if (!NetworkUtil.isNetworkConnected(activity)) {
            ToastUtil.showToast("当前无网络");
            return;
        }
        // Taps while the panel is spinning are ignored, so a running draw cannot be requested a
        // second time.
        if (!activity.luckyPanel.isRunning()) {
            if (activity.avlCount <= 0) {
                ToastUtil.showToast(R.string.lottery_count_over);
                return;
            }
            //开始抽奖拉取服务端数据
            activity.luckyPanel.start();
            activity.btnAction.setClickable(false);
            activity.requestLuckyDraw();
        }
    }
}
