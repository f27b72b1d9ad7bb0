/*
 * Observer that sets an AlbumTrackActivity's favourite state from a status response. It does not
 * toggle; it sets the loaded flag and toolbar right image outright. A matching code means
 * favourited, and anything else means not.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteStatusConsumer implements Observer {
    public final AlbumTrackActivity activity;

    public FavoriteStatusConsumer(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        String str;
        ApiResponse it = (ApiResponse) obj;
        // A null response or a null code is replaced by a fixed default string, so the comparison
        // below always has a value.
        if (it == null || (str = it.getCode()) == null) {
            str = StringDecoder.decode(new byte[]{}, "");
        }
        // The image ids are the same pair FavoriteResponseConsumer uses, so both observers keep
        // the image consistent with loaded.
        if (Intrinsics.areEqual(str, StringDecoder.decode(new byte[]{}, ""))) {
            activity.getToolbar().setRightImage(2131231527);
            activity.loaded = true;
        } else {
            activity.getToolbar().setRightImage(2131231526);
            activity.loaded = false;
        }
    }
}
