/*
 * Callback that ignores the result value and asks the fragment to update its selected track each
 * time it is invoked.
 */
package album.track.handlers;

import base.callback.ResultCallback;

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
