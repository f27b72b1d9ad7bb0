package com.quavador.kernel;

/**
 * Stand-in for the speech kernel's native wake-up library, which can't be had: it reports the
 * library as not loaded, so the wake-up engine refuses to start.
 */
public final class Wakeup {
    /** Whether the native library is loaded. */
    public static final boolean loaded = false;

    private Wakeup() {
    }
}
