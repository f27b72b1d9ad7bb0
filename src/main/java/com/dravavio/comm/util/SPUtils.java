package com.dravavio.comm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravavio.comm.Global;

/** The SDK's stored settings; get answers the stored value of the default's type, or the default. */
public final class SPUtils {
    public static final String FILE_NAME = "qiwu_settings";

    private SPUtils() {
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = Global.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
