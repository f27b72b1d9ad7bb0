/*
 * Sets the content scrim colour of the album activity's collapsing toolbar when the app bar
 * settles fully expanded or fully collapsed. It holds the activity it was built with and fetches
 * the toolbar from it on each change. Both settled states apply the same colour resource.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import support.core.content.ColorPalette;

import app.ui.appbar.AppBarState;
import app.ui.appbar.AppBarStateListener;

import selbevia.obfuscator.StringDecoder;

public final class CollapsingScrimListener extends AppBarStateListener {

    public final AlbumTrackActivity activity;

    @Override
    public void onStateChanged(AppBarLayout appBarLayout,
                               AppBarState state) {
        StringDecoder.decode(new byte[]{}, "");
        // Any other state fails both checks and leaves the scrim colour unchanged.
        if (state == AppBarState.EXPANDED) {
            CollapsingToolbarLayout toolbarLayout = this.activity.getCollapsingToolbar();
            Object lock = ColorPalette.lock;
            toolbarLayout.setContentScrimColor(this.activity.getColor(17170445));
        } else if (state == AppBarState.COLLAPSED) {
            CollapsingToolbarLayout toolbarLayout = this.activity.getCollapsingToolbar();
            Object lock = ColorPalette.lock;
            toolbarLayout.setContentScrimColor(this.activity.getColor(17170445));
        }

    }

    public CollapsingScrimListener(AlbumTrackActivity activity) {
        this.activity = activity;
    }
}
