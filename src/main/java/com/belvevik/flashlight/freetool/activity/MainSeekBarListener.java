/*
 * Turns each change of the main SeekBar, including changes made by code, into a new flash delay
 * from computeFlashDelay. It passes the delay to a running flash thread and saves it.
 */
package com.belvevik.flashlight.freetool.activity;

import android.util.Log;
import android.widget.SeekBar;

import com.umeng.analytics.MobclickAgent;

class MainSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    MainSeekBarListener(MainActivity ma) {
        activity = ma;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MobclickAgent.onEvent(activity, "Home_SeekBar");
        long frequency = activity.computeFlashDelay();
        // With no flash thread the delay is still saved below.
        if (activity.flashThread != null) {
            Log.d("asasqwczas", "时间："+ frequency);
            activity.flashThread.setDelay(frequency);
        }
        // commit writes synchronously, and the long delay is narrowed to int under
        // apply_frequency.
        activity.frequencyEditor.putInt("apply_frequency", (int) (frequency)).commit();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
