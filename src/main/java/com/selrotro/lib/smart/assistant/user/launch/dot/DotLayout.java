/*
 * Shows a row of dot indicators and highlights one dot at a time. addDots fills the layout with
 * the requested number of dot images and selects the first one. selectDot then moves the highlight
 * by tinting the previous dot inactive and the new one active. The two methods share currentDot,
 * so selectDot needs addDots to have run first.
 */
package com.selrotro.lib.smart.assistant.user.launch.dot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrotro.lib.smart.assistant.R;

import java.util.Objects;

import support.core.content.ColorPalette;

import selbevia.obfuscator.StringDecoder;

public final class DotLayout extends LinearLayout {
    /**
     * The dot now tinted with activeColor. It is null until addDots runs, and selectDot
     * dereferences it without a check.
     */
    public ImageView currentDot;
    public final int activeColor;
    public final int inactiveColor;

    public DotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Object palette = ColorPalette.INSTANCE;
        activeColor = context.getColor(2131099688);
        inactiveColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
    }

    public final void addDots(int size) {
        int i;
        for (i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Every dot except the last gets a 12 dp end margin, so gaps appear only between dots.
            // With size 3, dots 0 and 1 get margins and dot 2 gets none.
            if (i < size - 1) {
                int px = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics()
                );
                lp.setMarginEnd(px);
            }
            imageView.setLayoutParams(lp);
            imageView.setImageResource(R.drawable.shape_dot);
            this.addView(imageView);
        }

        // With size 0 there is no child, so requireNonNull throws here instead of leaving
        // currentDot null.
        currentDot = (ImageView) Objects.requireNonNull(this.getChildAt(0));
        selectDot(0);
    }

    /**
     * An index outside the children makes getChildAt return null and requireNonNull throw; by then
     * the old dot has already been tinted inactive.
     */
    public final void selectDot(int dotIndex) {
        currentDot.setColorFilter(inactiveColor);
        ImageView oImage = (ImageView) Objects.requireNonNull(this.getChildAt(dotIndex));
        oImage.setColorFilter(activeColor);
        currentDot = oImage;
    }
}
