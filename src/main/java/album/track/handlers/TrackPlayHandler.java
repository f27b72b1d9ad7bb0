package album.track.handlers;

import reactive.functions.ResultCallback;

public final class TrackPlayHandler implements ResultCallback {
    public final AlbumTrackFragment fragment;

    @Override
    public final void onResult(final Object o) {
        this.fragment.updateSelectedTrack();
    }

    public TrackPlayHandler(final AlbumTrackFragment fragment) {
        this.fragment = fragment;
    }
}
