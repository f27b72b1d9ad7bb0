/*
 * Handles the result of an album list request for TrackListFragment. A matching response code
 * empties albumList, appends any returned items through the album adapter and redraws it. Any
 * other code changes no data and skips the redraw, but the load-more and refresh indicators are
 * stopped in every case.
 */
package app.album.track.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.util.ArrayList;
import java.util.Collection;

import app.base.adapter.BaseItemAdapter;
import base.callback.ResultCallback;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class RefreshCallbackB implements ResultCallback {

    public final TrackListFragment owner;

    public RefreshCallbackB(TrackListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        TrackListFragment fragment = this.owner;
        ApiResponse it = (ApiResponse)result;
        int type = TrackListFragment.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{},"");
        if (StringUtils2.areEqual(it.getCode(), StringDecoder.decode(new byte[]{},""))) {
            // albumList is emptied only on a matching code; other codes keep the previous albums.
            fragment.albumList.clear();
            if (it.getDatas() != null) {
                Object datas = it.getDatas();
                StringUtils2.checkNotNull(datas);
                // The data is cast to ArrayList, so a response holding another collection type
                // fails here.
                if (((ArrayList)datas).size() > 0) {
                    BaseItemAdapter adapter = fragment.getAlbumAdapter();
                    datas = it.getDatas();
                    StringUtils2.checkNotNull(datas);
                    adapter.addData((Collection)datas);
                }
            }

            // Redraw stays inside the success branch, unlike the track callbacks, because nothing
            // changed otherwise.
            fragment.getAlbumAdapter().notifyDataSetChanged();
        }
        // Always reached, so a failed request does not leave the spinner or load-more footer
        // running.
        fragment.getAlbumAdapter().loadMoreComplete();
        fragment.getSwipeRefreshLayout().setRefreshing(false);
    }
}
