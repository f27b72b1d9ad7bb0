/*
 * Relays AudioTrack periodic position callbacks to the owning player's progress listener, reading
 * the player's track, frameSize, totalBytes and dataFeedEnd fields; marker callbacks are only
 * logged.
 */
package app.audio.player;

import android.media.AudioTrack;

import app.file.Logger2;

/**
 * 播放器回调
 */
public final class PlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {

    public AudioPlayer player;

    public PlaybackListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onMarkerReached(AudioTrack track) {
        Logger2.d("AIAudioTrack", "on marker reached");
    }

    @Override
    public final void onPeriodicNotification(AudioTrack track) {
        // Checked first because player.track is dereferenced below to compute the total.
        if (player.track == null) {
            return;
        }

        // 播放器状态不是播放的时候不用回调进度
        if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            return;
        }

        int currentBytes = track.getPlaybackHeadPosition();

        // Example: head position 800 with frameSize 2 gives currentFrame 400, reported as 20000.
        int currentFrame = currentBytes / player.frameSize;
        int totalFrame = player.totalBytes
                / (player.track.getAudioFormat() * player.frameSize);

        Logger2.d(
                "AIAudioTrack",
                "on Tick: (currentFrame="
                        + currentFrame
                        + " totalFrame="
                        + totalFrame
                        + " isDataFeedEnd="
                        + player.dataFeedEnd + ")");
        // Both counts are scaled by the same factor of 50, and dataFeedEnd is passed through
        // unchanged.
        player.progressListener.onProgress(currentFrame * 50,
                totalFrame * 50, player.dataFeedEnd);
    }

}
