/*
 * Holds one dot's paint, radius, stroke width and alpha for DotIndicatorView.
 */
package app.ui.form;

import android.graphics.Paint;

public final class DotStyle {
    public Paint paint;
    public int radius;
    public float strokeWidth;
    public int alpha;

    public DotStyle(DotIndicatorView view, byte flag) {
    }
}
