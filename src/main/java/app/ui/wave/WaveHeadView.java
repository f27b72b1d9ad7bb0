/*
 * Fills a header shape whose bottom edge is a downward quadratic curve. The path runs down the
 * left side to headHeight, curves across to the right and returns to the top. retractHead and
 * bounceBack animate the two heights toward zero over 200 ms through listeners that receive this
 * view. The default heights are static, so every instance shares them.
 */
package app.ui.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.ewallet.ui.AppUtils;

/*
 * 该类提供一些默认的属性，如下拉头部高度，波浪底部高度，波浪颜色
 * 外加提供回缩头部的动画和回弹波浪的动画
 * */

public class WaveHeadView extends View {
    public Paint wavePaint;
    public Path wavePath;
    public int color;
    public int waveHeight;
    public int headHeight;
    public static int defaultHeadHeight;
    public static int defaultWaveHeight;

    public WaveHeadView(Context context) {
        super(context, null, 0);
        setWillNotDraw(false);
        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
    }

    /*
     * 回缩头部的动画
     * */
    public void retractHead() {
        // The wave flattens at once, and only the head height is animated down to 0.
        waveHeight = 0;
        ValueAnimator waveHeadAnimator = ValueAnimator.ofInt(headHeight, 0);
        waveHeadAnimator.setDuration(200);
        waveHeadAnimator.setInterpolator(new DecelerateInterpolator());
        waveHeadAnimator.start();
        waveHeadAnimator.addUpdateListener(new ActivityResultCallback(this));
    }

    /*
     * 回弹波浪下部的弧形
     * */
    public void bounceBack() {
        // The head jumps to the converted default height. Then the wave depth animates from its
        // current value to 0 with a bounce.
        setHeadHeight(AppUtils.dipToPx(getContext(), defaultHeadHeight));
        ValueAnimator waveanimator = ValueAnimator.ofInt(getWaveHeight(), 0);
        waveanimator.addUpdateListener(new AdapterClickListener(this));
        waveanimator.setInterpolator(new BounceInterpolator());
        waveanimator.setDuration(200);
        waveanimator.start();
    }

    /* *******  getter setter  ******* */
    public int getColor() {
        return color;
    }

    public int getDefaulHeadHeight() {
        return defaultHeadHeight;
    }

    public int getDefaulWaveHeight() {
        return defaultWaveHeight;
    }

    public int getHeadHeight() {
        return headHeight;
    }

    public int getWaveHeight() {
        return waveHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting returns the pen to (0,0), and filling closes the shape back there. With
        // headHeight 100 and waveHeight 40, the control point sits at y 140 and the curve's lowest
        // point, midway across, is at y 120.
        wavePath.reset();
        wavePaint.setColor(color);
        wavePath.lineTo(0, headHeight);
        wavePath.quadTo(getMeasuredWidth() / 2, headHeight + waveHeight, getMeasuredWidth(), headHeight);
        wavePath.lineTo(getMeasuredWidth(), 0);
        canvas.drawPath(wavePath, wavePaint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setDefaulHeadHeight(int defaulHeadHeight) {
        // Writes the static field, so the default changes for every instance.
        defaultHeadHeight = defaulHeadHeight;
    }

    public void setDefaulWaveHeight(int defaulWaveHeight) {
        defaultWaveHeight = defaulWaveHeight;
    }

    public void setHeadHeight(int headHeight) {
        // Only stores the value; nothing here requests a redraw.
        this.headHeight = headHeight;
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
    }
}
