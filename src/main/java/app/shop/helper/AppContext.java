/*
 * Static holder for an application Context and a main-thread Handler, with helpers that read
 * colors and strings from resources and trim a package unit string. context must be assigned
 * before the resource helpers run.
 */
package app.shop.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import selbevia.obfuscator.StringDecoder;

public abstract class AppContext {

    public static Context context;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int getColorById(int colorResId) {
        return context.getResources().getColor(colorResId);
    }


    public static String getStringById(int stringResId) {
        return context.getResources().getString(stringResId);
    }

    /**
     * Null or empty input returns a decoded constant. If the input contains the decoded separator,
     * only the text before the first match is kept; otherwise the input is returned as it is.
     */
    public static String getBeforeSeparator(String packageMdu) {
        if (packageMdu == null || packageMdu.equals(""))
            return StringDecoder.decode(new byte[]{}, "");
        if (packageMdu.contains(StringDecoder.decode(new byte[]{}, ""))) {
            String[] split = packageMdu.split(StringDecoder.decode(new byte[]{}, ""));
            packageMdu = split[0];
        }
        return packageMdu;
    }


}
