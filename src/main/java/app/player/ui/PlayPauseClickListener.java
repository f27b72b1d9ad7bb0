/*
 * Handles the play/pause button by reading the fragment's latest play status and picking a
 * PlayerRepository call from its code.
 */
package app.player.ui;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import app.music.callback.PlayerRepository;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayerFragment owner;

    @Override
    public final void onClick(View view) {
        PlayStatusBean playStatusBean = (PlayStatusBean)this.owner.getViewModel().playStatus.getValue();
        // With no status yet, or with any code not listed below, the click does nothing.
        if (playStatusBean != null) {
            // Codes -8, 14 and 15 call playCurrentTrack and return; -10, 10 and 11 break out of
            // the switch and reach resumePlayback.
            switch(playStatusBean.getPlaystatus()) {
                case -10:
                    break;
                case -8:
                    PlayerRepository.INSTANCE.playCurrentTrack();
                    return;
                case 10:
                    break;
                case 11:
                    break;
                case 14:
                    PlayerRepository.INSTANCE.playCurrentTrack();
                    return;
                case 15:
                    PlayerRepository.INSTANCE.playCurrentTrack();
                    return;
                default:
                    return;
            }

            PlayerRepository.INSTANCE.resumePlayback();

        }
    }

    public PlayPauseClickListener(PlayerFragment fragment) {
        this.owner = fragment;
    }
}
