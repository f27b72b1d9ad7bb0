/*
 * Opens the track screen for an album tapped in the tag detail album list, looking the album up by
 * its adapter position in the fragment's albums list and passing it, with the fragment's host
 * activity, to AlbumTrackActivity.start.
 */
package app.music.tag.ui;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class AlbumItemClickListener implements BaseItemAdapter.OnItemClickListener {
    public final TagDetailFragment presenter;

    public AlbumItemClickListener(TagDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        final TagDetailFragment fragment = presenter;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The position indexes fragment.albums directly, so that list must stay in step with the
        // adapter's rows.
        Object album = fragment.albums.get(position);
        StringDecoder.decode(new byte[]{}, "");
        AlbumTrackActivity.start(fragment.hostActivity, (CommAlbumBean) album);
    }
}
