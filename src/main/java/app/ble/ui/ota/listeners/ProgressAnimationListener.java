/*
 * Animator callback for the OTA progress animation. When an animation ends, it logs its step and
 * progress through CommonUtils.logIntToSd. It then stores that progress on the activity as the
 * starting value for the next animation.
 */
package app.ble.ui.ota.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class ProgressAnimationListener extends AnimatorListenerAdapter {

    /**
     * Both values are fixed at construction, so each animation needs its own listener instance.
     */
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

        CommonUtils.logIntToSd(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(step).append(StringDecoder.decode(new byte[]{}, "")), progress, 5);

        activity.startProgress = progress;
        // Reaching 100 resets startProgress to 0, so a completed run restarts from empty. For
        // example, progress 40 leaves startProgress at 40, while 100 leaves it at 0.
        if (progress == 100) {
            activity.startProgress = 0;
        }
    }
}
