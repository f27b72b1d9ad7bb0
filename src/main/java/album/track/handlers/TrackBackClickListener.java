/*
 * Click listener that finishes the held AlbumTrackActivity on any click, whatever view was
 * clicked.
 */
package album.track.handlers;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

public final class TrackBackClickListener implements View.OnClickListener {
    public final AlbumTrackActivity activity;

    public TrackBackClickListener(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
