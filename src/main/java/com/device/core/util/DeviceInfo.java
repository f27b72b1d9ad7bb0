package com.device.core.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Window set-up shared by the app's screens.
 */
public final class DeviceInfo {

    // The window that setupFragment set up last, for reset().
    private static Window fragmentWindow;

    private DeviceInfo() {
    }

    // Lets the screen draw the status bar background itself, in the given colour (0: transparent).
    public static void setupActivity(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }

    // Sets up the fragment's screen as setupActivity does, with dark status bar text when asked.
    public static void setupFragment(Fragment fragment, boolean darkStatusText) {
        Activity activity = fragment.requireActivity();
        setupActivity(activity, 0);
        fragmentWindow = activity.getWindow();
        View decor = fragmentWindow.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkStatusText
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // Gives the window that setupFragment set up its default status bar text back.
    public static void reset() {
        if (fragmentWindow != null) {
            View decor = fragmentWindow.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            fragmentWindow = null;
        }
    }
}
