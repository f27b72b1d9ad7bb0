/*
 * Outline provider that gives a view a rounded-rectangle outline covering its full bounds, with
 * corners of the fixed radius given at construction, in pixels, which UiHelper gets from dpToPx.
 */
package app.dispatch;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import selbevia.obfuscator.StringDecoder;

public final class RoundRectOutline extends ViewOutlineProvider {
    public final float radius;

    public RoundRectOutline(float radius) {
        this.radius = radius;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Bounds come from the view's size at the time of the call, so the outline tracks resizes
        // while the radius stays fixed.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
