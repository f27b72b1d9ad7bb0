// Stand-in for the Ximalaya player's CDN helpers: one-decimal formatting.
package com.ximalaya.ting.android.player.cdn;

import java.util.Locale;

public class CdnUtil {

    /** The value with one decimal; rounded half up, or cut when round is false. */
    public static String oneDecimal(float value, boolean round) {
        double shown = round ? Math.round(value * 10.0) / 10.0 : Math.floor(value * 10.0) / 10.0;
        return String.format(Locale.US, "%.1f", shown);
    }
}
