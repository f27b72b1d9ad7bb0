// Stand-in for the Ximalaya SDK's download part (not served).
package com.ximalaya.ting.android.opensdk.download;

import android.content.Context;

/**
 * Stand-in for the holder of the application that the Ximalaya SDK's download part sets up (the app's code named it
 * o0000O0.OooO0o.OooO0OO, a class of an org.* library that is not identified).
 */
public class ApplicationHolder {
    public static Context application;
}
