/*
 * Keeps the player controls in step with each play status update. It sets the play button image,
 * starts, resumes or pauses the disc and cover rotations together, and shows or hides the control
 * bar. Codes not matched below leave the screen unchanged.
 */
package app.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;
import com.google.android.material.snackbar.Snackbar;

import runtime.jvm.internal.StringUtils2;

import androidx.lifecycle.Observer;

public final class PlayStatusObserver implements Observer {

    public final PlayerFragment owner;

    @Override
    public final void onChanged(Object value) {
        PlayerFragment fragment = this.owner;
        PlayStatusBean t = (PlayStatusBean)value;
       int DEFAULT_FLAG = PlayerFragment.DEFAULT_FLAG;

        switch(t.getPlaystatus()) {
            case -100:
                // The snackbar is anchored to the control bar; duration -1 is
                // Snackbar.LENGTH_SHORT. Visibility 0 here and below is View.VISIBLE.
                Snackbar.make(fragment.getControlBar(), StringUtils2.concat("", t.getMsg()), -1).show();
                fragment.getPlayButton().setImageResource(2131231537);
                fragment.getDiscAnimator().pause();
                fragment.getCoverAnimator().pause();
                fragment.getControlBar().setVisibility(0);
                break;
            case -10:
            // start() turns both rotations from the beginning, while code 11 below continues from
            // the current angle once the disc animator has been started.
            case 10:
                fragment.getPlayButton().setImageResource(2131231538);
                fragment.getDiscAnimator().start();
                fragment.getCoverAnimator().start();
                fragment.getControlBar().setVisibility(0);
                break;
            case 11:
                fragment.getPlayButton().setImageResource(2131231538);
                // isStarted stays true while paused, so a paused rotation is resumed rather than
                // restarted; only the disc animator is checked and the cover follows the same
                // branch.
                if (fragment.getDiscAnimator().isStarted()) {
                    fragment.getDiscAnimator().resume();
                    fragment.getCoverAnimator().resume();
                } else {
                    fragment.getDiscAnimator().start();
                    fragment.getCoverAnimator().start();
                }

                fragment.getControlBar().setVisibility(0);
                break;
            case 14:
            case 15:
                fragment.getPlayButton().setImageResource(2131231537);
                fragment.getDiscAnimator().pause();
                fragment.getCoverAnimator().pause();
                fragment.getControlBar().setVisibility(0);
                break;
            case 17:
                fragment.getPlayButton().setImageResource(2131231537);
                fragment.getDiscAnimator().pause();
                fragment.getCoverAnimator().pause();
                // Visibility 4 is View.INVISIBLE: the bar keeps its space in the layout but is not
                // drawn.
                fragment.getControlBar().setVisibility(4);
        }

    }

    public PlayStatusObserver(PlayerFragment fragment) {
        this.owner = fragment;
    }
}
