/*
 * Collects the animators that run over a fixed set of views, together with the AnimationSequence
 * that owns the group.
 */
package app.ralsara.cart.ui;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationGroup {
    /**
     * Starts empty and stays mutable, so callers add their animators after construction.
     */
    public final List<Animator> animators = new ArrayList<>();
    public final AnimationSequence owner;
    public final View[] views;

    public AnimationGroup(AnimationSequence sequence, View... views) {
        owner = sequence;
        this.views = views;
    }

}
