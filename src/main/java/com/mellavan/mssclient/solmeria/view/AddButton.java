/*
 * Draws a red rounded button that shows either a white plus sign or, in the other state, a
 * centered text label, and reacts to taps according to that state. The isPlus flag drives every
 * layout step: onMeasure forces a square of the measured height while it is true, onSizeChanged
 * rebuilds the plus path for the new height, and onDraw picks the plus or the label. A tap in the
 * plus state calls the OnStopListener at once. In the other state it disables clicking and starts
 * a 300 ms animation from the current width to the height through the cart animation classes.
 */
package com.mellavan.mssclient.solmeria.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mellavan.mssclient.R;

import app.ewallet.ui.AppUtils;
import app.ralsara.cart.ui.AddButtonHolder;
import app.ralsara.cart.ui.AnimationGroup;
import app.ralsara.cart.ui.AnimationSequence;
import app.ralsara.cart.ui.AnimatorTarget;
import app.ralsara.cart.ui.WidthAnimatorUpdater;

import selbevia.obfuscator.StringDecoder;

public class AddButton extends View
        implements View.OnClickListener {
    public Paint fillPaint;
    public Paint textPaint;
    public Paint linePaint;
    /**
     * Reused by onDraw on every frame rather than allocated per draw, and refilled with the full
     * view size each time.
     */
    public RectF bounds;
    public Path plusPath;
    /**
     * Starts true, so a new button measures as a square and draws the plus until setState(false)
     * is called.
     */
    public boolean isPlus = true;
    public Rect textRect = new Rect();
    /**
     * While null, taps do nothing in either state and clicking stays enabled.
     */
    public OnStopListener listener;

    /**
     * Registers itself as its own click listener, so onClick gets every tap; the plus path built
     * here uses a height of 0 and stays empty until onSizeChanged rebuilds it.
     */
    public AddButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = new RectF();
        plusPath = new Path();
        setOnClickListener(this);

        fillPaint = new Paint();
        fillPaint.setStrokeWidth(4);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getContext().getColor(R.color.common_red));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(AppUtils.dpToPxScaled(getContext(), 12));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);//抗锯齿

        buildPlusPath();
    }

    /**
     * Creates a new white 3 px stroke paint and lays the plus inside a square whose side is the
     * view height, with a quarter of the height as margin; for a height of 80 both bars run from
     * 20 to 60 and cross at 40. Because both bars use the height, on a wider button the plus sits
     * in the left square.
     */
    public final void buildPlusPath() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        int height = getHeight();
        int padding = getHeight() / 4;
        // Clears the old segments; without it each size change would add another plus on top of
        // the last.
        plusPath.reset();
        plusPath.moveTo(padding, height / 2);
        plusPath.lineTo(height - padding, height / 2);
        plusPath.moveTo(height / 2, padding);
        plusPath.lineTo(height / 2, height - padding);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        } else if (!isPlus) {
            // Blocks repeat taps so no second animation starts on this view; nothing in this class
            // turns clicking back on.
            setClickable(false);
            View[] views = {AddButton.this};
            AnimationSequence sequence = new AnimationSequence();
            AnimationGroup group = new AnimationGroup(sequence, views);
            sequence.animators.add(group);
            // The animation runs from the current width to the height, so a 200 x 60 button
            // animates from 200 to 60.
            float[] values = {getWidth(), getHeight()};
            AnimatorTarget target = new AnimatorTarget(group);
            View[] viewsOut = group.views;
            int i = 0;
            for (
                    int length = viewsOut.length;
                    i < length;
                    ++i
            ) {
                View view = viewsOut[i];
                ValueAnimator animator = ValueAnimator.ofFloat(values);
                // Each float update is handed to a WidthAnimatorUpdater built for this group,
                // target and view.
                animator.addUpdateListener(new WidthAnimatorUpdater(group, target, view));
                group.animators.add(animator);
            }
            // Duration and end listener go on the sequence that owns the group, and start comes
            // last, after every animator was added.
            group.owner.duration = 300;
            group.owner.listener = new AddButtonHolder(AddButton.this);
            group.owner.start();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getWidth();
        bounds.bottom = getHeight();
        // Corner radii are 180 px in both axes, so the plus-state square is drawn rounded toward a
        // circle.
        canvas.drawRoundRect(bounds, 180, 180, fillPaint);
        if (this.isPlus)
            canvas.drawPath(plusPath, linePaint);
        else if (getWidth() == getContext().getResources().getDimension(R.dimen.btn_equal_heigth)) {
            textRect.left = 0;
            textRect.top = 0;
            textRect.right = getWidth();
            textRect.bottom = getHeight();
            Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
            int baselineY;
            // Centers the text box vertically: with height 60, metrics.top -14 and metrics.bottom
            // 4, the baseline is (60 + 0 - 4 + 14) / 2 = 35.
            baselineY = (textRect.bottom + textRect.top - metrics.bottom - metrics.top) / 2;
            canvas.drawText(StringDecoder.decode(new byte[]{}, ""), textRect.centerX(), baselineY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize gives the spec size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED; this pass only gives getMeasuredHeight below a value.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        this.setMeasuredDimension(width, height);

        if (this.isPlus) {
            // In the plus state both specs become EXACTLY the measured height, so super.onMeasure
            // sets a height-by-height square; otherwise the original specs pass through.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPlusPath();
    }

    public void setAnimListner(OnStopListener listener) {
        this.listener = listener;
    }


    /**
     * Only repaints; the square sizing in onMeasure follows the new isPlus on the next layout
     * pass.
     */
    public void setState(boolean isPlus) {
        this.isPlus = isPlus;

        this.invalidate();
    }

    public interface OnStopListener {
        void onStop();
    }
}
