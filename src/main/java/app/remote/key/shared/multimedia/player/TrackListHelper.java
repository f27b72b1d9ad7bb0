package app.remote.key.shared.multimedia.player;

import android.content.Context;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import app.player.callback.MusicPlayerContext;

/**
 * Finds a track in the remote key player's play list, so that the player page can tell whether a track stands before
 * and after it (MusicPlayerContext.hasPrevious, hasNext).
 */
public class TrackListHelper {

    /** Hears the result: code 1 when the list holds the track, else 0; the message is the track's id. */
    public interface Callback {
        void onResult(int code, String message);
    }

    private final Context context;

    public TrackListHelper(Context context) {
        this.context = context;
    }

    public void load(CommTrackBean track, Callback callback) {
        boolean found = MusicPlayerContext.getInstance(context).locate(track);
        callback.onResult(found ? 1 : 0, track.getId());
    }
}
