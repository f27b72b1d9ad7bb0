package app.ui.wave;

import android.animation.ValueAnimator;

/** Steps the head of a {@link WaveHeadView} as its retract animation runs. */
public final class ActivityResultCallback implements ValueAnimator.AnimatorUpdateListener {
    public final WaveHeadView view;

    public ActivityResultCallback(WaveHeadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setHeadHeight((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
