package com.quavador.kernel;

import java.util.UUID;

/**
 * Stand-in for the speech kernel's native utility library, which can't be had: it reports the
 * library as not loaded, so the engines that need it refuse to start; record ids are made here,
 * and thread affinity is left unchanged (-1).
 */
public final class Utils {
    /** Whether the native library is loaded. */
    public static final boolean loaded = false;

    private Utils() {
    }

    /** A new record id: 32 lowercase hex digits. */
    public static String get_recordid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int jni_duilite_set_thread_affinity(int cpuId) {
        return -1;
    }
}
