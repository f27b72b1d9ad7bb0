/*
 * Draws a text run as a badge: a filled rounded rectangle in backgroundColor, with bold text in
 * textColor on top, all measured in one-dp padding units.
 */
package app.shop.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import app.widget.core.view.util.DensityUtils;

/**
 * 圆角徽章 Span
 */
public class RoundedBadgeSpan extends ReplacementSpan {
    public int backgroundColor;
    public int textColor;
    public int textSize;

    public RoundedBadgeSpan(int backgroundColor, int textColor, int textSizeSp) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSizeSp;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, 
                     float x, int top, int y, int bottom, Paint paint) {
        // Every offset below is a multiple of this unit. For example, if dpToPx returns 3 and
        // textSize is 36, the text size becomes 30, the rect spans y-34.5 to y+7.5, and it is 12
        // px wider than the text.
        int padding = DensityUtils.dpToPx(1.0F);

        int originalColor = paint.getColor();

        // 设置文本样式
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(textSize - 2 * padding);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);

        // 绘制圆角矩形背景
        RectF rect = new RectF(
                x,
                y - 1.5f * padding - paint.getTextSize(),
                x + 4 * padding + paint.measureText(text, start, end),
                y + 2.5f * padding
        );
        canvas.drawRoundRect(rect, 2 * padding, 2 * padding, paint);

        // 绘制徽章文本
        paint.setColor(textColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The text starts 2 units in, centring it within the 4 extra units of width, and sits 0.7
        // units above the baseline.
        canvas.drawText(text.toString(), start, end,
                x + 2 * padding, y - padding * 0.7f, paint);

        paint.setColor(originalColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        return (int) paint.measureText(text, start, end);
    }
}
