package com.android.reward.net;

import com.bytedance.bdtracker.Gc;

class LogoutRunnable implements Runnable {
    final ResponseCallback owner;

    LogoutRunnable(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Gc.a(24);
    }
}
