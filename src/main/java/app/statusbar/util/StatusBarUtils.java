package app.statusbar.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import app.util2.WindowUtils;

/**
 * Colours the status bar, or makes it transparent over the content; a given view is then moved
 * down by the bar's height so that it stays below the bar.
 */
public abstract class StatusBarUtils {

    /** The bar in the colour, darkened by {@code alpha} (0 keeps the colour, 255 is black). */
    public static void setColor(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        int shaded = Color.rgb((int) (Color.red(color) * keep + 0.5f), (int) (Color.green(color) * keep + 0.5f),
                (int) (Color.blue(color) * keep + 0.5f));
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(shaded);
    }

    /** A colour of 0 makes the bar transparent over the content. */
    public static void setStatusBar(Activity activity, int color, View offsetView) {
        if (color == 0) {
            setTransparentStatusBar(activity, offsetView);
        } else {
            setColor(activity, color, 0);
        }
    }

    public static void setTranslucent(Activity activity) {
        WindowUtils.makeStatusBarTransparent(activity);
    }

    public static void setTransparentStatusBar(Activity activity, View offsetView) {
        WindowUtils.makeStatusBarTransparent(activity);
        if (offsetView != null) {
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + height,
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }

    public static void setStatusBar(Activity activity, View offsetView) {
        setTransparentStatusBar(activity, offsetView);
    }

    public static void setupStatusBar(Activity activity, View offsetView) {
        setTransparentStatusBar(activity, offsetView);
    }

    public static void applyTo(Activity activity, View offsetView) {
        setTransparentStatusBar(activity, offsetView);
    }

    public static void applyStatusBar(Activity activity, View offsetView) {
        setTransparentStatusBar(activity, offsetView);
    }
}
