package com.dravavio.comm;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import java.io.File;

/**
 * The SDK's process-wide context: the application, its UI and background handlers and the thread
 * that set them. QiWuSDK.init sets them before anything else reads them.
 */
public final class Global {
    private static Application sApplication;
    private static Handler sUiHandler;
    private static Handler sBackgroundHandler;
    private static int sMainTid;

    private Global() {
    }

    public static void init(Application application, Handler uiHandler, Handler backgroundHandler, int mainTid) {
        sApplication = application;
        sUiHandler = uiHandler;
        sBackgroundHandler = backgroundHandler;
        sMainTid = mainTid;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Handler getUiHandler() {
        return sUiHandler;
    }

    public static Handler getBackgroundHandler() {
        return sBackgroundHandler;
    }

    public static int getMainTid() {
        return sMainTid;
    }

    public static String getPackageName() {
        return sApplication.getPackageName();
    }

    public static String getAppName() {
        ApplicationInfo info = sApplication.getApplicationInfo();
        return String.valueOf(sApplication.getPackageManager().getApplicationLabel(info));
    }

    /** The app's external cache folder (the internal one when there is none), ending with a slash. */
    public static String getExternalCacheDir() {
        File dir = sApplication.getExternalCacheDir();
        if (dir == null) {
            dir = sApplication.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
