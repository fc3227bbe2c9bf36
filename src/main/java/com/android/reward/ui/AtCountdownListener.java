/*
 * Links AtActivity's countdown to btnClose. start() sets rewardGranted and makes the button
 * unclickable, and end() reverses both flags and relabels the button with R.string.jump.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.weight.CountdownListener;

class AtCountdownListener implements CountdownListener {
    final AtActivity activity;
    AtCountdownListener(AtActivity activity){
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.rewardGranted = true;
        activity.btnClose.setClickable(false);
    }

    @Override
    public void end() {
        //倒计时结束，允许点击跳过
        activity.btnClose.setClickable(true);
        // setOnClickListener replaces any listener attached earlier, so after the countdown a tap
        // goes to TipLoginConfirmListener.
        activity.btnClose.setOnClickListener(new TipLoginConfirmListener(this));
        activity.rewardGranted = false;
        activity.btnClose.setText(R.string.jump);
    }
}
