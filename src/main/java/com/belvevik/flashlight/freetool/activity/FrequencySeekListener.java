/*
 * Records the flash interval the user picks on the frequency SeekBar into FrequencyActivity's
 * currentFrequency and marks the bar as touched. Progress that code sets is ignored.
 */
package com.belvevik.flashlight.freetool.activity;

import android.widget.SeekBar;

class FrequencySeekListener implements SeekBar.OnSeekBarChangeListener {
    final FrequencyActivity frequencyActivity;

    FrequencySeekListener(FrequencyActivity fa) {
        frequencyActivity = fa;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Above 3800 the interval becomes one day, i.e. the light stays on
            if (progress > 3800) {
                progress = 86400000;
            }
            // Values up to 3800 pass through unchanged, so 2500 is stored as 2500 and 3900 as
            // 86400000.
            frequencyActivity.currentFrequency = progress;
            frequencyActivity.seekBarTouched = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
