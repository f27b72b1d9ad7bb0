/*
 * Click handler on an AlbumTrackActivity that toggles the album's favourite state. It reads the
 * activity's loaded flag and sends the opposite value with the album through PlayerRepository. It
 * then hands the result to a FavoriteResponseConsumer, which updates the flag and toolbar.
 */
package album.track.handlers;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import app.music.callback.PlayerRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final AlbumTrackActivity activity;

    public FavoriteClickListener(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Clicks that arrive before the activity has an album bean are ignored.
        if (activity.albumBean != null) {
            activity.getViewModel();
            CommAlbumBean bean = activity.albumBean;
            // Each click registers a new response observer tied to the activity's lifecycle.
            Intrinsics.checkNotNull(bean);
            // requests the opposite of the current favourite state
            PlayerRepository.requestPlayAlbum(bean, !activity.loaded)
                    .observe(activity, new FavoriteResponseConsumer(activity));
        }
    }
}
