// Stand-in for the remote music app's open-API SDK (not served).
package com.tencent.qqmusic.openapi;

/** Stand-in for the remote music app's open-API SDK (not served): its build settings; FLAVOR names the flavour. */
public final class BuildConfig {
    public static final String FLAVOR = "release";
}
