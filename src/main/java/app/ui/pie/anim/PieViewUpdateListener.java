/*
 * Copies each animated angle from the 0 to 360 sweep into the pie view's animatedEndAngle and asks
 * the view to refresh.
 */
package app.ui.pie.anim;

import android.animation.ValueAnimator;

import com.mellavan.mssclient.view.piewview.PieView;

/**
 * Animator动画控制类
 */

public class PieViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PieView pieView;

    public PieViewUpdateListener(PieView pieView) {
        this.pieView = pieView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        // The animated value is unboxed from Float, so the animator must be built with ofFloat, as
        // PieViewStartTask does.
        pieView.animatedEndAngle = (float) (value.getAnimatedValue());
        pieView.refreshView();
    }
}
