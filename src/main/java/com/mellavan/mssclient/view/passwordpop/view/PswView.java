/*
 * Draws a fixed-count password box: a bordered rectangle split into count equal cells, with a
 * filled dot in each cell that holds an entered character. setDatas stores the string, caps the
 * dot count at count, redraws and tells the listener whether the length equals count. onMeasure
 * takes the width from the spec (200 px when unconstrained, at most 200 under AT_MOST) and sets
 * the height to width / count so that each cell is square. onDraw uses the width and height fields
 * that onMeasure stores.
 */
package com.mellavan.mssclient.view.passwordpop.view;

import com.mellavan.mssclient.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.common.util.CommonUtils;

public class PswView extends View {
    public int radius;//点的半径
    public int dotColor;//密码点颜色
    public int lineColor;//线颜色
    public int count;//密码个数
    /**
     * Dots to draw: the length of the last string given to setDatas, capped at count.
     */
    public int pswLength;
    /**
     * Cached by onMeasure and used by onDraw in place of getWidth and getHeight.
     */
    public int width;
    public int height;
    public String currentPsw = "";
    public Paint paint;
    public OnPswChangedListener onPswChanged;

    public PswView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta;
        ta = context.obtainStyledAttributes(attrs,
                R.styleable.PswView);
        // Defaults when attributes are absent: a 10 px dot radius, black dots and six cells.
        radius = ta.getDimensionPixelSize(3, 10);
        dotColor = ta.getColor(1,
                Color.BLACK);
        count = ta.getInt(2, 6);
        lineColor = CommonUtils.getColorFromDecoded(new byte[]{66, 122, 38, 115, 114, 39, 34}, "a9e01d", ta, 0);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }


    public OnPswChangedListener getOnPswChanged() {
        return onPswChanged;
    }

    public String getmCurrPsw() {
        return currentPsw;
    }

    public int getmPsw_count() {
        return count;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        // Border lines sit 1 px inside the edges so the 2 px stroke is not half clipped.
        canvas.drawLine(1, 1, width - 1, 1, paint);// 上边
        canvas.drawLine(1, 1, 1, height - 1, paint);// left
        canvas.drawLine(1, height - 1, width - 1, height - 1, paint);// 底边
        canvas.drawLine(width - 1, 1, width - 1, height - 1, paint);// right
        // Cell width uses integer division: width 200 with 6 cells gives 33 px, and the last cell
        // takes the 2 px remainder.
        int xaxis = width / count;// 代表x轴的那个点(屏幕上面分割出来的，方便画中间的分割线)
        for (int i = 1; i < count; i++) {// 画中间分割线
            canvas.drawLine(xaxis * i, 1, xaxis * i, height - 1, paint);
        }
        // Half of width / count, used both as the dot's x offset and as its y; with width 200 and
        // 6 cells it is 16, so dots land at x 16, 48, 80 and so on.
        int startOff = width / (2 * count);// 每一个显示密码的起始偏移（密码占比公式）
        // 画密码
        paint.setColor(dotColor);
        for (int i = 0; i < pswLength; i++) {
            canvas.drawCircle(startOff + startOff * 2 * i, startOff, radius,
                    paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the width spec is read; the height mode is ignored.
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                childWidthSize = 200;
                break;
            case MeasureSpec.AT_MOST:
                childWidthSize = Math.min(200, childWidthSize);
                break;
            case MeasureSpec.EXACTLY:
                break;
        }
        width = childWidthSize;
        // Height is one cell width, so cells are square: 200 wide with 6 cells gives 33 px.
        height = width / count;
        setMeasuredDimension(width, height);
    }

    public void setDatas(String mCurrPsw) {
        this.currentPsw = mCurrPsw;// 保存当前的密码
        pswLength = (pswLength = mCurrPsw.length()) < 0 ? 0 : pswLength;
        // Extra characters add no dots, so a 7-character string on a 6-cell view shows 6 dots.
        pswLength = pswLength > count ? count : pswLength;
        invalidate();
        if (onPswChanged != null) {
            // The finish flag compares the uncapped length, so a string longer than count reports
            // false.
            if (mCurrPsw.length() == count) {
                onPswChanged.onChanged(mCurrPsw, true);// 代表全都输入完毕
            } else {
                onPswChanged.onChanged(mCurrPsw, false);
            }
        }
    }

    public void setOnPswChanged(OnPswChangedListener onPsw) {
        this.onPswChanged = onPsw;
    }

    public void setmPsw_count(int mPsw_count) {
        // Only the field changes; the new count shows up on the next measure and draw, which this
        // method does not request.
        this.count = mPsw_count;
    }

    // 输入密码监听
    public interface OnPswChangedListener {
        void onChanged(String psw, boolean finish);
    }
}
