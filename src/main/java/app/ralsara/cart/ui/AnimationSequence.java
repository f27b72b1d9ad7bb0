/*
 * Plays every animator from its groups at once as one AnimatorSet and hands the end of that set to
 * AnimationEndListener. A sequence with a parent passes start on to the parent, so only the root
 * builds and runs the set.
 */
package app.ralsara.cart.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class AnimationSequence {
    public List<AnimationGroup> animators = new ArrayList<>();
    public long duration = 3000; // Default duration
    public int repeatMode = ValueAnimator.RESTART; // Default repeat mode
    public AnimatorSet animatorSet;
    public AnimationSequence parent = null;
    public AddButtonHolder listener;

    /**
     * Each call builds a new set from the current groups and puts it in animatorSet in place of
     * the previous one.
     */
    public void start() {
        if (parent != null) {
            parent.start();
            return;
        }
        List<Animator> toTrace = new ArrayList<>();
        for(AnimationGroup group: animators) {
            List<Animator> list = group.animators;
            toTrace.addAll(list);
        }
        // Repeat count 0 makes each ValueAnimator run once, so the set ends and the end listener
        // fires.
        toTrace.forEach(animator -> {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(0);
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        });
        AnimatorSet localAnimatorSet = new AnimatorSet();

        localAnimatorSet.playTogether(toTrace);
        // AnimatorSet.setDuration applies to all child animators, so each one lasts duration, 3000
        // ms by default, whatever its own setting.
        localAnimatorSet.setDuration(duration);
        localAnimatorSet.setStartDelay(0);
        localAnimatorSet.addListener(new AnimationEndListener(this));
        this.animatorSet = localAnimatorSet;
        localAnimatorSet.start();
    }
}
