/*
 * Once MediaPlayer finishes preparing, marks the shared player prepared and starts playback at
 * once.
 */
package app.audio.player;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public AudioPlayer2 player;

    public PlayerPreparedListener(AudioPlayer2 audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The error listener and progress task reset this flag to false.
        player.prepared = true;

        //开启播放
        mp.start();
    }
}
