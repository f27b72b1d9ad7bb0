/*
 * Observer for the response to a favourite toggle request. If the response code equals a fixed
 * success value, it flips the activity's loaded flag and swaps the toolbar's right image to match.
 * Otherwise it shows a short Snackbar with the server message.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;
import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteResponseConsumer implements Observer {
    public final AlbumTrackActivity activity;

    public FavoriteResponseConsumer(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // Expects a non-null ApiResponse; getCode is called without a null check.
        ApiResponse it = (ApiResponse) obj;
        if (Intrinsics.areEqual(it.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // For example, loaded false becomes true with the first image, and loaded true becomes
            // false with the second.
            if (!activity.loaded) {
                activity.getToolbar().setRightImage(2131231527);
                activity.loaded = true;
            } else {
                activity.getToolbar().setRightImage(2131231526);
                activity.loaded = false;
            }
        } else {
            // Duration -1 is Snackbar.LENGTH_SHORT; the text is a fixed prefix followed by the
            // response message.
            Snackbar.make(activity.getWindow().getDecorView(), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), it.getMsg()), -1).show();
        }
    }
}
