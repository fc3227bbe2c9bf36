// Stand-in for WeChat sign-in (com.tencent.mm.opensdk), written for this project: it gives an auth code for this device.
package com.tencent.mm.opensdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class WeChatSignIn {
    /** "wx-" + the device's ANDROID_ID, or a random id kept for this install when there is none. */
    public static String authorize(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            SharedPreferences prefs = ctx.getSharedPreferences("wechat_signin", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
        }
        return "wx-" + id;
    }
}
