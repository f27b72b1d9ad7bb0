package app.player.callback;

import android.content.Context;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The remote key's music player: the play list and the track that plays, the play state and mode,
 * and the stream of player events (codes below) that the list and player screens follow.
 */
public class MusicPlayerContext {
    public static final int EVENT_PAUSED = 259;
    public static final int EVENT_STOPPED = 260;
    public static final int EVENT_PLAYING = 280;
    public static final int EVENT_TRACK_CHANGED = 10001;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    public static MusicPlayerContext instance;
    public static Context context;
    public static CommTrackBean currentTrack;
    public static int playState = STATE_IDLE;
    /** 1 while the key is linked to the car's player: tracks then need a web address to be played there. */
    public static int connectMode;
    public static String errorMessage = "";
    public static final PublishSubject<Integer> events = PublishSubject.create();

    public final List<CommTrackBean> playList = new ArrayList<>();
    public String listType = "";
    public String listSource = "";
    public String listKey = "";
    public String listExtra = "";
    /** The QQ Music lists that the remote key's pages browse. */
    public final QQMusicApi musicApi = new QQMusicApi();

    public static synchronized MusicPlayerContext getInstance(Context context) {
        if (context != null) {
            MusicPlayerContext.context = context.getApplicationContext();
        }
        if (instance == null) {
            instance = new MusicPlayerContext();
        }
        return instance;
    }

    public static Observable<Integer> getEventObservable() {
        return events;
    }

    public static int getPlayState() {
        return playState;
    }

    public static int getConnectMode() {
        return connectMode;
    }

    /** Takes a new play list and plays its first track. */
    public void playList(List<CommTrackBean> tracks) {
        if (tracks == null || tracks.isEmpty()) {
            return;
        }
        playList(tracks, tracks.get(0), listType, listSource, listKey);
    }

    /** Takes a new play list (of the given type, source and list key) and plays the given track of it. */
    public void playList(List<CommTrackBean> tracks, CommTrackBean track, String type, String source, String key) {
        playList.clear();
        playList.addAll(tracks);
        listType = type;
        listSource = source;
        listKey = key;
        playTrack(track, type, source, key);
    }

    /** The same, for the pages that also hand the list's extra value, which it keeps. */
    public void playList(List<CommTrackBean> tracks, CommTrackBean track, String type, String source, String key, String extra) {
        listExtra = extra;
        playList(tracks, track, type, source, key);
    }

    /** Plays a track of the current play list. */
    public void playTrack(CommTrackBean track, String type, String source, String key) {
        if (track == null) {
            return;
        }
        CommTrackBean previous = currentTrack;
        if (previous != null) {
            previous.setIsPlay(0);
        }
        currentTrack = track;
        track.setIsPlay(1);
        playState = STATE_PLAYING;
        if (previous == null || !track.getId().equals(previous.getId())) {
            events.onNext(EVENT_TRACK_CHANGED);
        }
        events.onNext(EVENT_PLAYING);
    }
}
