/*
 * Reads device facts through a Context: the network type name, the model and the Android ID. It
 * also has a helper that locks an activity to portrait. get() stores the application context, so
 * an instance never holds an activity.
 */
package com.android.reward.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts sent with every request, and the fixed screen orientation.
 */
public class DevicesUtils {
    private final Context context;

    private DevicesUtils(Context context) {
        this.context = context;
    }

    public static DevicesUtils get(Context context) {
        // Returns a new instance on every call; nothing is cached.
        return new DevicesUtils(context.getApplicationContext());
    }

    public static void fixedOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The active network's type name, e.g. "wifi" or "mobile"; empty when offline.
     */
    public String getApn() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getAndroidid() {
        // The value comes from secure settings; from Android 8 on, it differs between apps signed
        // with different keys.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
