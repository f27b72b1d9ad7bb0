/*
 * Shows a two-column, paged list of radio search results, with pull-to-refresh and load-more.
 * initView reads the keyword from the arguments, registers item binders, shows a tip row and
 * starts the first loadRadios. loadRadios sends a paged search request. A successful result is
 * handed to a RadioResultThread, and an error shows a tip row instead. SearchMessageHandler then
 * appends newTracks to allTracks and uses the page size to decide whether more pages remain.
 * pageIndex, loading, newTracks and allTracks are shared across these steps.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;


import com.selrotro.lib.smart.assistant.R;
import app.player.callback.MusicPlayerContext;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;

import com.draroren.ag35.remotekey.multimedia.adapter.radio.binder.CommTrackBinder;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.drakeet.multitype.MultiTypeAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class RadioSearchListFragment extends LazyLoadFragment {

    /**
     * Bundle key under which newInstance stores the keyword and initView reads it back.
     */
    public static final String ARG_KEYWORD = StringDecoder.decrypt(new byte[]{}, "");

    // ==================== 静态初始化 ====================
    static {
        // These are the refresh library's global defaults, so they apply to other
        // SmartRefreshLayout instances too, not only refreshLay.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
                // The header uses a transparent background and the accent colour, and hides the
                // last-refresh time.
                return new ClassicsHeader(context).setEnableLastTime(false);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20.0f);
            }
        });
    }

    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;

    /**
     * Prevents overlapping requests: it is set in loadRadios and cleared in both callbacks.
     */
    public boolean loading = false;
    /**
     * The page number is 1-based and sent with each request. It is reset to 1 on refresh or a new
     * search, and the handler advances it after a page arrives.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * newTracks holds only the latest page, while allTracks gathers every page and is what the
     * adapter shows and the player plays.
     */
    public List<CommTrackBean> newTracks = new ArrayList<>();
    public List<CommTrackBean> allTracks = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String searchKeyword;
    public String searchExtra;
    /**
     * A single-row list swapped into the adapter in place of allTracks to show a tip.
     */
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    public String hintText;
    public String loadingText;
    public boolean userVisible;
    public SearchMessageHandler messageHandler;

    /**
     * 创建Fragment实例
     *
     * @param keyword 搜索关键词
     * @param extra 额外搜索参数
     * @return Fragment实例
     */
    public static RadioSearchListFragment newInstance(String keyword, String extra) {
        RadioSearchListFragment fragment = new RadioSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        bundle.putString(StringDecoder.decrypt(new byte[]{}, ""), extra);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置刷新和加载更多模式
     *
     * @param enableRefresh 是否启用刷新
     * @param enableLoadMore 是否启用加载更多
     */
    public void setRefreshLoadMode(boolean enableRefresh, boolean enableLoadMore) {
        // The listener is registered again on each call. onRefresh restarts from page 1 with an
        // emptied list, while onLoadMore requests the current pageIndex.
        refreshLay.setEnableRefresh(enableRefresh);
        refreshLay.setEnableLoadMore(enableLoadMore);
        refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRadios();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                allTracks.clear();
                adapter.notifyDataSetChanged();
                loadRadios();
            }
        });
    }

    /**
     * 加载电台列表数据
     */
    public void loadRadios() {
        // A call made while a request is in flight is dropped, so a load-more during a refresh
        // does nothing.
        if (loading) {
            return;
        }
        loading = true;
        // Cleared before the request so the later handler sees only this page's tracks.
        newTracks.clear();
        Map<String, String> params = new HashMap<>();
        // The request carries the keyword, page number and page size, with the numbers sent as
        // strings.
        params.put(StringDecoder.decrypt(new byte[]{}, ""), searchKeyword);
        params.put(StringDecoder.decrypt(new byte[]{}, ""), pageIndex + "");
        params.put(StringDecoder.decrypt(new byte[]{}, ""), pageSize + "");

        CommonRequest.getSearchedRadios(params, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(RadioList radioList) {
                // The page is processed only while hostActivity is set and the result has a radio
                // list; otherwise it is discarded.
                if (radioList != null && radioList.getRadios() != null && hostActivity != null) {
                    // 在子线程处理电台列表
                    new RadioResultThread(RadioSearchListFragment.this, radioList).start();
                }
                // loading is cleared as soon as the response arrives, before the background thread
                // finishes.
                loading = false;
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (refreshLay != null) {
                    tipItems.clear();
                    // This tip row carries the SDK error message. Load-more is then turned off, so
                    // only pull-to-refresh can retry.
                    ListTipBean tipBean = new ListTipBean(4);
                    tipBean.setMsg(msg);
                    tipItems.add(tipBean);
                    adapter.setItems(tipItems);
                    adapter.notifyDataSetChanged();
                    setRefreshLoadMode(true, false);
                    refreshLay.finishRefresh();
                    refreshLay.finishLoadMore();
                }
            }
        });
    }

    /**
     * 执行搜索
     *
     * @param keyword 搜索关键词
     * @param extra 额外搜索参数
     */
    public void startSearch(String keyword, String extra) {
        // Resets paging and clears the shown results before loading page 1 for the new keyword.
        // setNoMoreData(false) re-enables load-more after an earlier search ended it.
        pageIndex = 1;
        allTracks.clear();
        adapter.notifyDataSetChanged();
        searchKeyword = keyword;
        searchExtra = extra;
        refreshLay.setNoMoreData(false);
        loadRadios();
    }

    /**
     * 追加搜索结果
     */
    public void appendResults() {
        // If the page is empty and nothing is shown yet, the list is replaced by a tip row.
        // Otherwise the adapter is pointed back at allTracks, replacing any tip, and the page is
        // appended before the final refresh.
        if (newTracks == null || newTracks.size() == 0) {
            if (allTracks == null || allTracks.size() == 0) {
                tipItems.clear();
                ListTipBean tipBean = new ListTipBean(3);
                tipItems.add(tipBean);
                adapter.setItems(tipItems);
            } else {
                adapter.setItems(allTracks);
                allTracks.addAll(newTracks);
            }
        } else {
            adapter.setItems(allTracks);
            allTracks.addAll(newTracks);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示提示信息
     *
     * @param bean ListTipBean
     */
    public void showTip(ListTipBean bean) {
        // Swaps in a single tip row built here; initView uses it as the placeholder until results
        // arrive.
        tipItems.clear();
        ListTipBean tipBean = new ListTipBean(1);
        tipItems.add(tipBean);
        adapter.setItems(tipItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radio_search_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            searchKeyword = getArguments().getString(ARG_KEYWORD);
            searchExtra = getArguments().getString(StringDecoder.decrypt(new byte[]{}, ""));
        }

        hintText = getString(R.string.radio_search_hint);
        loadingText = getString(R.string.list_tip_loading);
        // Two columns. getSpanSize checks the first item, so a tip row spans both columns.
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItems().get(0) instanceof ListTipBean) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerMusic.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();

        // 按屏幕宽度的 5/13 计算条目尺寸
        int width = (((WindowManager) hostActivity.getSystemService(StringDecoder.decrypt(new byte[]{}, ""))).getDefaultDisplay().getWidth()) / 13 * 5;
        CommTrackBinder itemDecoration = new CommTrackBinder(width);
        itemDecoration.setOnItemClickListener(new CommTrackBinder.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // A click on any item hands the whole accumulated list to the player.
                MusicPlayerContext.getInstance(null).playList(allTracks);
            }
        });
        adapter.register(CommTrackBean.class, itemDecoration);
        adapter.register(ListTipBean.class, new ListTipBinder());
        recyclerMusic.setAdapter(adapter);
        // allTracks is set here, then showTip at once replaces it with the placeholder tip until
        // results come in.
        adapter.setItems(allTracks);
        showTip(new ListTipBean(1));

        // Refresh and load-more stay off until a page arrives; the handler then enables both.
        setRefreshLoadMode(false, false);
        loadRadios();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    // ==================== 内部类 ====================

    public class SearchMessageHandler extends Handler {

        /**
         * Handles a finished page on the looper it was built with, where the adapter and refresh
         * layout are updated.
         */
        public SearchMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Does nothing once the host is destroyed or the views are unbound.
            if (hostActivity != null && !hostActivity.isDestroyed() &&
                    refreshLay != null) {
                appendResults();
                setRefreshLoadMode(true, true);
                // On the first page the refresh spinner stops. With pageSize 10, a first page of 7
                // ends load-more, and pageIndex still becomes 2. Later pages advance pageIndex
                // only when full, so a short page leaves it unchanged.
                if (pageIndex == 1) {
                    refreshLay.finishRefresh();
                    if (newTracks.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    }
                    pageIndex++;
                } else {
                    if (newTracks.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLay.finishLoadMore();
                        pageIndex++;
                    }
                }
            }
        }
    }
}
