package support.core.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Context helpers of the screens, served by androidx ContextCompat. */
public final class ColorPalette {
    /** Read by some screens before they take a colour, as ContextCompat's own lock is; nothing locks on it here. */
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final ColorPalette INSTANCE = new ColorPalette();

    private ColorPalette() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
