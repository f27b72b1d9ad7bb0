/*
 * Callbacks ShimmerAnimator needs from its view: redraw itself and colour the paint.
 */
package app.ui.view.dialog.shimmer;

import android.graphics.Paint;

public abstract interface GradientHost {
    public abstract void invalidate();

    public abstract void setRectColor(Paint paramPaint);
}
