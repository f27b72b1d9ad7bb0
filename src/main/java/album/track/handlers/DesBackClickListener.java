/*
 * Click listener that finishes the held AlbumDesActivity on any click, whatever view was clicked.
 */
package album.track.handlers;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.album.AlbumDesActivity;

public final class DesBackClickListener implements View.OnClickListener {
    public final AlbumDesActivity activity;

    public DesBackClickListener(AlbumDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
