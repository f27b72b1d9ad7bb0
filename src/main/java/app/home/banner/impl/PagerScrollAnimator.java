/*
 * Turns the integer values of a ValueAnimator into ViewPager2 fake-drag steps. The IntRef holds
 * the value of the last frame, so every update drags only by the change since then. It must start
 * at the animator's start value.
 */
package app.home.banner.impl;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class PagerScrollAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager2 pager;
    public final Ref.IntRef state;

    public PagerScrollAnimator(ViewPager2 viewPager2, Ref.IntRef lastValue) {
        this.pager = viewPager2;
        this.state = lastValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewPager2 pager = this.pager;
        Ref.IntRef state = this.state;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        int intValue = ((Integer) animatedValue).intValue();
        // The delta is the previous value minus the current one. For frames 0, 40 and 100 the
        // drags are -40 and then -60.
        float delta = state.element - intValue;
        // feed the change since the previous frame into the running fake drag
        pager.fakeDragBy(delta);
        // Storing the value keeps the next delta relative to this frame, not to the start.
        state.element = intValue;
    }
}
