/*
 * Animator update listener that copies each animated value into the OtaUpdateActivity's progress
 * bar, so a ValueAnimator drives the bar frame by frame.
 */
package app.ble.ui.ota.listeners;

import android.animation.ValueAnimator;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import selbevia.obfuscator.StringDecoder;

public final class OtaProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final OtaUpdateActivity activity;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OtaUpdateActivity otaUpdateActivity = this.activity;
        int state = OtaUpdateActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        // The animated value is cast to Integer, so the animator must produce int values, for
        // example from ValueAnimator.ofInt; a float animator would throw ClassCastException here.
        otaUpdateActivity.getProgressBar().setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    public OtaProgressListener(OtaUpdateActivity otaUpdateActivity) {
        this.activity = otaUpdateActivity;
    }
}
