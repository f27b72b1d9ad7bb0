/*
 * Handles each page result of a load-more request from AlbumTrackFragment. It checks the response
 * code, appends the tracks to the fragment's adapter and tells the adapter whether more pages
 * remain, then re-marks the playing track.
 */
package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;

import base.callback.ResultCallback;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

/**
 * Appends a loaded page of tracks to the adapter and updates its load-more state.
 */
public final class TrackListObserver implements ResultCallback {

    public final AlbumTrackFragment fragment;

    public TrackListObserver(AlbumTrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged( Object t) {
        AlbumTrackFragment fragment = this.fragment;
        ApiResponse<ArrayList<CommTrackBean>> response = (ApiResponse<ArrayList<CommTrackBean>>) t;
        StringDecoder.decode(new byte[]{}, "");
        if (StringUtils2.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // An ifHaveMore of 0 ends loading without adding this response's tracks. A value of 2
            // appends them and keeps loading open whatever their count. Any other value is judged
            // by the page size.
            if (response.getIfHaveMore() == 0) {
                fragment.getTrackAdapter().loadMoreEnd();
            } else {
                if (response.getIfHaveMore() == 2) {
                    fragment.getTrackAdapter().addData(response.getDatas());
                    fragment.getTrackAdapter().loadMoreComplete();
                } else if (response.getDatas() != null && response.getDatas().size() == fragment.pageSize) {
                    fragment.getTrackAdapter().addData(response.getDatas());
                    fragment.getTrackAdapter().loadMoreComplete();
                    fragment.updateSelectedTrack();
                    return;
                } else if (response.getDatas() != null && response.getDatas().size() < fragment.pageSize) {
                    if (!response.getDatas().isEmpty()) {
                        fragment.getTrackAdapter().addData(response.getDatas());
                    }
                    fragment.getTrackAdapter().loadMoreEnd();
                } else {
                    int page = fragment.page;
                    fragment.getTrackAdapter().loadMoreEnd();
                }
            }
        } else {
            // Any other response code marks the load as failed. The page number already raised by
            // the load-more callback stays as it is.
            int page2 = fragment.page;
            fragment.getTrackAdapter().loadMoreFail();
        }
        fragment.updateSelectedTrack();
    }


}
