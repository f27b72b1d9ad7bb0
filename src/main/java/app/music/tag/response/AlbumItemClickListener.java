/*
 * Opens the album track screen for a clicked album grid item, looking the album up in the host
 * fragment's lists at click time.
 */
package app.music.tag.response;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;

public final class AlbumItemClickListener implements OnItemClickListener {
    public final MusicHomeFragment fragment;
    public final int position;

    public AlbumItemClickListener(MusicHomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        MusicHomeFragment host = fragment;
        int category = this.position;
        int defaultPosition = MusicHomeFragment.DEFAULT_POSITION;
        AppCompatActivity activity = host.hostActivity;
        // The stored position selects the category list in albumLists (0 recent, 1 favorite, 2
        // other) and the click position selects the album in it: category 1 with click 2 opens the
        // third favorite album.
        CommAlbumBean album = host.albumLists[category].get(position);
        AlbumTrackActivity.start(activity, album);
    }
}
