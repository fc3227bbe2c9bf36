/*
 * Callback pair for a countdown: one call as it starts and one as it ends.
 */
package com.android.reward.weight;

public interface CountdownListener {
    void start();

    void end();
}
