package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels on the context's screen.
 */
public abstract class Utils {

    public static int dipToPx(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
