/*
 * On playback end, tells the shared AudioPlayer2 callback that progress is full, then fires its
 * completion callback.
 */
package app.audio.player;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public AudioPlayer2 player;

    public PlayerCompletionListener(AudioPlayer2 audioPlayer2) {
        this.player = audioPlayer2;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int duration = mp.getDuration();
        // Duration is passed as both position and total, so progress listeners see the track at
        // 100%.
        player.callback.onProgress(duration, duration, true);
        player.completionCallback.onCompletion();
    }
}
