/*
 * A horizontal ruler picker that draws one tick per step relative to the view's center and takes
 * the tick under the center as the selected value. setRange must run first: it turns step into
 * tenths, counts the ticks and sets the scroll limits, and until then tickCount is 0 and nothing
 * is drawn. Drags in onTouchEvent and fling frames in computeScroll both turn movement into
 * scrollDelta for applyScrollOffset, which clamps scrollOffset and recomputes value. A release, or
 * the last fling frame, goes through settleScroll, which snaps to the nearest tick. Every change
 * ends in notifyValueChanged.
 */
package com.selrotro.lib.smart.assistant.ble.ui.garvetix;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.ble.R;
import app.garvetix.listener.RulerScaleListener;

import selbevia.obfuscator.StringDecoder;

public class RulerView extends View {
    public float value = 50f;
    public float maxValue = 200f;
    public float minValue = 100f;
    /**
     * After setRange this holds the step in tenths, so 0.5 is stored as 5, and every value and
     * offset formula divides or multiplies by 10 to match.
     */
    public float step = 0.1f;
    public float tickSpacing = 5F;
    public float strokeWidth = 4;
    public float longLineHeight = 420F;
    public float midLineHeight = 30;
    public float shortLineHeight = 17;
    public float textPadding = 10;
    public float textSize = 30;
    public boolean alphaEnabled = false;

    public int lineColor = Color.GRAY;
    public int textColor = Color.BLACK;

    public float textBaseline;
    /**
     * Stays between minScrollOffset and 0; 0 puts minValue at the center, and -k*tickSpacing puts
     * tick k there.
     */
    public float scrollOffset;
    /**
     * Left at 0 until setRange, so onDraw draws nothing before then.
     */
    public int tickCount;

    public Paint linePaint;
    public Paint textPaint;

    /**
     * The last finger x, or the last scroller x during a fling, which starts from 0.
     */
    public int lastTouchX;

    /**
     * Pixels moved since the last event; it is positive when the finger moves left, which lowers
     * scrollOffset and raises value.
     */
    public int scrollDelta;
    public Scroller scroller;

    /**
     * The offset at which the last tick sits at the center, always at most 0.
     */
    public int minScrollOffset;
    public VelocityTracker velocityTracker;
    public int minFlingVelocity;
    public int viewWidth;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scroller = new Scroller(context);
        tickSpacing = dp(25);
        strokeWidth = dp(2);
        longLineHeight = dp(100);
        midLineHeight = dp(60);
        shortLineHeight = dp(40);

        // This is only a placeholder, replaced below by the text line height from the font
        // metrics.
        textBaseline = shortLineHeight;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);

        alphaEnabled = a.getBoolean(0, alphaEnabled);

        tickSpacing = a.getDimension(5, tickSpacing);
        strokeWidth = a.getDimension(6, strokeWidth);
        longLineHeight = a.getDimension(2, longLineHeight);
        midLineHeight = a.getDimension(3, midLineHeight);
        shortLineHeight = a.getDimension(4, shortLineHeight);
        lineColor = a.getColor(1, lineColor);
        textSize = a.getDimension(13, textSize);
        textColor = a.getColor(11, textColor);
        textPadding = a.getDimension(12, textPadding);
        // When the attributes are absent, this gives value 0, range 0 to 100 and a raw step of
        // 0.1, not yet in tenths.
        value = a.getFloat(10, 0);
        minValue = a.getFloat(8, 0);
        maxValue = a.getFloat(7, 100);
        step = a.getFloat(9, 0.1f);


        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this sum is the full height of a text line, and labels are drawn
        // on this baseline at the top.
        textBaseline = metrics.descent - metrics.ascent;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(lineColor);

    }

    /**
     * Applies one drag or fling increment. Hitting either end also stops any running fling.
     */
    public final void applyScrollOffset() {
        scrollOffset -= scrollDelta;
        if (scrollOffset <= minScrollOffset) {
            scrollOffset = minScrollOffset;
            scrollDelta = 0;
            scroller.forceFinished(true);
        } else if (scrollOffset >= 0) {
            scrollOffset = 0;
            scrollDelta = 0;
            scroller.forceFinished(true);
        }
        // Rounds to the nearest tick. For example, minValue 50, step 5, tickSpacing 25 and offset
        // -510 give round(20.4) = 20 ticks, so 50 + 20*5/10 = 60.
        value = minValue + 1F * Math.round(
                Math.abs(scrollOffset) * 1F / tickSpacing
        ) * step / 10;

        notifyValueChanged();

        postInvalidate();
    }

    /**
     * Clamps like applyScrollOffset, but then rounds to a tick and rewrites scrollOffset so that
     * tick sits exactly at the center.
     */
    public final void settleScroll() {
        scrollOffset -= scrollDelta;
        if (scrollOffset <= minScrollOffset) {
            scrollOffset = minScrollOffset;
        } else if (scrollOffset >= 0) {
            scrollOffset = 0;
        }
        scrollDelta = 0;
        // This resets the baseline to 0, because a fling started on release begins at x 0 and
        // computeScroll measures deltas from here.
        lastTouchX = 0;
        value = minValue + 1F * Math.round(
                Math.abs(scrollOffset) * 1F / tickSpacing
        ) * step / 10;
        scrollOffset = (minValue - value) * 10 / step * tickSpacing;
        notifyValueChanged();
        postInvalidate();
    }

    public final void notifyValueChanged() {
        OnValueChangeListener listener = valueChangeListener;
        if (listener != null) {
            float current = value;
            GarveTixActiivty activity = ((RulerScaleListener) listener).activity;
            StringDecoder.decode(new byte[]{}, "");
            TextView valueView = activity.valueText;
            if (valueView == null) {
                StringDecoder.decode(new byte[]{}, "");
                valueView = null;
            }
            valueView.setText(String.valueOf(current));
            activity.currentValue = current;
        }
    }

    public void setRange(
            float currentValue,
            float minValue,
            float maxValue,
            float step
    ) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.value = currentValue;
        if (currentValue < minValue) {
            this.value = minValue;
        }
        if (currentValue > maxValue) {
            this.value = maxValue;
        }
        // For example, step 0.5 becomes 5.
        this.step = (int) (step * 10);
        // For example, range 50 to 100 with step 5 gives (1000-500)/5 + 1 = 101 ticks, so
        // minScrollOffset is -100*tickSpacing.
        this.tickCount = (int) ((maxValue * 10 - minValue * 10) / this.step) + 1;
        this.minScrollOffset = (int) (-(tickCount - 1) * tickSpacing);
        // For value 60 this gives (50-60)/5*tickSpacing*10 = -20*tickSpacing, the inverse of the
        // value formula.
        this.scrollOffset = (this.minValue - this.value) / this.step * tickSpacing * 10;
        invalidate();
        setVisibility(VISIBLE);
        notifyValueChanged();
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // The final frame snaps to a tick; the frames before it feed the change in scroller x
            // through applyScrollOffset, just as a drag would.
            if (scroller.getCurrX() == scroller.getFinalX()) {
                settleScroll();
            } else {
                int currX = scroller.getCurrX();
                scrollDelta = lastTouchX - currX;
                applyScrollOffset();
                lastTouchX = currX;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int middleX = viewWidth / 2;
        // alpha of the previously drawn line, reused for the label
        int lastAlpha = 0;

        for (int i = 0; i < tickCount; i++) {
            float offsetX = scrollOffset + middleX;
            // Tick i lies i spacings right of minValue's tick, and the whole row is shifted by
            // scrollOffset.
            float x = offsetX + tickSpacing * i;
            // Ticks outside the view are skipped, but their alpha is not computed, so the next
            // label reuses the last visible tick's alpha.
            if (x < 0 || x > viewWidth) {
                continue;
            }

            String markText = String.valueOf(minValue + step * i / 10);
            if (markText.contains(StringDecoder.decode(new byte[]{}, ""))) {
                markText = String.valueOf(minValue + i * step / 10);
                if (alphaEnabled){
                    textPaint.setAlpha(lastAlpha);
                }
                // Subtracting half the measured width centers the label on the tick.
                canvas.drawText(
                        markText,
                        x - textPaint.measureText(markText) / 2,
                        textBaseline, textPaint
                );
            }
            // The bottom of each line is fixed in the drawLine call below, and this picks the top
            // end from the three heights based on the label text.
            float endY = markText.contains(StringDecoder.decode(new byte[]{}, "")) ? shortLineHeight
                    : markText.contains(StringDecoder.decode(new byte[]{}, "")) ? midLineHeight : longLineHeight;

            if (alphaEnabled) {
                // The fade is quadratic: alpha is 255 at the center, 0 at either edge, and
                // (int)(255*0.25) = 63 halfway out.
                float alpha = 1 - Math.abs(x - middleX) / middleX;
                lastAlpha = (int) (255F * alpha * alpha);
                linePaint.setAlpha(lastAlpha);
            }
            canvas.drawLine(x, longLineHeight + textPadding + textBaseline, x, endY, linePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so the last real width is kept.
        if (w > 0 && h > 0) {
            viewWidth = w;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int currX = (int) event.getX();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling that is still running.
                scroller.forceFinished(true);
                lastTouchX = currX;
                scrollDelta = 0;
                lastTouchX = currX;
                break;

            case MotionEvent.ACTION_MOVE:
                scrollDelta = lastTouchX - currX;
                applyScrollOffset();
                lastTouchX = currX;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The value is snapped first, and any fling then runs from x 0 on top of the
                // snapped offset.
                settleScroll();
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > minFlingVelocity) {
                    // The bounds are unlimited because applyScrollOffset already clamps at the
                    // ruler ends.
                    scroller.fling(
                            0,
                            0,
                            (int) xVelocity,
                            0,
                            Integer.MIN_VALUE,
                            Integer.MAX_VALUE,
                            0,
                            0
                    );
                }
                // Returning false here, unlike the other actions, reports the up or cancel event
                // as not consumed.
                return false;
            default:
                lastTouchX = currX;
        }
        return true;
    }

    public OnValueChangeListener valueChangeListener;

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setValue(float value) {
        if (value < minValue) return;
        if (value > maxValue) return;
        // Out-of-range input is ignored, and the rest is rounded to one decimal, so 62.37 becomes
        // round(623.7)/10 = 62.4.
        this.value = 1F * Math.round(value * 10) / 10;
        // This uses step in tenths, so it is only right once setRange has run.
        this.scrollOffset = (minValue - this.value) / step * tickSpacing * 10;
        invalidate();
        setVisibility(VISIBLE);
        notifyValueChanged();
    }

    /**
     * Rounds a dimension to whole pixels (scale factor fixed at 1).
     */
    public static int dp(float value) {
        // Adding 0.5 before truncation rounds half up for positive input, so 2.4 gives 2 and 2.5
        // gives 3.
        return (int) (value * 1 + 0.5f);
    }

    public interface OnValueChangeListener {
    }
}
