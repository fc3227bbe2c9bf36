/*
 * Wraps a private preferences file of boolean flags. Each call to of builds a new wrapper over the
 * same file, so all instances share the same stored values.
 */
package com.belvevik.flashlight.freetool.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags of the flashlight, e.g. "first" (first start).
 */
public class FlashFlags {
    private final SharedPreferences prefs;

    private FlashFlags(Context context) {
        prefs = context.getSharedPreferences("flash_flags", Context.MODE_PRIVATE);
    }

    public static FlashFlags of(Context context) {
        return new FlashFlags(context);
    }

    /**
     * The stored flag, true when it was never set.
     */
    public boolean getFlag(String key) {
        return prefs.getBoolean(key, true);
    }

    public void setFlag(String key, boolean value) {
        // apply writes to disk in the background, but a read through any wrapper sees the new
        // value at once from the in-memory copy.
        prefs.edit().putBoolean(key, value).apply();
    }
}
