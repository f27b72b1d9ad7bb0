/*
 * Holds the shared scaling state: the scaler list that adaptView runs in order, the display
 * metrics and font scale set on first use, and the ratio arithmetic the scalers call.
 */
package app.autosize.scale;

import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.util.LinkedList;

public class ScaleHelper {

    public static final ScaleHelper instance = new ScaleHelper();
    public static final LinkedList<ViewScaler> scalers  = new LinkedList<>();
    public static final ViewScaler paddingScaler  = new PaddingScaler();
    public static final ViewScaler layoutScaler  = new LayoutParamsScaler();
    public static final ViewScaler textScaler  = new TextSizeScaler();
    public static final ViewScaler compoundScaler  = new CompoundViewScaler();

    public static DisplayMetrics displayMetrics;

    public float fontScale = 1f;


    static {
        // This fixes the run order: padding, layout params, text size, then the compound scaler.
        scalers.add(instance.paddingScaler);
        scalers.add(instance.layoutScaler);
        scalers.add(instance.textScaler);
        scalers.add(instance.compoundScaler);
    }


    public float scaleFloat(BigDecimal ratio, float value) {

        float res = new BigDecimal(value).multiply(ratio).floatValue();
        // A result at or below zero becomes 1, so a scaled size is never zero.
        return res > 0 ? res : 1f;

    }


    public int scaleInt(BigDecimal ratio, int value) {

        // intValue truncates toward zero. For example, 10 at ratio 0.04 gives 0.4, which becomes 0
        // and is then returned as 1.
        int res = new BigDecimal(value).multiply(ratio).intValue();
        return res > 0 ? res : 1;

    }



}
