/*
 * Draws a horizontal row of indicatorCount round dots, each dotSize pixels wide and separated by
 * one dot-width gap. The dot at currentIndicator is painted in selectedColor and the others in
 * normalColor. The constructor reads colors, size and alignment from XML attributes. Callers set
 * the count with setIndicatorCount and the selection with setCurrentIndicator, and the latter
 * triggers a redraw through refreshHandler.
 */
package com.mellavan.mssclient.view;

import com.mellavan.mssclient.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import app.ewallet.ui.AppUtils;

public class IndicatorView extends View {
    public int normalColor = Color.rgb(0, 0, 0);
    public int selectedColor = Color.rgb(0, 0, 0);
    /**
     * Pixel size converted from a dp integer attribute, used both as the dot diameter and as the
     * gap between dots.
     */
    public int dotSize = 0;
    /**
     * 1 left-aligns and 2 right-aligns; 0 or any other value centers the row.
     */
    public int alignment = 0;

    public int indicatorCount = 0;

    public int currentIndicator = 0;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes the fields keep their black and zero defaults, so with dotSize 0 the
        // drawn dots have no size.
        if (attrs == null) {
            return;
        }
        TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        normalColor = a.getColor(1, Color.rgb(0, 0, 0));
        selectedColor = a.getColor(2, Color.rgb(0, 0, 0));
        getContext();
        dotSize = AppUtils.dpToPx(a.getInt(3, 0));
        alignment = a.getInt(0, 0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();
        // Dots and gaps alternate, so n dots span 2n-1 dot widths: 3 dots of 10px span 50px.
        int totalWidth = dotSize * (indicatorCount * 2 - 1);
        int x = 0;
        int y = 0;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (indicatorCount > 0) {
            for (int i = 0; i < indicatorCount; i++) {
                if (i == currentIndicator) {
                    paint.setColor(selectedColor);
                } else {
                    paint.setColor(normalColor);
                }
                switch (alignment) {
                    case 0:
                    default:
                        // Centered: with w 100 and totalWidth 50, dot i starts at 25 + 20*i,
                        // giving 25, 45 and 65.
                        x = (w - totalWidth) / 2 + 2 * i * dotSize;
                        break;
                    case 1:
                        x = 2 * i * dotSize;
                        break;

                    case 2:
                        x = (w - totalWidth) + 2 * i * dotSize;
                        break;
                }
                y = (h - dotSize) / 2;
                canvas.drawOval(new RectF(x, y, x + dotSize, y + dotSize), paint);
            }
        }
    }

    public void setCurrentIndicator(int index) {
        currentIndicator = index;
        refreshHandler.sendEmptyMessage(18);
    }

    public void setIndicatorCount(int count) {
        // No redraw is requested here, so a new count appears only on the next draw, such as the
        // one setCurrentIndicator triggers.
        indicatorCount = count;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, and
     * message 18 invalidates the view there.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 18) {
                IndicatorView.this.invalidate();
            }
        }
    };
}
