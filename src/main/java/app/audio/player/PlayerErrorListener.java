/*
 * Turns a MediaPlayer error into an ApiException2 with code 72204 for the player's callback, after
 * marking the player unprepared.
 */
package app.audio.player;

import android.media.MediaPlayer;
import app.config.ApiException2;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public AudioPlayer2 player;

    public PlayerErrorListener(AudioPlayer2 audioPlayer2) {
        this.player = audioPlayer2;
    }


    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        player.prepared = false;
        player.callback.onError(
                new ApiException2(72204,
                        "合成MediaPlayer播放器错误:what(" + what + ")  extra(" + extra + ")", null));
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener, which reports full progress and completion.
        return false;
    }
}
