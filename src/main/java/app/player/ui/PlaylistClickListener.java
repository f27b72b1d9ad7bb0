/*
 * Opens the current playlist as a TrackSelectFragment sheet and ignores rapid repeated clicks. It
 * reuses the sheet found under the tag CurrentPlayListFragment, or creates a new one and stores it
 * in PlayerFragment.playlistFragment for onStop.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.album.appbar.TimeHolder;
import app.music.player.ui.listener.TrackSelectFragment;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlayerFragment owner;

    @Override
    public final void onClick(View view) {
        PlayerFragment playerFragment = this.owner;
        int DEFAULT_FLAG = PlayerFragment.DEFAULT_FLAG;

        // ignore clicks that follow the previous one within 600 ms
        long onClick = System.currentTimeMillis();
        // lastTime is static and is updated even for ignored clicks. With clicks at 0, 500 and
        // 1000 ms, only the first opens the sheet, because each later click comes less than 600 ms
        // after the one before it.
        boolean isi = onClick - TimeHolder.lastTime >= 600;
        TimeHolder.lastTime = onClick;
        if (isi) {
            Fragment f = playerFragment.getChildFragmentManager().findFragmentByTag("CurrentPlayListFragment");
            if (f != null) {
                // An existing sheet is shown again only while it is still added to the child
                // fragment manager.
                if (f.isAdded()) {
                    ((TrackSelectFragment) f)
                            .show(playerFragment.getChildFragmentManager(), "CurrentPlayListFragment");
                }
            } else {
                TrackSelectFragment playlistFragment = new TrackSelectFragment();
                Bundle bundle = new Bundle();
                byte[] ab = new byte[] {};
                String string = "";
                bundle.putBoolean(StringDecoder.decode(ab, string), true);
                playlistFragment.setArguments(bundle);
                playerFragment.playlistFragment = playlistFragment;
                StringUtils2.checkNotNull(playlistFragment);
                playlistFragment.show(
                        playerFragment.getChildFragmentManager(), "CurrentPlayListFragment");
            }
        }
    }

    public PlaylistClickListener(PlayerFragment fragment) {
        this.owner = fragment;
    }
}
