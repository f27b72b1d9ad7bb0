package com.device.core.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up shared by the app's screens.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    // Lets the screen draw the status bar background itself, in the given colour (0: transparent).
    public static void setupActivity(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }
}
