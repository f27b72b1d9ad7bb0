/*
 * Text view that paints a rounded placeholder bar over its text area as a loading skeleton, driven
 * by a ShimmerAnimator that holds the bar's weights, paint, gradient and progress. The constructor
 * clamps the width and height weights to 0..1 and copies style attributes into the loader. onDraw
 * uses the loader's progress as the bar's alpha and its weights to size the bar. Setting text
 * cancels a running animator and sets it up again from the current progress toward 0, while
 * clearText and size changes call restart on the loader. The bar color is supplied through
 * setRectColor, which picks the bold color for a bold typeface.
 */
package com.mellavan.mssclient.view.loadingview;

import com.mellavan.mssclient.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.view.dialog.shimmer.ThemeColors;
import app.ui.view.dialog.shimmer.ShimmerAnimator;
import app.ui.view.dialog.shimmer.GradientHost;

public class LoaderTextView extends AppCompatTextView implements GradientHost {
    public ShimmerAnimator loader = new ShimmerAnimator(this);
    //颜色
    public int normalColor;
    //颜色
    public int boldColor;

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);

        TypedArray arr = this.getContext().obtainStyledAttributes(attrs, R.styleable.LoaderTextView, 0, 0);

        //最大值 未设置初始值 1  否则为 入参
        float scaleX = arr.getFloat(4, 1);
        //当scaleX 大于1 的时候
        if (scaleX > 1) {
            scaleX = 1;
        } else if (scaleX < 0) {
            scaleX = 0;
        }
        loader.widthWeight = scaleX;
        // The height weight is clamped the same way and sets how much of the canvas height the bar
        // fills.
        float scaleY = arr.getFloat(2, 1);
        if (scaleY > 1) {
            scaleY = 1;
        } else if (scaleY < 0) {
            scaleY = 0;
        }
        loader.heightWeight = scaleY;
        loader.useGradient = arr.getBoolean(3, false);
        loader.corners = arr.getInt(0, 0);

        // Both colors fall back to app color resources when the attribute is absent.
        this.normalColor = arr.getColor(1, getContext().getColor(2131099775));
        this.boldColor = arr.getColor(1, getContext().getColor(2131099774));
        arr.recycle();

    }

    public void clearText() {
        // Only non-empty text is cleared, so calling this on an empty view leaves the loader
        // alone.
        if (!TextUtils.isEmpty(this.getText())) {
            super.setText((CharSequence) null);
            this.loader.restart();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is removed before cancel so the detached view gets no further progress
        // callbacks; the animator object itself is kept.
        ValueAnimator animator = this.loader.animator;
        if (animator != null) {
            animator.removeUpdateListener(this.loader);
            this.loader.animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = (float) this.getCompoundPaddingLeft();
        float top = (float) this.getCompoundPaddingTop();
        float right = (float) this.getCompoundPaddingRight();
        float bottom = (float) this.getCompoundPaddingBottom();
        float canvasHeight = canvas.getHeight();
        // 按高度比例上下留出的空白
        float verticalInset = (1.0F - loader.heightWeight) * canvasHeight / 2.0F;
        // Progress maps linearly to alpha, so progress 0.5 draws the bar at alpha 127.
        loader.rectPaint.setAlpha((int) (loader.progress * 255.0F));
        if (loader.useGradient) {
            float gradientWidth = canvas.getWidth() * loader.widthWeight;
            // The gradient is built once from the paint's current color and cached; MIRROR repeats
            // it reflected past gradientWidth.
            if (loader.linearGradient == null) {
                loader.linearGradient = new LinearGradient(0.0F, 0.0F, gradientWidth, 0.0F, loader.rectPaint.getColor(),
                        ThemeColors.GRADIENT_END_COLOR, Shader.TileMode.MIRROR);
            }
            loader.rectPaint.setShader(loader.linearGradient);
        }
        // The bar runs from the left compound padding to widthWeight of the canvas width less the
        // right padding; top and bottom add the inset to the paddings.
        RectF rect = new RectF(left + 0.0F, top + verticalInset, canvas.getWidth() * loader.widthWeight - right,
                canvas.getHeight() - verticalInset - bottom);
        float corners = loader.corners;
        canvas.drawRoundRect(rect, corners, corners, loader.rectPaint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Dropping the cached gradient makes onDraw rebuild it for the new width.
        this.loader.linearGradient = null;
        this.loader.restart();
    }

    @Override
    public void setRectColor(Paint paint) {
        Typeface typeface = this.getTypeface();
        // Style 1 is Typeface.BOLD; bold-italic (3) gets the normal color.
        if (typeface != null && typeface.getStyle() == 1) {
            paint.setColor(this.boldColor);
        } else {
            paint.setColor(this.normalColor);
        }


    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // loader can be null here because the TextView constructor can call setText before this
        // class's field initializers run.
        if (this.loader != null) {
            ValueAnimator animator = this.loader.animator;
            if (animator != null) {
                // Only an animator that already exists is reset: it is cancelled, set up again
                // with the current progress and 0, and started.
                animator.cancel();
                this.loader.setupAnimator(this.loader.progress, 0.0F, 0);
                this.loader.animator.start();
            }
        }

    }
}
