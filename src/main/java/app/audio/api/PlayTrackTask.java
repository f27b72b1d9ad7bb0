/*
 * Plays XimaMusicManager.currentTrack by converting it to an SDK Track, wrapping it in a
 * one-element list and starting the player at index 0. TrackUrlResolver posts the shared instance
 * to the main thread.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayTrackTask implements Runnable {

    @Override
    public final void run() {
        XimaMusicManager batchTask = XimaMusicManager.INSTANCE;
        ArrayList<Track> tracks = new ArrayList<>();
        XimaMusicManager instance = XimaMusicManager.INSTANCE;
        Objects.requireNonNull(instance);
        CommTrackBean track = XimaMusicManager.currentTrack;
        // No current track means a NullPointerException here, before the player is touched.
        Objects.requireNonNull(track);
        tracks.add(instance.convertToTrack(track));
        XmPlayerManager manager = XimaMusicManager.playerManager;
        manager.playList(tracks, 0);
    }

    public final static PlayTrackTask instance = new PlayTrackTask();
}
