/*
 * Static helpers for time text and window appearance. formatDuration splits milliseconds into
 * hours, minutes and seconds and joins numbers with decoded strings. parseOffsetMillis adds an
 * hours and minutes string to today's local midnight. The window helpers set fitsSystemWindows on
 * the content root and switch status bar icon darkness in one of three ways chosen by type. They
 * also make the status bar transparent.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class WindowUtils {
    public static String formatDuration(long j) {
        StringBuilder sb = new StringBuilder();
        // Example: j = 3,725,000 gives i = 1 hour, i2 = 2 minutes (125,000 / 60,000) and i3 = 5
        // seconds (5,000 / 1,000).
        int i = (int) (j / 3600000);
        int i2 = (int) ((j % 3600000) / 60000);
        int i3 = ((int) ((j % 60000) / 1000));
        // Hours appear only when non-zero; values below 10 go through CommonUtils.appendDecodedInt
        // and larger ones are appended directly, each followed by a decoded string.
        if (i != 0) {
            if (i < 10) {
                CommonUtils.appendDecodedInt(new byte[]{4}, "", sb, i);
                sb.append(StringDecoder.decode(new byte[]{}, ""));
            } else {
                sb.append(i);
                sb.append(StringDecoder.decode(new byte[]{}, ""));
            }
        }
        // Minutes always produce output: zero appends a decoded string in place of a number.
        if (i2 == 0) {
            sb.append(StringDecoder.decode(new byte[]{}, ""));
        } else if (i2 < 10) {
            CommonUtils.appendDecodedInt(new byte[]{0}, "", sb, i2);
            sb.append(StringDecoder.decode(new byte[]{}, ""));
        } else {
            sb.append(i2);
            sb.append(StringDecoder.decode(new byte[]{}, ""));
        }
        // Seconds follow the same three cases but get no trailing decoded string.
        if (i3 == 0) {
            sb.append(StringDecoder.decode(new byte[]{}, ""));
        } else if (i3 < 10) {
            CommonUtils.appendDecodedInt(new byte[]{3}, "", sb, i3);
        } else {
            sb.append(i3);
        }
        return sb.toString();
    }

    // Today's midnight plus the hours and minutes parsed from the string.
    public static long parseOffsetMillis(String str) {
        Long timeInMillis;
        Calendar instance = Calendar.getInstance();
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this is
        // midnight today in the default time zone.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        timeInMillis = instance.getTimeInMillis();
        String[] split = str.split(StringDecoder.decode(new byte[]{}, ""));
        // split[0] is hours and split[1] minutes, for example 7 and 30 add 25,200,000 + 1,800,000
        // = 27,000,000 ms. Fewer than two parts throw ArrayIndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        return (((Long.parseLong(split[0]) * 1000L) * 60) * 60) + timeInMillis + (Long.parseLong(split[1]) * 1000L * 60);
    }

    public static long parseTime(String str) {
        return parseOffsetMillis(str);
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // Only the first child of the content frame changes; with no children the call does
        // nothing.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
            if (viewGroup != null) {
                viewGroup.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

    public static boolean setStatusBarDarkIcons(Activity activity, int type, boolean darkIcons) {
        // Types 0 and 1 work through reflection and return false on any exception; every other
        // type uses the decor view's system UI flags.
        if (type == 0) {
            // Sets a flag through a hidden window method found by reflection.
            try {
                Window window = activity.getWindow();
                Class<?> clazz = activity.getWindow().getClass();
                Class<?> clazz2 = Class.forName(StringDecoder.decode(new byte[]{}, ""));
                // The int read from a field of the loaded class is the flag passed to the window
                // method below.
                int i = clazz2.getField(StringDecoder.decode(new byte[]{}, "")).getInt(clazz2);
                Method declaredMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""), Integer.TYPE, Integer.TYPE);
                declaredMethod.setAccessible(true);
                if (darkIcons) {
                    declaredMethod.invoke(window, i, i);
                } else {
                    declaredMethod.invoke(window, 0, i);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (type != 1) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int systemUiVisibility = decorView.getSystemUiVisibility();
                // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; OR sets it and AND with -8193, every
                // bit but 8192, clears it, leaving other flags as they were.
                int i2 = darkIcons ? systemUiVisibility | 8192 : systemUiVisibility & (-8193);
                // setSystemUiVisibility runs only when the value changes.
                if (decorView.getSystemUiVisibility() != i2) {
                    decorView.setSystemUiVisibility(i2);
                }
                return true;
            }
            return false;
        } else {
            // Toggles a flag in a field of the window's layout params found by reflection.
            try {
                Window window2 = activity.getWindow();
                WindowManager.LayoutParams attributes = window2.getAttributes();
                Field declaredField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, ""));
                Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, ""));
                declaredField.setAccessible(true);
                declaredField2.setAccessible(true);
                // The first field is read as static with a null receiver; its bits are then set in
                // or cleared from the second field of the attributes object.
                int i3 = declaredField.getInt(null);
                int i4 = declaredField2.getInt(attributes);
                declaredField2.setInt(attributes, darkIcons ? i3 | i4 : ~i3 & i4);
                // The changed params take effect only once they are set back on the window.
                window2.setAttributes(attributes);
                return true;
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
        }
    }

    @TargetApi(19)
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (256 + 1024),
        // so content draws under the status bar.
        window.getDecorView().setSystemUiVisibility(1280);
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs
        // before its color, 0 here for transparent, is shown.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
    }
}
