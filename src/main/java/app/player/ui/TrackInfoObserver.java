/*
 * Fills the player with each new current track. Its small cover goes through loadCover, which
 * falls back to the default artwork when the url is null or too short, and the title and album
 * texts are replaced.
 */
package app.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import androidx.lifecycle.Observer;

public final class TrackInfoObserver implements Observer {
    public final PlayerFragment owner;

    @Override
    public final void onChanged(Object value) {
        PlayerFragment fragment = this.owner;
        CommTrackBean t = (CommTrackBean)value;
       int DEFAULT_FLAG = PlayerFragment.DEFAULT_FLAG;

        fragment.loadCover(fragment.getCoverView().getContext(), t.getTrackCoverUrlSmall(), fragment.getCoverView());
        fragment.titleView.setText(t.getTrackTitle());
        fragment.albumView.setText(t.getAlbumTitle());
    }

    public TrackInfoObserver(PlayerFragment fragment) {
        this.owner = fragment;
    }
}
