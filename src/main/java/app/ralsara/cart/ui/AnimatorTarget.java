/*
 * Type with no fields and no behavior; its constructor takes an AnimationGroup and keeps nothing
 * from it.
 */
package app.ralsara.cart.ui;

public class AnimatorTarget {

    public AnimatorTarget(AnimationGroup animationGroup) {
    }
}
