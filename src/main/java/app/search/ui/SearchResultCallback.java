/*
 * Handles a load-more page of search results and tells the adapter whether paging continues, has
 * ended or failed. The ifHaveMore flag decides first; for any other flag value, the page size
 * compared with host.pageSize decides.
 */
package app.search.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;

import runtime.jvm.internal.StringUtils2;

import app.base.adapter.BaseItemAdapter;
import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class SearchResultCallback implements ResultCallback {
    public final SearchActivity activity;

    @Override
    public final void handleResponse(Object result) {
        SearchActivity host = this.activity;
        ApiResponse response = (ApiResponse) result;
        StringDecoder.decode(new byte[]{}, "");
        if (StringUtils2.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // Flag 0 ends paging without adding any items, even if the response carries some.
            if (response.getIfHaveMore() == 0) {
                host.getAdapter().loadMoreEnd();
            } else if (response.getIfHaveMore() == 2) {
                BaseItemAdapter adapter = host.getAdapter();
                Object datas = response.getDatas();
                StringUtils2.checkNotNull(datas);
                adapter.addData((Collection) datas);
                host.getAdapter().loadMoreComplete();
            } else {
                if (response.getDatas() != null) {
                    Object datas = response.getDatas();
                    StringUtils2.checkNotNull(datas);
                    // Example with pageSize 20: a page of exactly 20 items is appended and loading
                    // may continue.
                    if (((ArrayList) datas).size() == host.pageSize) {
                        BaseItemAdapter adapter = host.getAdapter();
                        Object pageDatas = response.getDatas();
                        StringUtils2.checkNotNull(pageDatas);
                        adapter.addData((Collection) pageDatas);
                        host.getAdapter().loadMoreComplete();
                        return;
                    }
                }

                if (response.getDatas() != null) {
                    Object datas = response.getDatas();
                    StringUtils2.checkNotNull(datas);
                    // Example with pageSize 20: 7 items are appended and paging ends because the
                    // page was short.
                    if (((ArrayList) datas).size() < host.pageSize) {
                        Object lastDatas = response.getDatas();
                        StringUtils2.checkNotNull(lastDatas);
                        if (!((Collection) lastDatas).isEmpty()) {
                            BaseItemAdapter adapter = host.getAdapter();
                            Object addedDatas = response.getDatas();
                            StringUtils2.checkNotNull(addedDatas);
                            adapter.addData((Collection) addedDatas);
                            host.getAdapter().loadMoreEnd();
                            return;
                        }
                    }
                }

                // Reached for null, empty or oversized data, such as 0 or 25 items with pageSize
                // 20; paging ends and nothing is added.
                int page = host.page;
                host.getAdapter().loadMoreEnd();
            }
        } else {
            // A non-matching code adds nothing and marks the load as failed.
            int page = host.page;
            host.getAdapter().loadMoreFail();
        }

    }

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }


}
