package app.ui.wave;

import android.animation.ValueAnimator;

/** Steps the wave of a {@link WaveHeadView} as its bounce-back animation runs. */
public final class AdapterClickListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveHeadView view;

    public AdapterClickListener(WaveHeadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setWaveHeight((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
