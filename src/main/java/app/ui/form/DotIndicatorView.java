/*
 * Draws a stack of filled circles around one fixed point, taken from a synchronized list of
 * DotStyle entries. The constructor computes that point from the display metrics of the hosting
 * window, so the context must be an Activity, and it throws when either dimension is not positive.
 * It then starts a RippleHandler with message 0. onDraw paints every current entry in list order
 * with its own radius and paint, so later entries are drawn on top.
 */
package app.ui.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import layout.constants.StateConstants;

public class DotIndicatorView extends View {
    public int centerX;
    public int centerY;
    public Context context;
    public Handler handler;
    public List<DotStyle> dots = null;

    public DotIndicatorView(Context context) {
        super(context, null);
        this.context = context;
        // Single calls such as size and get are synchronized on the list; the index loop in onDraw
        // is not locked as a whole.
        this.dots = Collections.synchronizedList(new ArrayList<>());
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        DisplayMetrics dm2 = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(dm2);
        int screenHeight = dm2.heightPixels;
        // Stops zero or negative metrics from producing a meaningless center.
        if (screenWidth <= 0 || screenHeight <= 0) {
            throw new RuntimeException("size illegal");
        }
        this.centerX = screenWidth / 2;
        // Example: a 1080x1920 display gives centerX 540 and centerY 960 minus INDICATOR_OFFSET,
        // which lifts the dots above the middle.
        this.centerY = (screenHeight / 2) - StateConstants.INDICATOR_OFFSET;
        this.handler = new RippleHandler(this);
        this.handler.sendEmptyMessage(0);
    }

    /**
     * Builds an anti-aliased fill paint with the given stroke width and alpha.
     */
    public static Paint createPaint(int alpha, float strokeWidth) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(strokeWidth);
        p.setStyle(Paint.Style.FILL);
        p.setAlpha(alpha);
        p.setColor(-1);
        return p;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        // size() is read on every pass, so entries added or removed between frames show up on the
        // next draw.
        for (int i = 0; i < this.dots.size(); i++) {
            DotStyle ds = this.dots.get(i);
            canvas.drawCircle(this.centerX, this.centerY, ds.radius, ds.paint);
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
