/*
 * Click handler attached once AtActivity's countdown ends. It opens TipLoginActivity with an empty
 * argument, posts event 37, and finishes AtActivity, which it reaches through the owning countdown
 * listener.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.util.EventBusUtil;

/**
 * 倒计时结束后的点击回调
 */
class TipLoginConfirmListener implements View.OnClickListener{
    final AtCountdownListener owner;
    TipLoginConfirmListener(AtCountdownListener owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        TipLoginActivity.launch(owner.activity, "");
        EventBusUtil.post(37);
        owner.activity.finish();
    }
}
