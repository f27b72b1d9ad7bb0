/*
 * Keeps one static Toast for the whole process and reuses it, so a new message replaces the text
 * of the toast on screen instead of stacking a new toast.
 */
package app.location.gps;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 复用同一个Toast，相同内容时不重新设置文本
 */
public abstract class ToastUtils2 {

    /**
     * Created from the context of the first call and kept; later calls ignore their context, and
     * the duration chosen at creation stays, so showLong after showShort still shows a short
     * toast.
     */
    public static Toast toast;
    public static String lastMessage;
    public static long lastShowTime;
    public static long currentTime;

    public static void showLong(Context context, String s) {
        if (toast == null) {
            toast = Toast.makeText(context, s, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            // A different message replaces the text and shows at once; a repeat shows again only
            // if the clock moved since the previous call, e.g. after a call at t=100 a repeat at
            // t=100 is skipped and one at t=101 shown. The first call does not record lastMessage,
            // so the next call always takes the new-text branch.
            if (!s.equals(lastMessage)) {
                lastMessage = s;
                toast.setText(s);
                toast.show();
            } else {
                if (currentTime - lastShowTime > 0) {
                    toast.show();
                }
            }
        }
        lastShowTime = currentTime;
    }

    public static void showShort(Context context, String s) {
        if (toast == null) {
            toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            // Same rules as showLong; only the length used when the shared toast is first created
            // differs.
            if (!s.equals(lastMessage)) {
                lastMessage = s;
                toast.setText(s);
                toast.show();
            } else {
                if (currentTime - lastShowTime > 0) {
                    toast.show();
                }
            }
        }
        lastShowTime = currentTime;
    }

}
