/*
 * Handles the response to a refresh search: it logs the response as JSON and, on a matching
 * success code with a non-empty list, appends the tracks to the adapter and hides the empty
 * layout. In every case it stops the refresh spinner.
 */
package app.search.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;

import runtime.jvm.internal.StringUtils2;

import app.ota.util.Logger2;
import app.album.appbar.JsonUtils;
import app.base.adapter.BaseItemAdapter;
import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class SearchRefreshCallback implements ResultCallback {
    public final SearchActivity activity;

    @Override
    public final void handleResponse(Object result) {
        SearchActivity host = this.activity;
        ApiResponse response = (ApiResponse) result;
        int value = SearchActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, JsonUtils.gsonNoNulls.toJson(response));
        // Both a matching code and non-null data are needed, and the data must be an ArrayList for
        // the size check.
        if (StringUtils2.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))
                && response.getDatas() != null) {
            Object datas = response.getDatas();
            StringUtils2.checkNotNull(datas);
            if (((ArrayList) datas).size() > 0) {
                BaseItemAdapter adapter = host.getAdapter();
                Object addedDatas = response.getDatas();
                StringUtils2.checkNotNull(addedDatas);
                adapter.addData((Collection) addedDatas);
                host.getAdapter().loadMoreComplete();
                host.getRefreshLayout().setRefreshing(false);
                // 8 is GONE; with no results the empty layout keeps its current visibility, which
                // the search listeners set to visible before refreshing.
                host.getEmptyLayout().setVisibility(8);
            }
        }
        // Runs on every path, so a failed or empty response still ends the refreshing state.
        host.getRefreshLayout().setRefreshing(false);

    }

    public SearchRefreshCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
