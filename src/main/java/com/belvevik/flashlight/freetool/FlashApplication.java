/*
 * Process-wide entry point that runs the reward library's configuration once, when the application
 * is created and before any activity.
 */
package com.belvevik.flashlight.freetool;

import android.app.Application;

import com.android.reward.util.ConfigInit;

public class FlashApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ConfigInit.init(this);
    }
}
