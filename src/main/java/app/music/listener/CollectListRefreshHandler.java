/*
 * Observes API responses for the host fragment's track list. Each change is logged as JSON. When
 * the response code equals the string from StringDecoder.decode, host.tracks is cleared and
 * refilled from the response data through the track adapter. The swipe-refresh spinner is then
 * stopped and the adapter notified on every call, matched or not.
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

public final class CollectListRefreshHandler implements Observer {
    public final MusicSearchResultFragment host;

    public CollectListRefreshHandler(MusicSearchResultFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object originalData) {
        final ApiResponse response = (ApiResponse) originalData;

        // 读取常量，结果未使用
        int opcode = MusicSearchResultFragment.DEFAULT_TYPE;
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + JsonUtils.toJson(response));

        // 仅在返回码一致时更新曲目列表
        if (Objects.equals(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // Clearing before adding makes a matching response replace the tracks; null or empty
            // datas leave the list empty.
            host.tracks.clear();
            if (response.getDatas() != null && ((ArrayList) response.getDatas()).size() > 0) {
                host.getTrackAdapter().addData((Collection) response.getDatas());
                host.getTrackAdapter().loadMoreComplete();

                host.getSwipeRefreshLayout().setRefreshing(false);
            }
        }
        // Placed after the check so a failed or mismatched response still ends the refresh state.
        host.getSwipeRefreshLayout().setRefreshing(false);
        host.getTrackAdapter().notifyDataSetChanged();
    }
}
