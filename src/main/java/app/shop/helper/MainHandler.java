/*
 * A single static Handler on the main looper; anything posted to it runs on the UI thread.
 */
package app.shop.helper;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {

    public static Handler handler = new Handler(Looper.getMainLooper());
 
}
