/*
 * Shows a paged list of track search results for a keyword and album id, and starts playback when
 * a row is tapped. initView reads the arguments, wires the adapter, shows a tip row and calls
 * loadTracks, which requests one page and hands a non-null result to TrackConvertThread.
 * SearchResultHandler's handleMessage, when a message reaches it, appends the current page to
 * displayedTracks through updateList and advances pageIndex. Pull-down refresh and search reset
 * pageIndex to 1 and clear displayedTracks before loading again, while pull-up loads the next
 * page. Player events arrive through createPlayerStateObserver, and the current track is pushed
 * into trackSubject so createTrackObserver can mark its row.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import com.selrotro.lib.smart.assistant.R;
import app.res.lib.core.ids.StyleIds;
import app.player.callback.MusicPlayerContext;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import app.ui.base.BaseFragment;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.TipDialog;
import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.draroren.ag35.remotekey.multimedia.ui.track.task.TrackConvertThread;
import com.dravavio.comm.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import selbevia.obfuscator.StringDecoder;

/**
 * The adapter switches between two lists: tipItems, holding a single status row, and
 * displayedTracks, holding every loaded track.
 */
public class MusicSearchListFragment extends BaseFragment {

    /**
     * Bundle key for the keyword. newInstance and initView must use the same keys, or initView
     * reads null.
     */
    public static final String ARG_KEYWORD = StringDecoder.decode(new byte[]{}, "");

    /**
     * keyword and albumId come from the arguments or from search(). loadTracks calls
     * albumId.equals, so albumId must be non-null before any load.
     */
    public String keyword;
    public String albumId;
    @BindView(2049)
    public RecyclerView recyclerMusic;
    @BindView(2045)
    public SmartRefreshLayout refreshLay;

    static {
        // These creators are static on SmartRefreshLayout, so they apply to every refresh layout
        // created in the process once this class is loaded, not only to this fragment's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);//全局设置主题颜色
                return new ClassicsHeader(context).setEnableLastTime(false);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20);//指定为经典Footer
            }
        });
    }

    public String emptyText;
    public String loadingText;
    public MusicPlayerContext playerManager;
    public MultiTypeAdapter adapter;
    public TipDialog tipDialog;
    public SearchResultHandler resultHandler;

    /**
     * Packs both values into the fragment arguments so they survive re-creation; initView reads
     * them back.
     */
    public static MusicSearchListFragment newInstance(String keyword, String albumId) {
        MusicSearchListFragment fragment = new MusicSearchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        args.putString(StringDecoder.decode(new byte[]{}, ""), albumId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_search;
    }


    /**
     * loading keeps loadTracks to one request at a time. pageIndex is the 1-based page to request
     * next.
     */
    public boolean loading = false;
    public int pageIndex = 1;
    public int pageSize = 10;//一页所查询的数量
    /**
     * playing decides between playList, which hands over the whole list, and playTrack on a tap.
     * It is cleared by each successful load and whenever the current track belongs to a different
     * album.
     */
    public boolean playing = false;

    /**
     * searchedTracks holds only the latest page and is cleared at the start of each load.
     * displayedTracks accumulates every page and shares the same bean objects with it.
     */
    public List<CommTrackBean> searchedTracks = new ArrayList<>();
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    public List<CommTrackBean> displayedTracks = new ArrayList<>();

    /**
     * Created in subscribeSearchInput. onStart, the handler and the player observer push into it,
     * so initView must run before any of them.
     */
    public PublishSubject<CommTrackBean> trackSubject;
    /**
     * Row index in displayedTracks of the track most recently started or matched.
     */
    public int playingIndex = 1;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            keyword = getArguments().getString(ARG_KEYWORD);
            albumId = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
        }
        emptyText = getString(StyleIds.styleAccentLight);
        loadingText = getString(StyleIds.styleAccentDark);
        playerManager = MusicPlayerContext.getInstance(hostActivity.getApplicationContext());
        subscribeSearchInput();
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 1);
        recyclerMusic.setLayoutManager(gridLayoutManager);

        adapter = new MultiTypeAdapter();
        TrackItemBinder carItemListener = new TrackItemBinder();
        carItemListener.setOnItemClickListener(new TrackItemBinder.OnItemClickListener() {
            @Override
            public void onDetailClick(CommTrackBean data) {
                Intent intent = new Intent(hostActivity, MusicPlayerActivity3.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), data);
                startActivity(intent);
            }

            @Override
            public void onPlayClick(CommTrackBean commTrackBean) {

                LogUtil.d(StringDecoder.decode(new byte[]{}, ""), commTrackBean.getType()
                        + StringDecoder.decode(new byte[]{}, "") + commTrackBean.getTrackTitle());
                // Scans all displayed rows by id: the matching row starts playback and is flagged,
                // and any other row still flagged 1 is reset to 0. Ids must be non-null for
                // equals.
                for (int i = 0; i < displayedTracks.size(); i++) {
                    if (commTrackBean.getId().equals(displayedTracks.get(i).getId())) {
                        // In connect mode 1 a dialog is shown and nothing plays; confirming that
                        // dialog finishes the host activity.
                        if (MusicPlayerContext.getConnectMode() == 1) {
                            tipDialog.show();
                            tipDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                            return;
                        } else if (MusicPlayerContext.getConnectMode() == 1 &&
                                (commTrackBean.getTackWebUrl() == null
                                        || commTrackBean.getTackWebUrl().equals(""))) {

                            tipDialog.show();
                            tipDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                            return;
                        }

                        // The player screen is started before the playback call, with the row bean
                        // from displayedTracks rather than the tapped bean.
                        Intent intent = new Intent(hostActivity, MusicPlayerActivity3.class);

                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), displayedTracks.get(i));
                        startActivity(intent);

                        // Example: after a fresh load, tapping row 3 calls playList with the whole
                        // list starting at row 3, with the keyword appended to the last argument.
                        // Because playing then turns true, tapping row 5 only calls playTrack for
                        // row 5.
                        if (displayedTracks != null && displayedTracks.size() > 0 && !playing) {
                            playerManager.playList(displayedTracks, displayedTracks.get(i),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, "") + keyword);
                        } else if (displayedTracks != null && displayedTracks.size() > 0 && playing) {
                            playerManager.playTrack(displayedTracks.get(i),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, ""));
                        }
                        playing = true;
                        displayedTracks.get(i).setIsPlay(1);
                        playingIndex = i;
                        // Only the tapped row is redrawn here; cleared rows are redrawn one by one
                        // in the else branch.
                        adapter.notifyItemChanged(i);
                    } else if (displayedTracks.get(i).getIsPlay() == 1) {
                        displayedTracks.get(i).setIsPlay(0);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
        // Both item types are registered, so the adapter can render either tipItems or
        // displayedTracks.
        adapter.register(CommTrackBean.class, carItemListener);
        adapter.register(ListTipBean.class, new ListTipBinder());

        recyclerMusic.setAdapter(adapter);

        // showTip replaces these items right away, so the first screen is a single tip row while
        // the request runs.
        adapter.setItems(displayedTracks);
        showTip(new ListTipBean(1));
        // Both pull directions stay disabled until the first page arrives or the request fails.
        setRefreshState(false, false);
        loadTracks();

        tipDialog = new TipDialog(hostActivity);
        tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                hostActivity.finish();
            }
        });
    }

    /**
     * Runs on the given Looper. It skips all work once the host activity is destroyed or the
     * refresh layout is gone.
     */
    public class SearchResultHandler extends Handler {

        public SearchResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (hostActivity != null && !hostActivity.isDestroyed() && refreshLay != null) {
                updateList();
                setRefreshState(true, true);
                // First page: stops the refresh indicator and republishes the current track so its
                // row is highlighted. It always advances pageIndex to 2, even when the page is
                // short.
                if (pageIndex == 1) {
                    refreshLay.finishRefresh();

                    // Example: with pageSize 10, a first page of 7 tracks marks the list as having
                    // no more data.
                    if (searchedTracks.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    }

                    CommTrackBean commTrackBean = MusicPlayerContext.currentTrack;
                    if (commTrackBean != null) {
                        trackSubject.onNext(commTrackBean);
                    }

                    pageIndex++;
                } else {
                    // Later pages: a full page of 10 moves pageIndex from 2 to 3. A short page
                    // ends paging and leaves pageIndex unchanged.
                    if (searchedTracks.size() < pageSize) {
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

    /**
     * Each call installs a new listener, replacing the previous one. Refresh empties the visible
     * list before reloading from page 1.
     */
    public void setRefreshState(boolean enablePullDown, boolean enablePullUp) {
        refreshLay.setEnableRefresh(enablePullDown);
        refreshLay.setEnableLoadMore(enablePullUp);
        refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多事件
                loadTracks();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据事件
                pageIndex = 1;
                displayedTracks.clear();

                adapter.notifyDataSetChanged();
                loadTracks();
            }
        });
    }

    /**
     * Always shows one tip row of type 1 as the only adapter item.
     */
    public void showTip(ListTipBean listTipBean) {
        tipItems.clear();
        tipItems.add(new ListTipBean(1));
        adapter.setItems(tipItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Subscribed in onStart. States 259, 260 and 10000 clear the play flag on whatever beans
     * searchedTracks holds. States 280 and 10001 republish the current track, and 276 reports an
     * error.
     */
    public final Observer<Integer> createPlayerStateObserver() {
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer state) {
                switch (state) {
                    // Because the beans are shared with displayedTracks, clearing them here also
                    // clears those visible rows before the full redraw.
                    case 259:
                        for (int i = 0; i < searchedTracks.size(); i++) {
                            searchedTracks.get(i).setIsPlay(0);
                        }
                        adapter.notifyDataSetChanged();
                        break;

                    case 280:
                        trackSubject.onNext(MusicPlayerContext.currentTrack);
                        break;

                    case 260:
                        for (int i = 0; i < searchedTracks.size(); i++) {
                            searchedTracks.get(i).setIsPlay(0);
                        }
                        adapter.notifyDataSetChanged();
                        break;

                    case 10000:
                        for (int i = 0; i < searchedTracks.size(); i++) {
                            searchedTracks.get(i).setIsPlay(0);
                        }
                        adapter.notifyDataSetChanged();
                        break;

                    case 10001:
                        trackSubject.onNext(MusicPlayerContext.currentTrack);

                        break;

                    case 276:
                        // Toast duration 1 is Toast.LENGTH_LONG. An empty message shows no toast.
                        // Only the two matched messages also clear every displayed row's flag.
                        String errorMessage = MusicPlayerContext.errorMessage;
                        if (errorMessage.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), 1).show();

                        } else if (!errorMessage.equals("")) {

                            Toast.makeText(hostActivity, errorMessage, 1).show();

                        }
                        if (errorMessage.equals(StringDecoder.decode(new byte[]{}, "")) || (errorMessage.equals(StringDecoder.decode(new byte[]{}, ""))))

                        {
                            for (int i = 0; i < displayedTracks.size(); i++) {
                                displayedTracks.get(i).setIsPlay(0);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Receives tracks from trackSubject on the main thread and marks their row through
     * updatePlayingState.
     */
    public final Observer<CommTrackBean> createTrackObserver() {
        return new Observer<CommTrackBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommTrackBean track) {

                String oldTrackId = track.getId();
                updatePlayingState(track);
                if (!oldTrackId.equals(track.getId())) {
                    updatePlayingState(track);
                }

                // Example: if this list's albumId differs from the current track's album id,
                // playing becomes false, so the next tap hands over the whole list with playList
                // again.
                if (!track.getAlbumId().equals(albumId)) {
                    playing = false;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Returns at once while a request is pending. Otherwise it clears searchedTracks and builds a
     * request for page pageIndex with pageSize entries, both sent as strings such as "2" and "10".
     */
    public void loadTracks() {
        if (loading) {
            return;
        }
        loading = true;

        searchedTracks.clear();
        Map<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(new byte[]{}, ""), keyword);//搜索关键字
        // Adds one extra entry, chosen by which of two values albumId equals. When it matches
        // neither, no entry is added.
        if (albumId.equals(StringDecoder.decode(new byte[]{}, ""))) {

            params.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        } else if (albumId.equals(StringDecoder.decode(new byte[]{}, ""))) {
            params.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + pageIndex);
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + pageSize);
        CommonRequest.getSearchedTracks(params, new IDataCallBack<SearchTrackList>() {

            @Override
            public void onSuccess(SearchTrackList object) {
                // loading is cleared as soon as the callback returns, so another request may start
                // while the conversion thread still runs.
                if (object != null && object.getTracks() != null && hostActivity != null) {
                    new TrackConvertThread(this, object).start();
                }
                loading = false;
                playing = false;
            }

            @Override
            public void onError(int code, String message) {
                // On failure the list shows a type-4 tip carrying the server message. Only
                // pull-down is enabled, and both indicators are stopped so neither spins forever.
                loading = false;
                if (refreshLay != null) {
                    tipItems.clear();
                    ListTipBean tipBean = new ListTipBean(4);
                    tipBean.setMsg(message);
                    tipItems.add(tipBean);
                    adapter.setItems(tipItems);
                    adapter.notifyDataSetChanged();
                    setRefreshState(true, false);
                    refreshLay.finishRefresh();
                    refreshLay.finishLoadMore();
                }
            }
        });
    }

    /**
     * Entry point for a new query. It resets paging and the visible list before loading, but it is
     * still subject to the loading guard.
     */
    public void search(String keyword, String albumId) {
        pageIndex = 1;
        displayedTracks.clear();
        adapter.notifyDataSetChanged();
        this.keyword = keyword;
        this.albumId = albumId;
        loadTracks();
    }

    /**
     * Reuses an existing subject. Each call attaches another observer chain, and a PublishSubject
     * delivers every pushed track to all of them.
     */
    public void subscribeSearchInput() {
        if (trackSubject == null) {
            trackSubject = PublishSubject.create();
        }
        // Pushed tracks pass through OoooOOO with 450 milliseconds, then Oooo0O0 with the
        // main-thread scheduler, before reaching createTrackObserver.
        trackSubject.OoooOOO(450, TimeUnit.MILLISECONDS)
                .Oooo0O0(AndroidSchedulers.mainThread())
                .OooO0OO(createTrackObserver());
    }

    /**
     * An empty latest page with nothing displayed shows a type-3 tip. Otherwise the latest page is
     * appended to displayedTracks.
     */
    public void updateList() {
        if (searchedTracks == null || searchedTracks.size() == 0) {
            if (displayedTracks == null || displayedTracks.size() == 0) {
                tipItems.clear();
                tipItems.add(new ListTipBean(3));
                adapter.setItems(tipItems);
            } else {
                // The adapter keeps this list reference, so appending after setItems still shows
                // up on the notifyDataSetChanged below.
                adapter.setItems(displayedTracks);
                displayedTracks.addAll(searchedTracks);
            }
        } else {
            adapter.setItems(displayedTracks);
            displayedTracks.addAll(searchedTracks);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The row with the same id is flagged 1 only when the player state is 1, and playingIndex
     * points to it. Every other flagged row is reset, then the whole list is redrawn.
     */
    public void updatePlayingState(CommTrackBean track) {
        for (int i = 0; i < displayedTracks.size(); i++) {
            if (displayedTracks.get(i).getId().equals(track.getId())) {
                if (playerManager.getPlayState() == 1) {
                    displayedTracks.get(i).setIsPlay(1);
                } else {
                    displayedTracks.get(i).setIsPlay(0);
                }
                playingIndex = i;
            } else {
                if (displayedTracks.get(i).getIsPlay() == 1) {
                    displayedTracks.get(i).setIsPlay(0);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player-event subscription runs on the main thread and is disposed by AutoDispose at
        // the lifecycle event matching onStart, so each start subscribes afresh.
        MusicPlayerContext.getEventObservable()
                .Oooo0O0(AndroidSchedulers.mainThread())
                .OooO(com.uber.autodispose.AutoDispose.autoDisposable(
                        com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this))
                ).OooO0OO(createPlayerStateObserver());
        // Resyncs highlights on return: the current track is republished; with none, any row still
        // flagged is reset and redrawn.
        CommTrackBean track = MusicPlayerContext.currentTrack;
        if (track != null) {
            trackSubject.onNext(track);
        } else {
            for (int i = 0; i < displayedTracks.size(); i++) {
                if (displayedTracks.get(i).getIsPlay() == 1) {
                    displayedTracks.get(i).setIsPlay(0);
                    adapter.notifyItemChanged(i);
                }
            }
        }

    }

    @Override
    public void release() {
        super.release();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }

    public boolean visibleToUser;


}
