/*
 * Wraps the app's private "sp_vidhir" SharedPreferences with typed get and put helpers. The
 * SharedPreferences handle lives in a static field set by the constructor, so getInstance or new
 * must run before the static getInt, getBoolean_new and putBoolean_new, which read that field
 * directly. Every put opens its own editor and applies it, so the change is visible in memory at
 * once and reaches disk in the background.
 */
package com.quarobex.video.downloader.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferenceUtils {
    private static final String PREFERENCE_NAME = "sp_vidhir";
    /**
     * Created once by getInstance; later calls return it whatever Context they pass.
     */
    public static SharedPreferenceUtils sharedPreferenceUtils;
    public static SharedPreferences preferences;

    public SharedPreferenceUtils(Context context) {
        // Each construction overwrites the static handle shared by all instances and static
        // methods.
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtils getInstance(Context context) {
        if (sharedPreferenceUtils == null) {
            sharedPreferenceUtils = new SharedPreferenceUtils(context);
        }
        return sharedPreferenceUtils;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(String.valueOf(key), defaultValue);
    }

    /**
     * The int is turned into its decimal text, so key 5 reads the entry named "5", defaulting to
     * 0.
     */
    public int getInt(int key) {
        return preferences.getInt(String.valueOf(key), 0);
    }

    public static int getInt(String key) {
        return preferences.getInt(String.valueOf(key), 0);
    }

    public Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, null);
    }

    public Float getFloat(String key) {
        // A missing key yields 0 boxed as a Float, never null.
        return preferences.getFloat(key, 0);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static boolean getBoolean_new(String key) {
        return preferences.getBoolean(String.valueOf(key), false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(String.valueOf(key), defaultValue);
    }

    public void putString(String key, String data) {
        SharedPreferences.Editor editor =
                preferences.edit();
        editor.putString(key, data);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> data) {
        SharedPreferences.Editor editor =
                preferences.edit();
        editor.putStringSet(key, data);
        editor.apply();
    }

    /**
     * The boxed argument is unboxed for the editor, so a null data value throws
     * NullPointerException here and in putInt, putLong and putBoolean.
     */
    public void putFloat(String key, Float data) {
        SharedPreferences.Editor editor =
                preferences.edit();
        editor.putFloat(key, data);
        editor.apply();
    }

    public void putInt(String key, Integer data) {
        SharedPreferences.Editor editor =
                preferences.edit();
        editor.putInt(key, data);
        editor.apply();
    }

    public void putLong(String key, Long data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, data);
        editor.apply();
    }

    public void putBoolean(String key, Boolean data) {
        SharedPreferences.Editor editor = preferences.edit();
        // String.valueOf returns a String key unchanged, while a null key becomes the text "null".
        editor.putBoolean(String.valueOf(key), data);
        editor.apply();
    }

    public static void putBoolean_new(String key, Boolean data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(String.valueOf(key), data);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * SharedPreferences has no double type, so the double's exact IEEE-754 bits are stored as a
     * long; 1.5 is saved as 0x3FF8000000000000.
     */
    public void putDouble_to_Long(String key, double data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(String.valueOf(key), Double.doubleToLongBits(data));
        editor.apply();
    }

    /**
     * The default is encoded to bits and decoded back, so a missing key returns data unchanged.
     */
    public double getDouble_to_Long(String key, double data) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(data)));
    }

    public boolean getIsFirstTimeOpenApp() {
        // Defaults to true, so a fresh install reports a first open until
        // setIsFirstTimeOpenApp(false) runs.
        return preferences.getBoolean("firstTimeOpenApp", true);
    }

    public void setIsFirstTimeOpenApp(boolean isFirstTimeOpenApp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("firstTimeOpenApp", isFirstTimeOpenApp);
        editor.apply();
    }
}
