/*
 * Shows a paged, pull-to-refresh list of albums inside a lazily loaded fragment. initView reads
 * category and type from the arguments, builds a one-column grid, and binds a multi-type adapter
 * with an album binder and a tip binder to displayedAlbums. The first lazy load, or a reload
 * flagged before initView, shows a tip row, turns off the refresh gestures and calls loadAlbums,
 * which requests one page through CommonRequest.getAlbumList. On success it starts an
 * AlbumLoadThread; on error it shows an error tip. RefreshHandler later merges albums into
 * displayedAlbums, turns the gestures back on, and either moves page forward or marks the end of
 * data.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.adapter.album.AlbumItemBinder;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class MusicPlayListFragment extends LazyLoadFragment {

    /**
     * Key under which newInstance stores the title; initView reads it back into category.
     */
    public static final String ARG_KEY_FIRST = StringDecoder.decode(new byte[]{}, "");

    static {
        // The static block runs once per class load and sets default header and footer creators
        // for every SmartRefreshLayout built after it, not just this fragment's, with a
        // transparent background, the accent colour and no last-update time.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
            return new ClassicsHeader(context).setEnableLastTime(false);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setTextSizeTitle(20.0F));
    }

    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;
    /**
     * Keeps loadAlbums from sending a second request while one is pending; both callbacks clear
     * it.
     */
    public boolean loading = false;
    /**
     * One-based page number sent with each request; pull-to-refresh resets it to 1 and
     * RefreshHandler moves it forward.
     */
    public int page = 1;
    /**
     * A fetched page with fewer entries than this marks the end of the data.
     */
    public int pageSize = 30;
    /**
     * Holds only the most recently fetched page, because loadAlbums clears it before each request.
     */
    public List<CommAlbumBean> albums = new ArrayList<>();
    /**
     * The accumulated list the adapter shows; it is changed in place, so the adapter keeps
     * pointing at the same list.
     */
    public List<CommAlbumBean> displayedAlbums = new ArrayList<>();
    public me.drakeet.multitype.MultiTypeAdapter adapter;
    /**
     * Holds the single tip row that replaces the album list while loading, when empty, or after an
     * error.
     */
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    public String category;
    public String type;
    public String hintText;
    /**
     * initView checks this once, so it only starts a load if it is set before the view is built.
     */
    public boolean needReload = false;
    public boolean initialLoaded = false;
    public boolean userVisible;
    public RefreshHandler refreshHandler;

    /**
     * The title becomes category and the id becomes type when initView reads the arguments.
     */
    public static MusicPlayListFragment newInstance(String title, String id) {
        MusicPlayListFragment musicPlayListFragment = new MusicPlayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY_FIRST, title);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), id);
        musicPlayListFragment.setArguments(bundle);
        return musicPlayListFragment;
    }

    // Static accessors for the fragment's state.
    public static FragmentActivity getActivityForMessage(MusicPlayListFragment fragment) {
        return fragment.hostActivity;
    }

    /**
     * All four activity getters return the same hostActivity field inherited from
     * LazyLoadFragment.
     */
    public static FragmentActivity getActivityForCallback(MusicPlayListFragment fragment) {
        return fragment.hostActivity;
    }

    public static FragmentActivity getActivityForHandler(MusicPlayListFragment fragment) {
        return fragment.hostActivity;
    }

    /**
     * Returns the value it was given, so a caller can set the flag inside an expression.
     */
    public static boolean setLoading(MusicPlayListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static RefreshHandler getRefreshHandler(MusicPlayListFragment fragment) {
        return fragment.refreshHandler;
    }

    public static RefreshHandler setRefreshHandler(MusicPlayListFragment fragment, RefreshHandler handler) {
        fragment.refreshHandler = handler;
        return handler;
    }

    public static String getType(MusicPlayListFragment fragment) {
        return fragment.type;
    }

    public static FragmentActivity getActivityForLoader(MusicPlayListFragment fragment) {
        return fragment.hostActivity;
    }

    public static String getCategory(MusicPlayListFragment fragment) {
        return fragment.category;
    }

    public static me.drakeet.multitype.MultiTypeAdapter getAdapter(MusicPlayListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Sets needReload; calling this after initView has run starts no load by itself.
     */
    public void markNeedReload(boolean reload) {
        needReload = true;
    }

    /**
     * Rebinds the adapter to tipItems holding a tip of kind 1; displayedAlbums is kept but hidden
     * until updateAlbumList rebinds it.
     */
    public void showTip(ListTipBean tipItem) {
        tipItems.clear();
        ListTipBean tipBean1 = new ListTipBean(1);
        tipItems.add(tipBean1);
        adapter.setItems(tipItems);
        adapter.notifyDataSetChanged();
    }

    public void loadAlbums() {
        // A pending request wins. For example, a pull-to-refresh during the first load resets page
        // and displayedAlbums but sends no new request.
        if (loading) {
            return;
        }
        loading = true;
        // Cleared first so that RefreshHandler sees only the page this request returns.
        albums.clear();
        // All values go in as strings: type, category, a fixed value, page and pageSize.
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), type);
        params.put(StringDecoder.decode(new byte[]{}, ""), category);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + page);
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + pageSize);
        Gson gson = new Gson();
        StringDecoder.decode(new byte[]{}, "");
        gson.toJson(params);
        // The callback arrives asynchronously, so page and displayedAlbums may have changed since
        // the request was sent.
        CommonRequest.getAlbumList(params, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(AlbumList albumList) {
                // With a null result or a null album list, only loading is cleared.
                if (albumList != null && albumList.getAlbums() != null) {
                    FragmentActivity activity = getActivityForCallback(MusicPlayListFragment.this);
                    if (activity != null) {
                        // Processing of the result is handed to AlbumLoadThread, and only while a
                        // host activity exists.
                        new AlbumLoadThread(MusicPlayListFragment.this, albumList).start();
                    }
                }

                // Cleared as soon as the thread is started, not when it finishes.
                loading = false;
            }

            @Override
            public void onError(int i, String s) {
                loading = false;
                // refreshLay is null once the view binding has unbound, so no UI is touched after
                // the view is gone.
                if (refreshLay != null) {
                    tipItems.clear();
                    ListTipBean tipBean = new ListTipBean(4);
                    tipBean.setMsg(s);
                    tipItems.add(tipBean);
                    adapter.setItems(tipItems);
                    adapter.notifyDataSetChanged();
                    // Leaves pull-to-refresh on so the user can retry, and turns off load-more.
                    setRefreshMode(true, false);
                    refreshLay.finishRefresh();
                    refreshLay.finishLoadMore();
                }
            }
        });
    }

    /**
     * Because the adapter holds displayedAlbums by reference, an addAll after setItems still shows
     * up at notifyDataSetChanged. For example, a first page of 30 shows 30 rows; an empty second
     * page with 30 already shown keeps those 30; an empty first page with nothing shown shows a
     * tip of kind 3.
     */
    public void updateAlbumList() {
        if (albums == null || albums.size() == 0) {
            if (displayedAlbums == null || displayedAlbums.size() == 0) {
                tipItems.clear();
                ListTipBean tipBean = new ListTipBean(3);
                tipItems.add(tipBean);
                adapter.setItems(tipItems);
            } else {
                adapter.setItems(displayedAlbums);
                displayedAlbums.addAll(albums);
            }
        } else {
            adapter.setItems(displayedAlbums);
            displayedAlbums.addAll(albums);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call installs a fresh listener that replaces the previous one. Refresh restarts from
     * page 1 with an empty list, while load-more asks for the current page.
     */
    public void setRefreshMode(boolean enablePull, boolean enableLoad) {
        refreshLay.setEnableRefresh(enablePull);
        refreshLay.setEnableLoadMore(enableLoad);
        refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                // Cleared and notified before loading, so the old rows disappear while the new
                // page is fetched.
                displayedAlbums.clear();
                adapter.notifyDataSetChanged();
                loadAlbums();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadAlbums();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.music_play_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getString(ARG_KEY_FIRST);
            type = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
        }
        hintText = getString(StyleIds.styleBase);
        // A grid with a span count of 1 lays items out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 1);
        recyclerMusic.setLayoutManager(gridLayoutManager);
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        adapter.register(CommAlbumBean.class, new AlbumItemBinder());
        adapter.register(ListTipBean.class, new ListTipBinder());
        recyclerMusic.setAdapter(adapter);
        // The adapter starts on displayedAlbums, which later updates change in place.
        adapter.setItems(displayedAlbums);
        setRefreshMode(true, true);
        // A reload requested before the view existed starts here, with the gestures turned off
        // until RefreshHandler turns them back on.
        if (needReload) {
            page = 1;
            displayedAlbums.clear();
            showTip(new ListTipBean(1));
            setRefreshMode(false, false);
            loadAlbums();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // initialLoaded limits the automatic load to the first lazy load; later loads come only
        // from the refresh gestures.
        if (!initialLoaded) {
            showTip(new ListTipBean(1));
            setRefreshMode(false, false);
            loadAlbums();
            initialLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the latest visibility hint passed in by the framework.
        userVisible = isVisibleToUser;
    }

    /**
     * Runs handleMessage on the given looper; it ignores the message content, so any message
     * triggers an update.
     */
    public class RefreshHandler extends Handler {
        public RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentActivity activity = getActivityForHandler(MusicPlayListFragment.this);
            // Skips everything when the activity is missing or destroyed, or the views have been
            // unbound.
            if (activity != null && !getActivityForMessage(MusicPlayListFragment.this).isDestroyed() && refreshLay != null) {
                updateAlbumList();
                setRefreshMode(true, true);
                // A first page always moves page forward. For example, 12 results against pageSize
                // 30 set no-more-data and page becomes 2. On later pages, a full page of 30
                // finishes load-more and moves page forward, while a short page sets no-more-data
                // and leaves page unchanged.
                if (page == 1) {
                    refreshLay.finishRefresh();
                    if (albums.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    }
                    page++;
                } else {
                    if (albums.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLay.finishLoadMore();
                        page++;
                    }
                }
            }
        }
    }
}
