/*
 * Callback that, when a request succeeds with data, appends the returned page of tracks to the
 * fragment's track adapter, updates the selected track, and ends the load-more and pull-to-refresh
 * indicators.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class AlbumResponseHandler implements ResultCallback {
    public final AlbumTrackFragment fragment;
    @Override
    public final void onResult(final Object o) {
        final ApiResponse<ArrayList<CommTrackBean>> apiResponse = (ApiResponse<ArrayList<CommTrackBean>>) o;
        // A result is applied only when its code matches the expected value and it holds at least
        // one track; any other result does nothing, so the load-more and refresh indicators stay
        // as they were.
        if (Objects.equals(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, "")) && apiResponse.getDatas() != null && apiResponse.getDatas().size() > 0) {
            this.fragment.getTrackAdapter().addData((Collection) apiResponse.getDatas());
            // This runs after addData, so the appended tracks are already in the adapter.
            this.fragment.updateSelectedTrack();
            this.fragment.getTrackAdapter().loadMoreComplete();
            this.fragment.getRefreshLayout().setRefreshing(false);
        }
    }

    public AlbumResponseHandler(final AlbumTrackFragment fragment) {
        this.fragment = fragment;
    }
}
