package app.music.tag.response;

import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseItemAdapter;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

/**
 * Fills one tag row of the music home page with tracks from a response. The row is chosen by
 * $position and is shared across the fragment's trackAdapters, recyclerViews, trackLists and
 * trackGroups, so all of them need an entry at that index. On a matching code with a non-empty
 * list, the row's header is rebuilt from the tag and trackGroups gets the full list. trackLists
 * gets at most the first three tracks, and the adapter is refreshed. Any other response leaves the
 * row unchanged.
 */
public final class TrackListResponseHandler implements ResultCallback {
    public final MusicHomeFragment fragment;
    public final int $position;
    /**
     * Holds the CommTagBean for this row, read when the response arrives.
     */
    public final Ref.ObjectRef $t;

    @Override
    public final void onResult(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        int i = MusicHomeFragment.$stable;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String code = apiResponse.getCode();
        byte[] codeBytes = new byte[1];
        codeBytes[0] = 85;
        // The code is compared to a constant decoded from a one-byte table. A mismatch, or a null
        // or empty list, skips every update below.
        if (Intrinsics.areEqual(code, StringDecoder.decode(codeBytes, ""))) {
            ArrayList datas = (ArrayList) apiResponse.getDatas();
            if ((datas == null ? -1 : datas.size()) > 0) {
                // Removing the old header first keeps repeated responses from stacking several tag
                // headers in the row.
                this.fragment.trackAdapters.get(this.$position).removeAllHeaderView();
                BaseItemAdapter itemAdapter = (TrackListAdapter) this.fragment.trackAdapters.get(this.$position);
                CommTagBean tag = (CommTagBean) this.$t.element;
                Object recyclerView = this.fragment.recyclerViews.get(this.$position);
                StringDecoder.decode(new byte[]{}, "");
                itemAdapter.addHeaderView(this.fragment.createTagView(tag, (RecyclerView) recyclerView));
                // Both lists are cleared before refilling, so tracks from an earlier response
                // never remain mixed in.
                this.fragment.trackLists[this.$position].clear();
                this.fragment.trackGroups[this.$position].clear();
                ArrayList<CommTrackBean> tracks = this.fragment.trackGroups[this.$position];
                Object allTracks = apiResponse.getDatas();
                Intrinsics.checkNotNull(allTracks);
                tracks.addAll((Collection) allTracks);
                // Show at most the first three tracks
                int size = this.fragment.trackGroups[this.$position].size();
                if (size > 3) {
                    size = 3;
                }
                for (int index = 0; index < size; ++index) {
                    this.fragment.trackLists[this.$position].add(this.fragment.trackGroups[this.$position].get(index));
                }
                // A full refresh is used because the header and the items both changed.
                this.fragment.trackAdapters.get(this.$position).notifyDataSetChanged();
            }
        }
    }

    public TrackListResponseHandler(MusicHomeFragment fragment, int n, Ref.ObjectRef objectRef) {
        this.fragment = fragment;
        this.$position = n;
        this.$t = objectRef;
    }
}
