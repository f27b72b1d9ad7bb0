/*
 * Holds a shared light-grey colour, RGB 245,245,245, used as a gradient end colour.
 */
package app.ui.view.dialog.shimmer;

import android.graphics.Color;

public abstract class ThemeColors {

    public static final int GRADIENT_END_COLOR = Color.rgb(245, 245, 245);
}
