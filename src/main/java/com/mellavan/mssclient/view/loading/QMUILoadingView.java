/*
 * Draws a spinner of twelve short rounded strokes arranged in a circle, each more opaque than the
 * one before, and steps the whole ring round by one stroke per animation tick. A ValueAnimator
 * counts 0 to 11 every 600 ms and repeats forever; its listener stores the count in frame and
 * invalidates, and onDraw turns frame into a rotation. The animator is started when the view is
 * attached or shown, and discarded when it is detached or hidden, so startLoading and stopLoading
 * may be called repeatedly. The view always measures itself as a size-by-size square.
 */
package com.mellavan.mssclient.view.loading;

import com.mellavan.mssclient.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ewallet.ui.AppUtils;

/**
 * 由 12 条透明度渐变的线条组成的旋转加载动画
 */
public class QMUILoadingView extends View {
    public ValueAnimator animator;
    public Paint paint;

    /**
     * Current step, 0 to 11, written by the animator listener; onDraw multiplies it by 30 degrees,
     * so frame 4 rotates the ring 120 degrees.
     */
    public int frame = 0;

    public int size;
    public int color;

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QMUILoadingView, 0, 0);
        // Attribute index 1 is the size, defaulting to 32dp in pixels; index 0 is the color,
        // defaulting to white.
        this.size = array.getDimensionPixelSize(1, AppUtils.dpToPixels(context, 32.0F));
        this.color = array.getInt(0, Color.WHITE);
        array.recycle();
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            frame = (Integer) animation.getAnimatedValue();
            invalidate();
        }
    };

    //起始方法
    public void startLoading() {
        // A new animator is built only after stopLoading has nulled the field; an existing but
        // stopped one is just restarted, so repeated calls do not add a second listener.
        if (animator == null) {
            //属性动画  通过属性动画 更新笔的参数
            animator = ValueAnimator
                    .ofInt(0, 11);
            //添加进度监听
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    //结束消失
    public void stopLoading() {
        if (animator != null) {
            // Detaching the listeners and nulling the field means the next startLoading builds a
            // fresh animator with exactly one listener.
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    //添加到父容器中自动开始 关闭移除自动清理
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoading();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //保存canvas现状
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        //Canvas canvas 类似于一个画板,在上面画下东西,保存当前 canvas的状态，就可以在接下来进行裁剪，然后在执行 restore 的时候，就会对应用到之前的状态
        int angle = (360 / 12) * frame;
        // For size 96 this gives strokes 8 px wide and 16 px long.
        int strokeWidth = size / 12;
        int lineLength = size / 6;
        paint.setStrokeWidth(strokeWidth);
        //canvas.Rotate（p,x,y）
        //设定画布旋转角度 以xy 点为中心顺时针旋转 p度 canvas 旋转角度
        canvas.rotate(angle, size / 2, size / 2);
        //canvas.translate(dx,dy)
        //目的是将坐标轴移到指定位置
        //将画布的左上角移到中心
        canvas.translate(size / 2, size / 2);
        //画12条线
        for (int i = 0; i < 12; i++) {
            // Rotations accumulate, so stroke i sits (i+1)*30 degrees past the frame's base angle.
            canvas.rotate(360 / 12);
            // Alpha rises linearly from 21 for the first stroke to 255 for the twelfth, which
            // forms the fading tail.
            paint.setAlpha((int) (255f * (i + 1) / 12));
            //第一个参数 x轴偏移像素 第二个参数y轴偏移像素
            canvas.translate(0, -size / 2 + strokeWidth / 2);
            canvas.drawLine(0, 0, 0, lineLength, paint);
            canvas.translate(0, size / 2 - strokeWidth / 2);
        }
        canvas.restoreToCount(saveCount);
    }

    //测量自身
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view asks for size by size whatever the parent
        // offers.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hiding discards the animator; showing again creates a new one.
        if (visibility == VISIBLE) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    //设置color
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }
    //设置大小
    public void setSize(int size) {
        this.size = size;
        // onDraw reads size directly, so after the new layout the strokes scale with it.
        requestLayout();
    }
}
