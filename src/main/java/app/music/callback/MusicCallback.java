package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

/** A player that the repository hands a track to; it answers 0 when it does not play the track itself. */
public interface MusicCallback {
    int playTrack(CommTrackBean track);
}
