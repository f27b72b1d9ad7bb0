/*
 * Drives a shimmer effect. A ValueAnimator swings progress between 0.5 and 1.0 without end, and
 * each new value is stored and followed by a host redraw, so the host paints with the current
 * progress and the rectPaint the host has coloured.
 */
package app.ui.view.dialog.shimmer;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.mellavan.mssclient.view.loadingview.LoaderTextView;

public class ShimmerAnimator implements ValueAnimator.AnimatorUpdateListener {

    public GradientHost host;
    public Paint rectPaint;
    public ValueAnimator animator;
    public LinearGradient linearGradient;
    public float progress;
    public float widthWeight = 1.f;
    public float heightWeight = 1.f;
    public boolean useGradient = false;
    public int corners = 0;

    public ShimmerAnimator(GradientHost host) {
        this.host = host;
        this.initPaint();
    }

    /**
     * Every call replaces both the paint and the animator, which is why restart cancels the old
     * animator before calling this.
     */
    public final void initPaint() {
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.host.setRectColor(this.rectPaint);
        this.setupAnimator(0.5F, 1.0F, -1);
    }

    /**
     * A loop of -1 repeats forever. Mode 2 reverses direction on each pass, so at 750 ms per pass
     * progress runs 0.5 to 1.0 and back in 1.5 s.
     */
    public final void setupAnimator(float from, float to, int loop) {
        this.animator = ValueAnimator.ofFloat(from, to);
        this.animator.setRepeatCount(loop);
        this.animator.setDuration(750L);
        this.animator.setRepeatMode(2);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(this);
    }

    /**
     * 需要重新执行开启动画
     */
    public void restart() {
        if(this.animator == null)
            return;
        // Restart happens only while the host, cast to LoaderTextView, shows no text; otherwise
        // the animation is left running as it is.
        if(!TextUtils.isEmpty(((LoaderTextView)host).getText()))
            return;
        // The old animator is cancelled first because initPaint swaps in a new one that would
        // otherwise run alongside it.
        this.animator.cancel();
        this.initPaint();
        this.animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The boxed Float becomes the progress the host reads in its next draw.
        this.progress = (Float)valueAnimator.getAnimatedValue();
        this.host.invalidate();
    }
}
