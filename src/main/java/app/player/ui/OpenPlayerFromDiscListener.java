/*
 * Click listener for the rotating disc image that asks the owning PlayerFragment to open the full
 * player screen.
 */
package app.player.ui;

import android.view.View;

public final class OpenPlayerFromDiscListener implements View.OnClickListener {

    public final PlayerFragment owner;

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment = this.owner;
       int DEFAULT_FLAG = PlayerFragment.DEFAULT_FLAG;

        // openPlayer does nothing while the view model has no current track.
        fragment.openPlayer();
    }

    public OpenPlayerFromDiscListener(PlayerFragment fragment) {
        this.owner = fragment;
    }
}
