/*
 * Moves the ruler view along an animation and applies the target value once it is reached. Each
 * frame sets the ruler to the animated float. When a frame equals the target held in the shared
 * float reference, the listener stores the target as the activity's current value. It then sends
 * that value, formatted as a string, to the FM ability through the presenter.
 */
package app.garvetix.listener;

import android.animation.ValueAnimator;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;

import kotlin.jvm.internal.Ref;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class FmValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /** Activity */
    public final GarveTixActiivty activity;
    /**
     * Target value, read again on every frame, so a change made through the shared reference
     * during the animation is picked up.
     */
    public final Ref.FloatRef holder;

    public FmValueAnimatorListener(GarveTixActiivty activity, Ref.FloatRef holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        boolean z;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Object animatedValue = animation.getAnimatedValue();
        // A null animated value fails with a NullPointerException before the Float cast.
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        float animated = (Float) animatedValue;
        activity.getRulerView().setValue(animated);
        float value = holder.element;
        // This is exact float equality, so the value is stored and sent only on a frame that lands
        // exactly on the target, not on frames close to it.
        if (animated == value) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            GarveTixActiivty garveTixActiivty = this.activity;
            garveTixActiivty.currentValue = value;
            activity.getPresenter().command.getFmAbility().setFmValue(StringUtils2.formatValue("", activity.currentValue));
        }
    }
}
