/*
 * Runnable bound to an AlbumTrackActivity that, when run, reads the height of the activity's
 * collapsing toolbar.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

public final class HeaderHeightRunnable implements Runnable {
    public final AlbumTrackActivity activity;

    public HeaderHeightRunnable(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getCollapsingToolbar().getHeight();
    }
}
