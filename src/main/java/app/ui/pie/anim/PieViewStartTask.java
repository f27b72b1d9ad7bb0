/*
 * Creates the pie view's animator once, on its first run: a linear sweep from 0 to 360 over
 * animatorDuration, with update and end listeners. It then starts that animator, and later runs
 * restart the same object.
 */
package app.ui.pie.anim;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.mellavan.mssclient.view.piewview.PieView;

/**
 * 饼图动画操作类
 */

public class PieViewStartTask implements Runnable {

    public final PieView pieView;

    public PieViewStartTask(PieView pieView) {
        this.pieView = pieView;
    }

    @Override
    public void run() {
        if (pieView.animator == null) {
            pieView.animator = ValueAnimator.ofFloat(0, 360);
            // The duration is read only when the animator is created, so changing animatorDuration
            // afterwards has no effect on it.
            pieView.animator.setDuration(pieView.animatorDuration);
            pieView.animator.setInterpolator(new LinearInterpolator());
            pieView.animator.addUpdateListener(new PieViewUpdateListener(pieView));
            pieView.animator.addListener(new PieViewAnimatorListener(pieView));
        }
        pieView.animator.start();
    }
}
