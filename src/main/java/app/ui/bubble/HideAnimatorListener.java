package app.ui.bubble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides the bubble when the hide animator ends, unless the end was forced by a newer request.
 */
public class HideAnimatorListener extends AnimatorListenerAdapter {

    public final ToastController controller;

    public HideAnimatorListener(ToastController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!controller.hidePending) {
            controller.hide();
        }
    }
}
