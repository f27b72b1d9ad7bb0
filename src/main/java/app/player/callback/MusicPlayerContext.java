package app.player.callback;

import android.app.AlertDialog;
import android.content.Context;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.WindowUtils;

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
    public static final int EVENT_PROGRESS = 270;
    public static final int EVENT_PLAY_MODE = 275;
    public static final int EVENT_COLLECT_CHANGED = 10002;

    /** The play modes: the list in turn, one track over again, the list shuffled. */
    public static final int MODE_LIST = 2001;
    public static final int MODE_SINGLE = 2002;
    public static final int MODE_RANDOM = 2003;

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
    public static int playMode = MODE_LIST;
    /** How far the track has played (percent, and as shown: played and remaining time) and how far it is buffered. */
    public static int progress;
    public static int bufferProgress;
    public static String elapsedTime = "";
    public static String remainingTime = "";
    /** Whether the play list holds a track before, and after, the one that plays. */
    public static boolean hasPrevious;
    public static boolean hasNext;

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
        locate(track);
        playState = STATE_PLAYING;
        if (previous == null || !track.getId().equals(previous.getId())) {
            events.onNext(EVENT_TRACK_CHANGED);
        }
        events.onNext(EVENT_PLAYING);
    }

    /** Sets hasPrevious and hasNext around the track; false when the play list does not hold it. */
    public boolean locate(CommTrackBean track) {
        int index = indexOf(track);
        hasPrevious = index > 0;
        hasNext = index >= 0 && index < playList.size() - 1;
        return index >= 0;
    }

    private int indexOf(CommTrackBean track) {
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getId().equals(track.getId())) {
                return i;
            }
        }
        return -1;
    }

    public void play() {
        if (currentTrack == null) {
            return;
        }
        currentTrack.setIsPlay(1);
        playState = STATE_PLAYING;
        events.onNext(EVENT_PLAYING);
    }

    public void pause() {
        if (currentTrack != null) {
            currentTrack.setIsPlay(0);
        }
        playState = STATE_PAUSED;
        events.onNext(EVENT_PAUSED);
    }

    /** Plays the track that stands {@code step} places before the current one (the player page's next button hands -1). */
    public void skip(int step) {
        int index = currentTrack == null ? -1 : indexOf(currentTrack) - step;
        if (index >= 0 && index < playList.size()) {
            playTrack(playList.get(index), listType, listSource, listKey);
        }
    }

    /** Moves the track to the given part of its length (seconds), as the seek bar hands it: "0.5" is its middle. */
    public void seekTo(String fraction) {
        if (currentTrack == null) {
            return;
        }
        float part = Float.parseFloat(fraction);
        int duration = currentTrack.getDuration();
        int elapsed = (int) (duration * part);
        progress = (int) (part * 100);
        elapsedTime = WindowUtils.formatDuration(elapsed * 1000L);
        remainingTime = WindowUtils.formatDuration((duration - elapsed) * 1000L);
        events.onNext(EVENT_PROGRESS);
    }

    /** Lists the play list's tracks over the page; the one picked plays. */
    public void showPlayList(Context page) {
        String[] titles = new String[playList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = playList.get(i).getTrackTitle();
        }
        new AlertDialog.Builder(page)
                .setItems(titles, (dialog, which) -> playTrack(playList.get(which), listType, listSource, listKey))
                .show();
    }

    /** A collect or its undoing went through: the play list's copies of the track or album take the new state, and the pages hear of it. */
    public static void updateLocalCollection(String albumId, String albumType, String albumName, String trackName, String state) {
        if (instance != null) {
            for (CommTrackBean track : instance.playList) {
                if (albumId.equals(track.getId()) || albumId.equals(track.getAlbumId())) {
                    track.setCollected(state);
                }
            }
        }
        events.onNext(EVENT_COLLECT_CHANGED);
    }
}
