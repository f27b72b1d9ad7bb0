/*
 * Applies one track page response to the fragment's track adapter. With a matching code the page
 * is appended, and paging continues or ends depending on its size compared with fragment.pageSize;
 * any other code marks the load as failed. Unlike the album page handling, no has-more flag is
 * consulted.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles a page of tracks loaded for the track list.
 */
public final class TrackListCallback implements ResultCallback {
    public final TagDetailFragment presenter;

    public TrackListCallback(TagDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object result) {
        final TagDetailFragment fragment = presenter;
        ApiResponse response = (ApiResponse) result;
        StringDecoder.decode(new byte[]{}, "");
        if (Objects.equals(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // A full page keeps paging open: with pageSize 20, 20 tracks are added and loading
            // completes, 12 are added and paging ends, and a null or empty list only ends paging.
            if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() == fragment.pageSize) {
                fragment.getTrackAdapter().addData((Collection) response.getDatas());
                fragment.getTrackAdapter().loadMoreComplete();
            } else if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() < fragment.pageSize && !((Collection) response.getDatas()).isEmpty()) {
                fragment.getTrackAdapter().addData((Collection) response.getDatas());
                fragment.getTrackAdapter().loadMoreEnd();
            } else {
                // no more data
                fragment.getTrackAdapter().loadMoreEnd();
            }
        } else {
            fragment.getTrackAdapter().loadMoreFail();
        }
    }
}
