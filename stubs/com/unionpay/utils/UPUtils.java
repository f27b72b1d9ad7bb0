package com.unionpay.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the UnionPay SDK's utilities (its signature key lives in a native library that can't be had).
 * Stored values go to the app's own preferences; digest() is SHA-256 in hex; forConfig, which unwraps the
 * server's signature with the SDK's native key, gives "", so a config signature is never taken as valid.
 */
public final class UPUtils {
    private static final String PREFS = "unionpay_utils";

    /** Reads the value stored under key, "" when there is none. */
    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    /** Stores value under key. */
    public static void saveValue(Context context, String value, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** SHA-256 of the UTF-8 text, as lowercase hex; null for null. */
    public static String digest(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 255));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String forConfig(int mode, String sign) {
        return "";
    }
}
