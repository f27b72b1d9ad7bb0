/*
 * Timer task that, on each tick while the MediaPlayer is playing, sends its current position and
 * duration to the player's progress callback.
 */
package app.audio.player;

import java.util.TimerTask;

/**
 * 为播放器的进度更新而写的定时任务
 */
public final class ProgressTimerTask extends TimerTask {

    public AudioPlayer2 player;

    public ProgressTimerTask(AudioPlayer2 audioPlayer2, byte flag) {
        this.player = audioPlayer2;
    }

    @Override
    public final void run() {
        try {
            // Paused or stopped players report nothing, so those ticks are silent.
            if (player.mediaPlayer.isPlaying()) {
                int curPos = player.mediaPlayer.getCurrentPosition();
                int duration = player.mediaPlayer.getDuration();
                player.callback.onProgress(curPos, duration, true);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            player.prepared = false;
        }
    }
}
