/*
 * Receives a selected track for TrackListFragment, decides whether the fragment reloads its list,
 * and then records the track's album id as the fragment's current album so the next selection is
 * compared against it.
 */
package app.album.track.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import base.callback.ResultCallback;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class TrackSelectCallback implements ResultCallback {

    public final TrackListFragment owner;

    public TrackSelectCallback(TrackListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        TrackListFragment fragment = this.owner;
        CommTrackBean it = (CommTrackBean)result;
        int type = TrackListFragment.DEFAULT_INDEX;

        StringDecoder.decode(new byte[]{},"");
        // For a non-empty type that matches the expected value, reload only when the track is from
        // a different album, has the matching category and lacks the excluded source; any other
        // type reloads on every call.
        if (fragment.type.length() > 0 && StringUtils2.areEqual(fragment.type, StringDecoder.decode(new byte[]{},""))) {
            if (!StringUtils2.areEqual(fragment.currentAlbumId, it.getAlbumId()) && StringUtils2.areEqual(it.getCatagory(), StringDecoder.decode(new byte[]{},""))
            && !StringUtils2.areEqual(it.getSource(), StringDecoder.decode(new byte[]{},""))) {
                fragment.onRefresh();
            }
        } else {
            fragment.onRefresh();
        }

        String albumId = it.getAlbumId();
        StringDecoder.decode(new byte[]{},"");
        StringDecoder.decode(new byte[]{},"");
        // Stored after the check, whether or not a reload happened, so the next call compares
        // against this track's album.
        fragment.currentAlbumId = albumId;
    }
}
