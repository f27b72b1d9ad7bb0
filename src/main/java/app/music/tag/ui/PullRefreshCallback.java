/*
 * Appends albums from a refresh response to the fragment's album adapter and then stops the
 * spinner of the fragment's refresh layout.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the albums loaded by a pull-to-refresh.
 */
public final class PullRefreshCallback implements ResultCallback {
    public final TagDetailFragment presenter;

    public PullRefreshCallback(TagDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object result) {
        final TagDetailFragment fragment = presenter;
        ApiResponse response = (ApiResponse) result;
        StringDecoder.decode(new byte[]{}, "");
        if (Objects.equals(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // Only a matching code with a non-empty list adds data; a failed or empty response
            // leaves the album list as it is.
            if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() > 0) {
                fragment.getAlbumAdapter().addData((Collection) response.getDatas());
                fragment.getAlbumAdapter().loadMoreComplete();
                fragment.getRefreshLayout().setRefreshing(false);
            }
        }
        // This runs on every response, so the spinner stops even when nothing was added.
        fragment.getRefreshLayout().setRefreshing(false);
    }
}
