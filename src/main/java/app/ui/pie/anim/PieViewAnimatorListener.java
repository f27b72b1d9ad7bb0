package app.ui.pie.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mellavan.mssclient.view.piewview.PieView;

/**
 * Ends the pie's sweep: once the animator has run, the pie is drawn whole again.
 */
public class PieViewAnimatorListener extends AnimatorListenerAdapter {

    public final PieView pieView;

    public PieViewAnimatorListener(PieView pieView) {
        this.pieView = pieView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pieView.animating = false;
        pieView.refreshView();
    }
}
