/*
 * Opens the track screen for an album tapped in the fragment's album list, using the fragment's
 * host activity and the album at the clicked position.
 */
package app.album.track.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import androidx.fragment.app.FragmentActivity;

import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class AlbumClickListener implements BaseItemAdapter.ItemClickCallback {
    public final TrackListFragment fragment;

    public AlbumClickListener(TrackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int index) {
        TrackListFragment fragment = this.fragment;
        int defaultIndex = TrackListFragment.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{}, "");
        FragmentActivity baseActivity = fragment.hostActivity;
        StringDecoder.decode(new byte[]{}, "");
        // The position comes from the album adapter built on this same albumList, so the index
        // selects the tapped album, which is cast to CommAlbumBean before the activity starts.
        Object album = fragment.albumList.get(index);
        StringDecoder.decode(new byte[]{}, "");
        AlbumTrackActivity.start(baseActivity, (CommAlbumBean) album);
    }
}
