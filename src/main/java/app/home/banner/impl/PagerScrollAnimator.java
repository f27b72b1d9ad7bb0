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
        float delta = state.element - intValue;
        o00000O0.OooOoo.OooOO0o.OooOo00 fakeDrag = pager.OooOOo;
        // feed the change since the previous frame into the running fake drag
        if (fakeDrag.OooO0O0.OooOOO0) {
            int round = Math.round((fakeDrag.OooO0o -= delta) - fakeDrag.OooO0oO);
            fakeDrag.OooO0oO += round;
            long uptimeMillis = SystemClock.uptimeMillis();
            int orientation = fakeDrag.OooO00o.getOrientation();
            boolean horizontal = orientation == 0;
            boolean vertical = !horizontal;
            int dx = horizontal ? round : 0;
            int dy = vertical ? round : 0;
            float x = horizontal ? fakeDrag.OooO0o : 0.0f;
            float y = vertical ? fakeDrag.OooO0o : 0.0f;
            fakeDrag.OooO0OO.scrollBy(dx, dy);
            fakeDrag.OooO00o(uptimeMillis, 2, x, y);
        }
        state.element = intValue;
    }
}
