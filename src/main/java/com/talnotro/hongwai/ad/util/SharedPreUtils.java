/*
 * Holds one process-wide SharedPreferences file named "hongwai" behind a static instance that
 * App.onCreate creates; callers then read and write flags through getInstance.
 */
package com.talnotro.hongwai.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类，App启动时传入context
 */
public class SharedPreUtils {

    private static SharedPreUtils instance;
    private final SharedPreferences preferences;

    private SharedPreUtils(Context context) {
        preferences = context.getSharedPreferences("hongwai", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps the application context, so the static field never holds an activity.
        instance = new SharedPreUtils(context.getApplicationContext());
    }

    public static SharedPreUtils getInstance() {
        // Null until init has run.
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply queues the disk write and returns at once; getBoolean sees the new value
        // immediately.
        preferences.edit().putBoolean(key, value).apply();
    }
}
