package app.ble.ui.ota.listeners;

import app.log.Logger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import selbevia.obfuscator.StringDecoder;

public final class ProgressAnimationListener extends AnimatorListenerAdapter {

    public final int step;
    public final int progress;
    public final OtaUpdateActivity activity;

    public ProgressAnimationListener(int step, int progress, OtaUpdateActivity activity) {
        this.step = step;
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        super.onAnimationEnd(animator, isReverse);

        Logger.log(5, new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(step).append(StringDecoder.decode(new byte[]{}, "")).append(progress).toString());

        activity.startProgress = progress;
        if (progress == 100) {
            activity.startProgress = 0;
        }
    }
}
