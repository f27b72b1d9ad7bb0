/*
 * Static helpers read the system display density on every call, while each instance reads it once
 * into density when it is constructed.
 */
package app.widget.core.view.util;

import android.content.res.Resources;

/**
 * Converts between density-independent pixels and pixels.
 */
public class DensityUtils {

    public float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to nearest, so 10 dp at density
        // 2.75 becomes 27.5 + 0.5, which is 28 px.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public int toPx(float dp) {
        return (int) ((dp * density) + 0.5f);
    }

}
