/*
 * Restores the add button once the animation set built by an AnimationSequence finishes. Only
 * onAnimationEnd acts; the start, repeat and cancel callbacks are empty.
 */
package app.ralsara.cart.ui;

import android.animation.Animator;

import com.mellavan.mssclient.solmeria.view.AddButton;

public class AnimationEndListener implements Animator.AnimatorListener {
    public final AnimationSequence sequence;

    public AnimationEndListener(AnimationSequence animationSequence) {
        this.sequence = animationSequence;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    /**
     * Android also calls this after a cancel, so the button is reset whether the set ran out or
     * was cancelled; nothing happens when the sequence has no holder.
     */
    public void onAnimationEnd(Animator animator) {
        AddButtonHolder addButtonHolder = this.sequence.listener;
        if (addButtonHolder != null) {
            AddButton button = addButtonHolder.button;
            button.isPlus = true;
            button.invalidate();
            button.setClickable(true);
            button.listener.onStop();
        }
    }
}
