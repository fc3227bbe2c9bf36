/*
 * getApplication returns null until init runs, and ToastUtil, DaoManager and WxLogin all read it.
 */
package com.android.reward.util;

import android.app.Application;

/**
 * Holds the application, handed over by the app's Application class at start.
 */
public class ConfigInit {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
