/*
 * Observes API responses for the host fragment's album list. Each change is logged as JSON. When
 * the response code equals the string from StringDecoder.decode, the list is cleared and refilled
 * from the response data through the album adapter. The refresh indicator is stopped and the
 * adapter is notified on every call, whether or not the code matched.
 */
package app.music.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.ota.util.Logger2;
import app.album.appbar.JsonUtils;

import androidx.lifecycle.Observer;

import selbevia.obfuscator.StringDecoder;

public final class CollectListLoadHandler implements Observer {
    public final MusicSearchResultFragment host;

    public CollectListLoadHandler(MusicSearchResultFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object originalData) {
        final ApiResponse response = (ApiResponse) originalData;

        // 读取常量，结果未使用
        int opcode = MusicSearchResultFragment.DEFAULT_TYPE;
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + JsonUtils.toJson(response));

        // 仅在返回码一致时更新专辑列表
        if (Objects.equals(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // Clearing first makes a matching response replace the albums rather than append, and
            // null or empty datas leave the list empty.
            host.albums.clear();
            if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() > 0) {
                host.getAlbumAdapter().addData((Collection) response.getDatas());
                host.getAlbumAdapter().loadMoreComplete();

                host.getSwipeRefreshLayout().setRefreshing(false);
            }
        }
        // This sits outside the check, so a mismatched response still stops the spinner.
        host.getSwipeRefreshLayout().setRefreshing(false);
        host.getAlbumAdapter().notifyDataSetChanged();
    }
}
