/*
 * Draws short radial rays around the view centre with one paint. onSizeChanged fixes a single
 * vertical ray segment above the centre, and onDraw repeats it by rotating the canvas about the
 * centre every lineLevel degrees. When a dimension isn't exact, onMeasure sizes the view to fit
 * the rays plus padding. Setters convert dp to pixels and repaint, but they don't recompute the
 * positions stored in onSizeChanged.
 */
package app.ui.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import selbevia.obfuscator.StringDecoder;

public class SunRayView extends View {
    public static final String TAG = SunRayView.class.getSimpleName();
    public Paint linePaint;
    public Rect sunRect;
    public RectF sunRectF;
    public DrawFilter drawFilter;
    public int lineX;
    public int lineTop;
    public int lineBottom;
    public int viewWidth;
    public int viewHeight;
    public int lineWidth; //太阳射线的宽度
    public int lineHeight;//太阳射线的高度
    public int rayGap; //太阳到射线的间距
    public int sunRadius; //太阳的半径
    public int lineColor;
    public int lineLevel; //设置多少个点确定是哪一个位置画线条


    public SunRayView(Context context) {
        super(context, null, 0);
        StringDecoder.decode(new byte[]{}, "");
        lineWidth = dpToPx(1);
        lineHeight = dpToPx(3);
        rayGap = dpToPx(6);
        sunRadius = dpToPx(12);
        lineColor = Color.RED;
        lineLevel = 30;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor); //设置颜色
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE); //设置填充样式
        linePaint.setStrokeWidth(lineWidth); //设置画笔宽度
        // Clears no paint flags and sets anti-aliasing and bitmap filtering on every draw made
        // through the canvas.
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        sunRect = new Rect();
        sunRectF = new RectF();
    }

    /**
     * dp单位转换为px(像素)
     */
    public int dpToPx(int dpValue) {
        // applyDimension multiplies by the display density and the cast truncates. At density 1.5,
        // 1 dp gives 1 px and 3 dp gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        super.onDraw(canvas);

        // Each angle divisible by lineLevel gets one ray; with 30 these are 0, 30, ..., 360.
        // lineLevel must be nonzero, because i % 0 throws ArithmeticException.
        for (int i = 0; i <= 360; i++) {
            if (i % lineLevel == 0) {
                // Saving and restoring keeps each rotation from adding onto the next ray.
                canvas.save();
                canvas.rotate(i, viewWidth / 2, viewHeight / 2);
                canvas.drawLine(lineX, lineTop, lineX, lineBottom, linePaint);
                canvas.restore();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        StringDecoder.decode(new byte[]{}, "");
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // Any non-exact mode, including AT_MOST, uses twice the radius plus gap plus ray height.
        // With the default 12, 6 and 3 dp that is 42 dp plus padding, and height follows the same
        // rule.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else
            width = (2 * (sunRadius + rayGap + lineHeight)) + getPaddingRight() + getPaddingLeft();

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else
            height = (2 * (sunRadius + rayGap + lineHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // For a 100 by 100 px view with sunRadius 24, rayGap 12, lineHeight 6 and lineWidth 2,
        // lineX is 49, lineTop is 14 and lineBottom is 20.
        viewWidth = w;
        viewHeight = h;

        //1.画竖线
        lineX = w / 2 - lineWidth / 2; //lineWidth是射线的线宽
        lineTop = h / 2 - sunRadius - rayGap;
        lineBottom = lineTop + lineHeight;
        //2.确定角度用的矩形
        sunRect.left = w / 2 - sunRadius - rayGap;
        sunRect.right = w / 2 + sunRadius + rayGap;
        sunRect.top = h / 2 - sunRadius - rayGap;
        sunRect.bottom = h / 2 + sunRadius + rayGap;
        //3.太阳所在的矩形
        sunRectF.left = w / 2 - sunRadius / 2;
        sunRectF.right = w / 2 + sunRadius / 2;
        sunRectF.top = h / 2 - sunRadius / 2;
        sunRectF.bottom = h / 2 + sunRadius / 2;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        linePaint.setColor(lineColor);
        invalidate();
    }

    public void setLineHeight(int lineHeight) {
        // The argument is in dp. The gap is reset to twice the converted height, replacing any
        // earlier gap.
        this.lineHeight = dpToPx(lineHeight);
        rayGap = this.lineHeight * 2;
        invalidate();
    }

    public void setLineLevel(int lineLevel) {
        this.lineLevel = lineLevel;
        invalidate();
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = dpToPx(lineWidth);
        linePaint.setStrokeWidth(this.lineWidth);
        invalidate();
    }

    public void setSunRadius(int sunRadius) {
        this.sunRadius = dpToPx(sunRadius);
        invalidate();
    }
}
