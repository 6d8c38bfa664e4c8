/*
 * Wraps one private SharedPreferences file in a lazily created singleton; writes use apply, so
 * they return before reaching disk, and a missing key reads as empty string, 0 or false.
 */
package com.veltevik.culture.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltevik.culture.App;

/**
 * The app's key-value settings, in SharedPreferences.
 */
public class SpUtils {

    private static final String NAME = "culture_sp";
    private static SpUtils sInstance;

    private final SharedPreferences mSp;

    private SpUtils(Context context) {
        mSp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first callers cannot build two instances; App's context must already
     * exist.
     */
    public static synchronized SpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtils(App.getAppContext());
        }
        return sInstance;
    }

    public void putValue(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void putValue(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public void putValue(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public String getStringValue(String key) {
        return mSp.getString(key, "");
    }

    public int getIntegerValue(String key) {
        return mSp.getInt(key, 0);
    }

    public boolean getBoolValue(String key) {
        return mSp.getBoolean(key, false);
    }

    /**
     * Removes every key in this file, so later reads fall back to the defaults.
     */
    public void clear() {
        mSp.edit().clear().apply();
    }
}
