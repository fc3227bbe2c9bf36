/*
 * Restarts the auto-close countdown each time the user finishes dragging the main ring, with a
 * time length set by the unfilled part of the ring.
 */
package com.belvevik.flashlight.freetool.activity;

import android.os.SystemClock;

import com.belvevik.flashlight.freetool.view.ProgressDragListener;

class MainCircleListener implements ProgressDragListener {

    final MainActivity activity;

    MainCircleListener(MainActivity ma) {
        activity = ma;
    }

    @Override
    public void onDragEnd(float progress, boolean value) {
        // Any running countdown is cancelled first, so a drag ending with value false only stops
        // it.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        if (!value) return;
        // Each remaining unit lasts 18 seconds: progress 70.5 truncates to 29 units, giving 522000
        // ms with a tick every second.
        int leftProgress = (int) (100 - progress);
        long total = leftProgress * 18000;
        activity.countDownTimer =
                new CircleCloseTimer(MainCircleListener.this, total, 1000, total, progress);
        SystemClock.sleep(10);
        activity.countDownTimer.start();
    }
}
