/*
 * Animator update listener that drives a view's layout width from a float ValueAnimator. Each
 * frame it writes the new width and requests layout so the change takes effect.
 */
package app.ralsara.cart.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class WidthAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatorTarget container;
    public final View view;

    public WidthAnimatorUpdater(AnimationGroup animationGroup, AnimatorTarget animatorTarget, View view) {
        this.container = animatorTarget;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // The value is truncated toward zero, so 120.9 becomes 120 px. The animator must produce
        // Float values, or the cast above throws.
        view.getLayoutParams().width = (int) floatValue;
        view.requestLayout();
    }
}
