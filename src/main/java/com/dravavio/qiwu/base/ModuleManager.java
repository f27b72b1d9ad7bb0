/*
 * Static registry that maps the int service ids below to Module instances; Module uses it to reach
 * the command manager.
 */
package com.dravavio.qiwu.base;

import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModuleManager {

    public static final int WAKEUP_MANAGER = 0;

    public static final int ASR_MANAGER = 1;

    public static final int TTS_MANAGER = 2;

    public static final int QIWU_SDK_MANAGER = 3;

    public static final int LOGIN_MANAGER = 4;

    public static final int NLU_MANAGER = 5;

    public static final int LOCATION_MANAGER = 6;

    public static final int QWSKILL_MANAGER = 7;

    public static final int CMD_MANAGER = 8;

    public static final int SYSTEM_MANAGER = 9;

    public static final int UI_MANAGER = 10;

    public static final int SESSION_MANAGER = 11;

    public static final int AUDIO_MANAGER = 12;

    /**
     * Kept in source only; it marks int parameters that take one of the ids above, but nothing
     * checks the value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceName {

    }

    /**
     * Keyed by service id. register replaces any module already stored under the same id, and
     * getAppService returns null for an id that was never registered.
     */
    private static SparseArray<Module> sServices = new SparseArray<>();

    public static Object getAllAppService() {
        return sServices;
    }

    public static Module  getAppService(@ServiceName int serviceName) {
        return (Module) sServices.get(serviceName);
    }

    public static void register(@ServiceName int serviceName, Module module) {
        sServices.put(serviceName, module);
    }



}
