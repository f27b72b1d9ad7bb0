package com.dravavio.comm.media;

import android.content.Context;
import android.net.Uri;

/** IMediaPlayer on the platform's MediaPlayer; a new play stops the one before. */
public class MediaPlayer implements IMediaPlayer {
    private android.media.MediaPlayer player;

    @Override
    public void play(Context context, Uri uri, final OnMediaPlayerCallBackListener listener) {
        release();
        android.media.MediaPlayer mp = new android.media.MediaPlayer();
        player = mp;
        mp.setOnCompletionListener(done -> {
            if (listener != null) {
                listener.onCompletion(0);
            }
        });
        mp.setOnErrorListener((failed, what, extra) -> {
            if (listener != null) {
                listener.onCompletion(1);
            }
            return true;
        });
        try {
            mp.setDataSource(context, uri);
            mp.setOnPreparedListener(android.media.MediaPlayer::start);
            mp.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onCompletion(1);
            }
        }
    }

    @Override
    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        release();
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
