/*
 * ResponseCallback posts this Runnable after a logged-out response; running it posts event 24
 * through EventBusUtil.
 */
package com.android.reward.net;

import com.android.reward.util.EventBusUtil;

class LogoutRunnable implements Runnable {
    final ResponseCallback owner;

    LogoutRunnable(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventBusUtil.post(24);
    }
}
