/*
 * Draws a ring-shaped pie chart. Each ValueBox in data becomes a wedge whose sweep is its weight
 * divided by totalValue times 360 degrees, and wedges are laid out clockwise from startDegree.
 * draw expects data, sliceCount and totalValue to be set first, and refreshView asks for a redraw
 * from any thread. The animating flag picks one of two passes: a partial pass that reveals wedges
 * up to animatedEndAngle, or a full pass that also places a label on each wedge. A translucent
 * inner disc and an opaque white hole are painted over the wedges to form the ring.
 */
package com.mellavan.mssclient.view.piewview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ui.pie.anim.ValueBox;

import selbevia.obfuscator.StringDecoder;

public class PieView extends View {

    /**
     * draw rebuilds both rectangles from the current radius each time; holeRect bounds the
     * translucent band using alphaRadiusPercent, not holeRadiusPercent.
     */
    public RectF outerRect;
    public RectF holeRect;

    public Paint slicePaint;
    public Paint alphaPaint;
    public Paint holePaint;
    public Paint centerTextPaint;
    public Paint blockTextPaint;

    // 弧形开始的角度 圆形面积的开口角(以正东方向0度为基准)
    public float startDegree = 180;

    // 扇形数值总和
    public float totalValue;

    /**
     * Start angle of the next wedge, reset to startDegree at the top of each draw and advanced by
     * each wedge's sweep.
     */
    public float currentAngle;
    public float centerAlpha = 0.4f;
    public String centerText;
    /**
     * Both percents are fractions of radius: the white hole at 0.5 and the translucent disc at 0.6
     * leave a pale band between them.
     */
    public float holeRadiusPercent = 0.5f;
    public float alphaRadiusPercent = 0.6f;
    public float radius;
    /**
     * Number of entries draw reads from data; a value above the list size makes get throw
     * IndexOutOfBoundsException.
     */
    public int sliceCount;
    public int space = 30;
    public boolean showPercent = true;
    /**
     * When true, draw takes the partial reveal pass and skips the labels.
     */
    public boolean animating = false;
    // 动画计算的临时角度参数
    public float animatedEndAngle;
    public int blockTextSize = 30;
    public int blockTextColor = Color.WHITE;
    public int centerTextSize = 50;
    public int centerTextColor = Color.GRAY;

    /**
     * Each entry's weight sets its wedge size, and its order field holds the wedge colour, with 0
     * meaning not yet assigned.
     */
    public List<ValueBox> data;

    public int animatorDuration = 2000;

    // 动画
    public ValueAnimator animator;

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slicePaint.setStyle(Paint.Style.FILL);
        alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint.setStyle(Paint.Style.FILL);
        alphaPaint.setColor(0xFFFFFFFF);
        holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(0xFFFFFFFF);
        centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setFakeBoldText(true);
        centerTextPaint.setTextSize(centerTextSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(centerTextColor);

        blockTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blockTextPaint.setFakeBoldText(true);
        // 绘制文字大小，单位为像素
        blockTextPaint.setTextSize(blockTextSize);
        // 设置绘制文字颜色
        blockTextPaint.setColor(blockTextColor);
        // 使文字居中
        blockTextPaint.setTextAlign(Paint.Align.CENTER);

        centerText = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 生产随机颜色
     */
    private int getRandColor() {
        // nextInt(0xffffff) yields 0 to 0xFFFFFE for the RGB bits; OR-ing in the full alpha byte
        // makes the colour opaque and always non-zero, so a stored colour is never read as
        // unassigned.
        Random rand = new Random();
        int a = 0xff000000;
        return a | rand.nextInt(0xffffff);
    }

    public void refreshView() {
        // invalidate may only be called on the UI thread, so calls from other threads go through
        // postInvalidate instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // 绘制背景色
        canvas.drawColor(0xFFFFFFFF);
        // 将(0,0)的位置设置到中心，之后绘制的都为相对中心位置
        canvas.translate(getWidth() >> 1, getHeight() >> 1);
        // The origin is now the view centre. The smaller padded side sets the diameter, and the
        // 0.85 factor leaves a margin: a 400x600 view with no padding gives a radius of 170.
        int diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // 外圈的半径
        radius = (diameter >> 1)*0.85f;
        // 当前的角度
        currentAngle = startDegree;
        // 设置扇形所在矩形
        outerRect = new RectF(-radius, -radius, radius, radius);
        holeRect = new RectF(-radius * alphaRadiusPercent, -radius * alphaRadiusPercent, radius * alphaRadiusPercent, radius * alphaRadiusPercent);

        // 绘制填充颜色
        if (animating) {
            for (int i = 0; i < sliceCount; i++) {
                // 设置扇形填充颜色
                if (getData().get(i).order == 0) { // 随机生产颜色
                    // The first draw picks a random colour and stores it back into order, so the
                    // wedge keeps the same colour on later redraws.
                    int randColor = getRandColor();
                    slicePaint.setColor(randColor);
                    getData().get(i).order = randColor;
                } else {
                    slicePaint.setColor(getData().get(i).order);
                }
                // 获得该扇形的数值
                float value = getData().get(i).weight;
                // 圆形所占百分比
                float value1 = value / totalValue;
                // 扇形扫过的角度
                float sweepAngle1 = value1 * 360;
                canvas.save();
                // 制图；
                float endLength = animatedEndAngle - (currentAngle - startDegree);
                // 动画中只绘制到当前的结束角度
                float drawAngle = Math.min(sweepAngle1, endLength);
                // endLength is the sweep left over after the wedges already drawn. With wedges of
                // 90, 90 and 180 degrees and animatedEndAngle at 120, the first wedge draws 90,
                // the second only 30, and the loop then breaks.
                canvas.drawArc(outerRect, currentAngle, drawAngle, true, slicePaint);
                canvas.restore();
                // 透明遮罩
                alphaPaint.setAlpha((int) (centerAlpha * 255));
                // The translucent wedge is drawn per wedge, so the inner band covers only the
                // revealed part; the hole circle is painted again each time over the centre.
                canvas.drawArc(holeRect, currentAngle, drawAngle, true, alphaPaint);
                canvas.drawCircle(0, 0, radius * holeRadiusPercent, holePaint);
                // 结束制图
                if(sweepAngle1<=drawAngle){
                    // Only a fully drawn wedge moves the angle on; a clipped one ends the pass.
                    currentAngle += sweepAngle1;
                }
                else{
                    break;
                }
            }
        } else {

            // 绘制扇形
            for (int i = 0; i < sliceCount; i++) {
                // 设置扇形填充颜色
                if (getData().get(i).order == 0) { // 随机生产颜色
                    int randColor = getRandColor();
                    slicePaint.setColor(randColor);
                    getData().get(i).order = randColor;
                } else {
                    slicePaint.setColor(getData().get(i).order);
                }
                // 获得该扇形的数值
                float value = getData().get(i).weight;
                // 圆形所占百分比
                float value1 = value / totalValue;
                // 扇形扫过的角度
                float sweepAngle1 = value1 * 360;
                canvas.save();
                // 制图；
                canvas.drawArc(outerRect, currentAngle, sweepAngle1, true, slicePaint);
                canvas.restore();
                // 结束制图
                currentAngle += sweepAngle1;
            }

            // 透明
            alphaPaint.setAlpha((int) (centerAlpha * 255));
            // In the full pass one translucent disc covers every wedge at once, and the white hole
            // is then drawn over its centre.
            canvas.drawCircle(0, 0, radius * alphaRadiusPercent, alphaPaint);


            canvas.drawCircle(0, 0, radius * holeRadiusPercent, holePaint);

            // currentAngle is not reset here. After the first loop it sits at startDegree plus 360
            // when totalValue equals the weight sum, which gives the same cosines and sines, so
            // each label lines up with its wedge.
            for (int i = 0; i < sliceCount; i++) {
                float value = getData().get(i).weight;

                float sweepAngle1 = value / totalValue * 360.0f;

                canvas.save();
                // 计算中间到原点的cos与sin距离
                float middleAngle = currentAngle + sweepAngle1 / 2.0f;


                // Degrees are converted to radians; because the y axis points down, cos and sin
                // follow drawArc's clockwise angles.
                float cos = (float) Math.cos(middleAngle / 180 * Math.PI), sin = (float) Math.sin(middleAngle / 180 * Math.PI);
                // The label point lies midway between the translucent disc edge and the outer
                // edge: with radius 170 and 0.6 that is 136 pixels out from the centre.
                float px = (alphaRadiusPercent + 1.0f) * radius / 2.0f, py = (alphaRadiusPercent + 1.0f) * radius / 2.0f;
                Paint.FontMetrics fontMetrics = blockTextPaint.getFontMetrics();
                // 显示百分比
                if (showPercent) {
                    DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
                    // The wedge's fraction of the circle is formatted by df and drawn below the
                    // label point, offset by the ascent so the text's top sits at that point.
                    String percent = df.format(sweepAngle1 / 360.0f);
                    if (!TextUtils.isEmpty(" "))
                        canvas.drawText(" ", px * cos, py * sin - Math.abs(fontMetrics.descent ),
                                blockTextPaint);
                    canvas.drawText(percent, px * cos, py * sin + Math.abs(fontMetrics.ascent ),
                            blockTextPaint);
                } else {
                    float textHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent);
                    if (!TextUtils.isEmpty(" "))
                        canvas.drawText(" ",  px* cos, py * sin + textHeight / 2 - fontMetrics.descent, blockTextPaint);

                }
                canvas.restore();
                // 结束制图
                currentAngle += sweepAngle1;

            }

        }
    }

    public float getAlphaRadiusPercent() {
        return alphaRadiusPercent;
    }

    public int getAnimatorDuration() {
        return animatorDuration;
    }

    public int getBlockTextColor() {
        return blockTextColor;
    }

    public int getBlockTextSize() {
        return blockTextSize;
    }

    public float getCenterAlpha() {
        return centerAlpha;
    }

    public String getCenterText() {
        return centerText;
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public int getCenterTextSize() {
        return centerTextSize;
    }

    /**
     * Creates the list on first use so draw and callers never get null.
     */
    public List<ValueBox> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public float getHoleRadiusPercent() {
        return holeRadiusPercent;
    }

    /**
     * space is stored as an int and widened to float here; draw does not read it.
     */
    public float getSpace() {
        return space;
    }

    public float getStartDegree() {
        return startDegree;
    }


}
