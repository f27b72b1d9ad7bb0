/*
 * Turns one album page response into load-more state on the fragment's album adapter. A matching
 * response code appends the page and marks loading complete or ended, and any other code marks the
 * load as failed. The page size is compared with fragment.pageSize, so a full page asks for more
 * and a short one ends paging.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles a page of albums loaded for the album list.
 */
public final class LoadMoreCallback implements ResultCallback {
    public final TagDetailFragment presenter;

    public LoadMoreCallback(TagDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object result) {
        final TagDetailFragment fragment = presenter;
        ApiResponse response = (ApiResponse) result;
        StringDecoder.decode(new byte[]{}, "");
        if (Objects.equals(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // The has-more flag is checked before the page size: 0 ends paging without adding
            // data, and 2 appends the data and keeps paging whatever its size.
            if (response.getIfHaveMore() == 0) {
                fragment.getAlbumAdapter().loadMoreEnd();
            } else if (response.getIfHaveMore() == 2) {
                fragment.getAlbumAdapter().addData((Collection) response.getDatas());
                fragment.getAlbumAdapter().loadMoreComplete();
            } else if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() == fragment.pageSize) {
                fragment.getAlbumAdapter().addData((Collection) response.getDatas());
                fragment.getAlbumAdapter().loadMoreComplete();
            } else if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() < fragment.pageSize && !((Collection) response.getDatas()).isEmpty()) {
                fragment.getAlbumAdapter().addData((Collection) response.getDatas());
                fragment.getAlbumAdapter().loadMoreEnd();
            } else {
                // no more data
                fragment.getAlbumAdapter().loadMoreEnd();
            }
        } else {
            fragment.getAlbumAdapter().loadMoreFail();
        }
    }
}
