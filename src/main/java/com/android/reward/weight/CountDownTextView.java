/*
 * Runs a CountDownTimer for duration milliseconds, ticking once a second. The caller must set the
 * duration and enable counting before startCountdown, or the call does nothing. listener.start()
 * runs before the timer begins and end() when it finishes; both calls are skipped when no listener
 * is set.
 */
package com.android.reward.weight;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counts down from its duration, showing the seconds left; the listener hears the start and the
 * end.
 */
public class CountDownTextView extends AppCompatTextView {
    private long duration;
    private boolean countdownEnabled;
    private CountdownListener listener;
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCountdownEnabled(boolean enabled) {
        countdownEnabled = enabled;
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void startCountdown() {
        if (!countdownEnabled) {
            return;
        }
        if (listener != null) {
            listener.start();
        }
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4200 ms left shows "5s" and 1 ms left shows "1s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // onFinish does not change the text, so the last tick's value stays on screen.
                if (listener != null) {
                    listener.end();
                }
            }
        }.start();
    }

    /**
     * A screen that closes early stops its countdown, so end() never reaches a destroyed screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
