/*
 * Wraps the native diff, patch and unzip routines of the aimisc library behind static methods that
 * return the native int result. A static initializer loads the library once, when the class is
 * initialized, and records the outcome in isSoLoaded. Each public method checks that flag first
 * and returns -1 without touching native code if loading failed.
 */
package com.quavador.kernel;

import com.quavador.common.AiLog;

/**
 * Java层杂项工具包，包含有关于Patch、Diff、Zip、Unzip操作。
 */
public class AIUtlis {
    private static final String TAG = "AIUtlis";
    /**
     * Stays false when loading throws, so callers get -1 instead of an UnsatisfiedLinkError at the
     * native call.
     */
    private static boolean isSoLoaded;

    private static native int unzip(String zipFile, String destLocation);

    private static native int zip(String source, String zipFile);

    private static native int patch(String source, String delta, String target);

    static {
        try {
            AiLog.info(TAG, "before load aimisc library");
            System.loadLibrary("aimisc");
            isSoLoaded = true;
            AiLog.info(TAG, "after load aimisc library");
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            AiLog.error(TAG, "Please check useful libaimisc.so, and put it in your libs dir!");
        }
    }

    private static native int diff(String source, String target, String delta);

    public static int doDiff(String oldApk, String newApk, String diff) {
        if (!isSoLoaded) {
            AiLog.error(TAG, "isSoLoaded failed...");
            return -1;
        } else {
            return diff(oldApk, newApk, diff);
        }
    }

    public static int doPatch(String oldApk, String diff, String newApk) {
        if (!isSoLoaded) {
            AiLog.error(TAG, "isSoLoaded failed...");
            return -1;
        } else {
            // Arguments are reordered here: doPatch takes (old, diff, new), while the native patch
            // takes (source, delta, target).
            return patch(oldApk, diff, newApk);
        }
    }

    public static int doUnzip(String zipFile, String destLocation) {
        if (!isSoLoaded) {
            AiLog.error(TAG, "isSoLoaded failed...");
            return -1;
        } else {
            return unzip(zipFile, destLocation);
        }
    }
}
