package app.music.tag.response;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import androidx.appcompat.app.AppCompatActivity;
import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;

public final class AlbumItemClickListener implements OooOO0.OooO0O0 {
    public final CategoryHostFragment fragment;
    public final int position;

    public AlbumItemClickListener(CategoryHostFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void OooO00o(OooOO0 adapter, View view, int position) {
        CategoryHostFragment host = fragment;
        int category = this.position;
        int defaultPosition = CategoryHostFragment.DEFAULT_POSITION;
        AppCompatActivity activity = host.hostActivity;
        CommAlbumBean album = host.albumLists[category].get(position);
        AlbumTrackActivity.start(activity, album);
    }
}
