/*
 * Counts down the remaining auto-close time for the main ring. Each tick moves the activity's
 * levelScale and batteryBar forward, and at the end it logs an analytics event and calls stopAll.
 * MainCircleListener creates and starts it.
 */
package com.belvevik.flashlight.freetool.activity;

import android.os.CountDownTimer;

import com.umeng.analytics.MobclickAgent;

class CircleCloseTimer extends CountDownTimer {
    final MainCircleListener owner;
    final long totalMillis;
    final float startProgress;

    CircleCloseTimer(MainCircleListener listener, long millisInFuture, long countDownInterval,
                            long totalMillis, float progress) {
        super(millisInFuture, countDownInterval);
        owner = listener;
        this.totalMillis = totalMillis;
        startProgress = progress;
    }

    @Override
    public void onFinish() {
        MobclickAgent.onEvent(owner.activity, "auto_circle_close");
        owner.activity.stopAll();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Every 18 seconds advance the ring by one unit
        float progressUnit = (totalMillis - millisUntilFinished) / 18000;
        // The division is on longs, so progress moves only at whole 18-second marks. For example,
        // with totalMillis 540000 and 500000 left, 40000/18000 gives 2.
        owner.activity.levelScale = startProgress + progressUnit;
        owner.activity.batteryBar.setProgress(startProgress + progressUnit);
    }
}
