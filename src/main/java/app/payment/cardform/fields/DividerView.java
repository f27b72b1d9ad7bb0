/*
 * Draws one 4-pixel line through the middle of the view, horizontally or vertically by
 * orientation, in the color given at construction.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 分割线显示类
 */
public final class DividerView extends View {

    /**
     * 绘制画笔
     */
    public Paint paint;

    /**
     * 方向：0=水平，1=垂直
     */
    public int orientation;

    /**
     * 创建分割线对象
     * @param context 上下文对象
     * @param color 颜色
     * @param orientation 方向：0=水平，1=垂直
     */
    public DividerView(Context context, int color, int orientation) {
        super(context);
        // 初始化画笔内容
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        paint.setColor(color);
        paint.setPathEffect(null);

        // 设置方向
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Orientation 0 draws across the full width at half the height, and 1 draws down the full
        // height at half the width; any other value draws nothing. For a height of 9 px, 9 >> 1
        // gives y = 4.
        if (orientation == 0) {
            int height = this.getHeight();
            float y = height >> 1;
            canvas.drawLine(0.0f, y, this.getWidth(), y, this.paint);
        } else if (1 == orientation) {
            int width = this.getWidth();
            float x = width >> 1;
            canvas.drawLine(x, 0.0f, x, this.getHeight(), this.paint);
        }
    }
}
