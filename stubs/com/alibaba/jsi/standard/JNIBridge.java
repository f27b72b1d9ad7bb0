// Stand-in for the Alibaba JSI engine's native bridge (a JavaScript engine, native, not rebuilt): makes no instance or context (handle 0).
package com.alibaba.jsi.standard;

public class JNIBridge {

    public static long nativeInitInstance(String path, String name, String startupScript) {
        return 0L;
    }

    public static void nativeSetInfo(long instance, String key, String value, long flags) {
    }

    public static long nativeCreateContext(long instance, String script, Object options) {
        return 0L;
    }

    public static long nativeCommand(long command, long target, Object[] args) {
        return 0L;
    }

    public static void nativeDisposeContext(long instance, long context) {
    }

    public static void nativeOnLoop(long instance) {
    }
}
