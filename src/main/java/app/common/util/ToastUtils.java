package app.common.util;

import android.content.Context;
import android.widget.Toast;

import selbevia.obfuscator.StringDecoder;

/**
 * Shows the app's toasts: a hidden text or a string resource, for the given Toast duration.
 */
public abstract class ToastUtils {

    public static void showToast(byte[] key, String text, Context context, int duration) {
        Toast.makeText(context, StringDecoder.decode(key, text), duration).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
