package com.unionpay.mobile.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the UnionPay payment plug-in's preference helper (not served by any registry).
 * It stores the plug-in's plain values for real; the two calls that need UnionPay's keys
 * (config signature, PIN data) can't be had and refuse: no config sign matches, no PIN data decrypts.
 */
public final class PreferenceUtils {
    private static final String FILE = "unionpay_plugin";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores the value under the key. */
    public static void saveValue(Context context, String value, String key) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The value stored under the key, or "". */
    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** The value stored under the key for the named entry (last user, last pay method), or "". */
    public static String getNamedValue(Context context, String name, String key) {
        return getValue(context, key);
    }

    /** The plug-in's own device id: made once, then kept. */
    public static String getDeviceId(Context context) {
        String id = getValue(context, "device_uuid");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            saveValue(context, id, "device_uuid");
        }
        return id;
    }

    /** The expected config digest under the sign; without UnionPay's key none is known. */
    public static String forConfig(int mode, String sign) {
        return "";
    }

    /** The PIN data decrypted by the device plug-in; without it nothing decrypts. */
    public static String decPrefData(String data, String devplug) {
        return null;
    }
}
