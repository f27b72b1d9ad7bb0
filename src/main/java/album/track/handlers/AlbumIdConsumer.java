/*
 * Observer attached to an AlbumTrackActivity that reloads the shown album when a change event
 * arrives. Each event is a map from which one value is read by a fixed key and compared with the
 * current album's id; on a match, the activity's loadAlbum runs with its current album bean.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import java.util.HashMap;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class AlbumIdConsumer implements Observer {
    public final AlbumTrackActivity activity;

    public AlbumIdConsumer(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The incoming object must be a HashMap, or the cast throws ClassCastException; a missing
        // key gives null, which never equals a non-null id.
        Object it = ((HashMap<String, Object>) obj).get(StringDecoder.decode(new byte[]{}, ""));
        CommAlbumBean bean = activity.albumBean;
        // Throws NullPointerException if the activity has no album bean yet, even when the event
        // concerns another album.
        Intrinsics.checkNotNull(bean);
        // reload only when the event concerns the album shown here
        if (Intrinsics.areEqual(it, bean.getId())) {
            CommAlbumBean current = activity.albumBean;
            Intrinsics.checkNotNull(current);
            // The bean is read again from the activity rather than reusing the earlier reference.
            activity.loadAlbum(current);
        }
    }
}
