/*
 * Reads the install channel from the manifest's application meta-data. Every way the lookup can
 * fail yields an empty string, so callers can append the result to a URL without null checks.
 */
package com.belvevik.flashlight.freetool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The install channel, from the manifest's application meta-data UMENG_CHANNEL.
 */
public class ChannelReader {
    private final Context context;

    private ChannelReader(Context context) {
        this.context = context;
    }

    public static ChannelReader of(Context context) {
        return new ChannelReader(context);
    }

    /**
     * The channel, or "" when the manifest names none.
     */
    public String getChannel() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Meta-data is null when the application element declares none, so a missing block and
            // a missing key both end in the empty string.
            Object channel = metaData == null ? null : metaData.get("UMENG_CHANNEL");
            // toString also covers a channel value that the manifest parser stored as a number
            // rather than as a string.
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
