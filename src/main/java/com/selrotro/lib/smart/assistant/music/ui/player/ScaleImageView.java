/*
 * Measures itself normally, then rewrites one measured dimension as a multiple of the other, using
 * ratios read once from the ScaleImageView styleable. If both ratios are zero the normal
 * measurement stands. If both are nonzero, onMeasure throws.
 */
package com.selrotro.lib.smart.assistant.music.ui.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrotro.app.smart.assistant.R;

import selbevia.obfuscator.StringDecoder;

public class ScaleImageView extends AppCompatImageView {

    // width / height ratios; at most one of them may be set
    public float width = 0.0f, height = 0.0f;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        // Styleable index 1 feeds width and index 0 feeds height, so these indices must match the
        // attribute order in R.styleable.ScaleImageView.
        width = attr.getFloat(1, 0.0f);
        height = attr.getFloat(0, 0.0f);
        attr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so the measured width and height hold the normal result that
        // the ratio is applied to.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // The check happens on every measure pass, so a view declared with both attributes fails
        // as soon as it is laid out.
        if (width != 0 && height != 0)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));

        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();
        // width multiplies the measured height: with width 1.5 and height 200 px the new width is
        // 300. The int cast truncates, so height 0.75 on a width of 201 gives 150, not 150.75.
        if (width != 0)
            setMeasuredDimension((int) (width * heightSize), heightSize);
        else if (height != 0)
            setMeasuredDimension(widthSize, (int) (height * widthSize));

    }
}
