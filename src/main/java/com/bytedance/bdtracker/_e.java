package com.bytedance.bdtracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The install channel, from the manifest's application meta-data UMENG_CHANNEL.
 */
public class _e {
    private final Context context;

    private _e(Context context) {
        this.context = context;
    }

    public static _e a(Context context) {
        return new _e(context);
    }

    /**
     * The channel, or "" when the manifest names none.
     */
    public String a() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object channel = metaData == null ? null : metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
