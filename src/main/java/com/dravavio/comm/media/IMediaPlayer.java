package com.dravavio.comm.media;

import android.content.Context;
import android.net.Uri;

/** Plays one sound file at a time and reports how it ended. */
public interface IMediaPlayer {
    void play(Context context, Uri uri, OnMediaPlayerCallBackListener listener);

    void pause();

    void resume();

    void setVolume(float volume);

    void stop();

    void release();

    interface OnMediaPlayerCallBackListener {
        /** 0 when the sound played to its end, 1 when it could not be played. */
        void onCompletion(int result);
    }
}
