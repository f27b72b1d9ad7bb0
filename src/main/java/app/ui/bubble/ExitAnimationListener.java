/*
 * Watches the bubble's exit animation. It marks the controller as animating when the animation
 * starts. When it ends, it takes the bubble view off the root and clears both flags, so hide and
 * attach can work again.
 */
package app.ui.bubble;

import android.view.animation.Animation;

/**
 * 消息退出动画监听
 */
public class ExitAnimationListener implements Animation.AnimationListener {

    public final ToastController controller;

    public ExitAnimationListener(ToastController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ToastController controller = this.controller;
        // The view is removed before attached is cleared, so a later attach adds it back once
        // instead of twice.
        controller.rootView.removeView(controller.contentView);
        controller.animating = false;
        controller.attached = false;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        controller.animating = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no op
    }
}
