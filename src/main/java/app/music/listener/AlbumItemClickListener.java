/*
 * Opens the album-track screen for a tapped row of the host fragment's album list. It passes the
 * fragment's host activity and the album found at the clicked position to
 * AlbumTrackActivity.start.
 */
package app.music.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import app.base.adapter.BaseItemAdapter;

import androidx.appcompat.app.AppCompatActivity;

import selbevia.obfuscator.StringDecoder;

public final class AlbumItemClickListener implements BaseItemAdapter.ItemClickCallback {

    public final MusicSearchResultFragment host;

    public AlbumItemClickListener(MusicSearchResultFragment musicSearchResultFragment) {
        this.host = musicSearchResultFragment;
    }

    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        // 读取常量，结果未使用
        int opcode = MusicSearchResultFragment.DEFAULT_TYPE;
        StringDecoder.decode(new byte[]{}, "");
        AppCompatActivity activity = this.host.hostActivity;
        StringDecoder.decode(new byte[]{}, "");
        // The adapter position is used directly as an index into host.albums, so the adapter rows
        // must line up one-to-one with that list, or get throws IndexOutOfBoundsException.
        Object obj = this.host.albums.get(i);
        StringDecoder.decode(new byte[]{}, "");
        // The element must be a CommAlbumBean; any other type fails the cast with
        // ClassCastException.
        AlbumTrackActivity.start(activity, (CommAlbumBean) obj);
    }
}
