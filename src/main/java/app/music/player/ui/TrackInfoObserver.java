/*
 * Hands each track-info change to a PlayMediaActivity's updateTrackInfo, after casting it to
 * HashMap<String, String>, the type of PlayerViewModel.trackInfo.
 */
package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import java.util.HashMap;

import androidx.lifecycle.Observer;

public final class TrackInfoObserver implements Observer {

    public final PlayMediaActivity activity;

    public TrackInfoObserver(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        HashMap<String, String> it = (HashMap<String, String>) value;
        activity.updateTrackInfo(it);
    }
}
