package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags of the flashlight, e.g. "first" (first start).
 */
public class sf {
    private final SharedPreferences prefs;

    private sf(Context context) {
        prefs = context.getSharedPreferences("flash_flags", Context.MODE_PRIVATE);
    }

    public static sf a(Context context) {
        return new sf(context);
    }

    /**
     * The stored flag, true when it was never set.
     */
    public boolean a(String key) {
        return prefs.getBoolean(key, true);
    }

    public void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
