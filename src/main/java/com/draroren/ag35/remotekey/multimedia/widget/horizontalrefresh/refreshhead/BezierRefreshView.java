/*
 * Draws a filled shape whose width follows setWidth. While drawWidth is at most defaultRectWidth
 * the shape is a plain rectangle. Past that, it is a rectangle defaultRectWidth wide at the right
 * edge with a bulge on its left built from two quadratic Bézier curves. Width, maximum bulge and
 * color come from styled attributes read once in the constructor. setWidth stores the width and
 * invalidates, and onDraw rebuilds the path on every draw. drawOvalLeft is only recomputed in the
 * curved branch, so getDrawOvalWidth reports the bulge from the latest curved draw, or 0 before
 * any.
 */
package com.draroren.ag35.remotekey.multimedia.widget.horizontalrefresh.refreshhead;


import com.draroren.ag35.remotekey.multimedia.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 贝塞尔进度显示view(矩形 +半圆)
 */
public class BezierRefreshView extends View {

    public Path path;
    public Paint paint;
    public int drawOvalLeft = -1;          // 从替换直线 半圆的左边开始画起
    public int ovalMaxWidth;             // 半圆的最大宽度
    public int drawWidth;                  // 实际的宽度(用于绘制的宽度)
    public int defaultRectWidth;         // 默认矩形的宽度
    public int color;

    public BezierRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BezierRefreshView);
        // A missing attribute yields 0, and the int cast truncates fractional pixels.
        defaultRectWidth = (int) array.getDimension(R.styleable.BezierRefreshView_defalutRectWidth, 0);
        ovalMaxWidth = (int) array.getDimension(
                R.styleable.BezierRefreshView_ovalWidth, 0);
        // Starting at defaultRectWidth means the first draw is the plain rectangle.
        drawWidth = defaultRectWidth;
        color = array.getColor(R.styleable.BezierRefreshView_colorOval, Color.GRAY);
        array.recycle();
        // Must run after color is read, since the paint takes its color here.
        initPaint();
    }

    public final void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * 获得左边点的坐标
     */
    private int getDrawOvalLeftX() {
        // The bulge grows in proportion to how far drawWidth has moved from defaultRectWidth
        // toward the full view width. Example: width 200, defaultRectWidth 40, ovalMaxWidth 60,
        // drawWidth 120 gives (80 / 160) * 60 = 30. The result lies in (0, ovalMaxWidth].
        drawOvalLeft = (int) (((double) ((drawWidth - defaultRectWidth)) / (double) (
                (getWidth() - defaultRectWidth))) * ovalMaxWidth);
        return drawOvalLeft;
    }

    public int getDefalutRectWidth() {
        return defaultRectWidth;
    }

    public int getDrawOvalWidth() {
        return drawOvalLeft < 0 ? 0 : drawOvalLeft;
    }

    public int getDrawRight() {
        // Uses getLeft(), so the value is measured from the parent's left edge, like every x
        // coordinate in buildPath.
        return getLeft() + drawWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildPath();
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制path
     */
    public final void buildPath() {
        // Clamping to the view width keeps the bulge ratio at most 1. In the curved branch it also
        // guarantees getWidth() exceeds defaultRectWidth, so the divisor in getDrawOvalLeftX is
        // positive.
        drawWidth = drawWidth > getWidth() ? getWidth() : drawWidth;
        int left = getLeft();
        int right = getDrawRight();
        int top = getTop();
        int bottom = getBottom();
        path.reset();
        if (drawWidth <= defaultRectWidth) {
            path.moveTo(left, top);
            path.lineTo(left, bottom);
            path.lineTo(right, bottom);
            path.lineTo(right, top);
            path.lineTo(left, top);
        } else {
            int ovalLeftX = getDrawOvalLeftX();
            // startX is the left edge of the fixed-width rectangle. The curve tip lies at right -
            // defaultRectWidth - ovalLeftX, which is startX - ovalLeftX. With left 0, drawWidth
            // 120 and ovalLeftX 30, startX is 80 and the tip is at 50.
            int startX = left + drawWidth - defaultRectWidth;
            int centerY = (top + bottom) / 2;
            // Negative because top is above bottom. With top 0 and bottom 100 it is -25, so the
            // control points sit at y 25 and 75, inside the band.
            int quarterHeight = (top - bottom) / 4;
            path.moveTo(startX, top);
            path.quadTo(right - defaultRectWidth - ovalLeftX, top - quarterHeight, right - defaultRectWidth - ovalLeftX, centerY);
            path.quadTo(right - defaultRectWidth - ovalLeftX, bottom + quarterHeight, startX, bottom);
            path.lineTo(right, bottom);
            path.lineTo(right, top);
            path.lineTo(right - defaultRectWidth - ovalLeftX, top);
        }
    }

    public void setWidth(int width) {
        // Negative widths are ignored. Widths larger than the view are accepted here and clamped
        // when the path is built.
        if (width < 0) {
            return;
        }
        drawWidth = width;
        invalidate();
    }

}
