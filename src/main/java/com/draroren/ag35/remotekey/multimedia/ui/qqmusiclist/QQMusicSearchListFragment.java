/*
 * Searches songs through the shared MusicPlayerContext music API and shows them page by page in a
 * RecyclerView inside a SmartRefreshLayout, with tip rows for loading, empty and failed states.
 * initView wires the adapter and starts the first loadSearch. Each answer is parsed into
 * searchTracks and handed to SearchResultTask on the UI thread, and refreshAdapterList appends it
 * to playlistTracks, the list that tapped tracks are played from. The isLoading flag lets only one
 * request run at a time. Player events and the current track are pushed into trackSubject,
 * debounced, and applied by updatePlayState to mark the playing row.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import com.selrotro.lib.smart.assistant.R;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.player.util.TrackUtils;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.ConfirmDialog;
import com.app.common.library.media.view.task.SearchResultTask;
import app.collect.task.PlaybackState;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import selbevia.obfuscator.StringDecoder;

/**
 * Keeps two lists: searchTracks holds the page from the latest request and playlistTracks holds
 * the running total. A refresh clears the total and a load more adds to it.
 */
public class QQMusicSearchListFragment extends LazyLoadFragment {

    /**
     * Bundle key under which newInstance stores sortOrder; initView reads it back into searchWord.
     */
    public static final String ARG_KEY = StringDecoder.decode(new byte[]{}, "");
    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    public ConfirmDialog dialog;
    /**
     * Set in initView from the application context. updatePlayState reads its play state, and a
     * value of 1 marks a row as playing.
     */
    public MusicPlayerContext playerContext;
    /**
     * Set by loadSearch before each request, and while it is true further loadSearch calls return
     * at once. In this class only DelayedCheckTask clears it; setLoading lets outside code do so.
     */
    public boolean isLoading = false;
    /**
     * A page shorter than this, e.g. 12 tracks against 30, is taken as the last one and switches
     * the footer to no more data.
     */
    public int pageSize = 30;   //每页歌曲数
    public String searchWord;//搜索的关键字
    public String albumId;
    /**
     * Tracks pushed here pass the 450 ms debounce set up in setupSubject before updatePlayState
     * runs, so a burst of events causes one list update.
     */
    public io.reactivex.subjects.PublishSubject<CommTrackBean> trackSubject;
    /**
     * Set when the user taps a track. Cleared when the playing track's album differs from albumId,
     * or by DelayedCheckTask.
     */
    public boolean autoPlayFlag = false;    //自动播放
    public MultiTypeAdapter musicAdapter;
    public List<CommTrackBean> searchTracks = new ArrayList<>();//每次加载的歌曲

    public ArrayList<ListTipBean> tipList = new ArrayList<>();//刷新视图数据正在加载，暂无数据，加载失败
    public List<CommTrackBean> playlistTracks = new ArrayList<>();//所有的歌曲

    public boolean isVisibleToUser;

    public int currentIndex = 1;

    public static String getAlbumId(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.albumId;
    }

    static {
        // Runs once when the class loads and sets the process-wide default header and footer for
        // every SmartRefreshLayout, not only this fragment's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The transparent primary colour is the header background; the accent colour is
                // used for its text and arrow.
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
                // Hides the last-updated time line under the header text.
                return new ClassicsHeader(context).setEnableLastTime(false);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20.0F);
            }
        });
    }

    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;

    /**
     * Packs both values into the arguments bundle so they survive fragment recreation. initView
     * reads sortOrder back as searchWord and categoryId as albumId.
     */
    public static QQMusicSearchListFragment newInstance(String sortOrder, String categoryId) {
        QQMusicSearchListFragment fragment = new QQMusicSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY, sortOrder);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posted five seconds after each request starts. It acts only if loading is still flagged, the
     * list already holds more than two tracks, the view is bound and its requestTime compares
     * equal to lastRequestTime. It then ends load more with no more data and clears isLoading and
     * autoPlayFlag.
     */
    public class DelayedCheckTask implements Runnable {
        public Long requestTime;

        public DelayedCheckTask(Long requestTime) {
            this.requestTime = requestTime;
        }

        @Override
        public void run() {
            // Example: with three tracks shown and no answer after 5 s, the footer shows no more
            // data. With an empty first load (size 0) nothing changes and isLoading stays true.
            if (isLoading && playlistTracks.size() > 2 && refreshLay != null && requestTime == lastRequestTime) {
                //当前还在初始化加载
                refreshLay.setNoMoreData(true);
                refreshLay.finishLoadMoreWithNoMoreData();
                isLoading = false;
                autoPlayFlag = false;
            }
        }
    }

    /**
     * Time in milliseconds of the newest loadSearch call, handed to its DelayedCheckTask.
     */
    public Long lastRequestTime;

    /**
     * isRefresh is passed both to searchSongs and to SearchResultTask. A call made while isLoading
     * is set is dropped, not queued.
     */
    public void loadSearch(final boolean isRefresh) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // new Handler() binds to the calling thread's looper, so loadSearch must be called from a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        lastRequestTime = new Date().getTime();
        handler.postDelayed(new DelayedCheckTask(lastRequestTime), 5000);
        MusicPlayerContext.getInstance(hostActivity).musicApi.searchSongs(
                searchWord,
                isRefresh,
                StringDecoder.decode(new byte[]{}, ""),
                new PlaybackState.Callback() {
                    @Override
                    public void onResult(HashMap<String, Object> map) {
                        // Only an answer whose flag entry equals the expected value is parsed; any
                        // other answer shows the failure tip below.
                        if (map.get(StringDecoder.decode(new byte[]{}, "")) != null && map.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            // A payload under three characters, e.g. an empty JSON array of two
                            // characters, holds no tracks and is dropped without touching the
                            // view.
                            if (map.get(StringDecoder.decode(new byte[]{}, "")) == null || map.get(StringDecoder.decode(new byte[]{}, "")).toString().length() < 3) {
                                return;
                            }
                            String tracksJson = map.get(StringDecoder.decode(new byte[]{}, "")).toString();
                            if (PlaybackState.EMPTY_DATA.equals(tracksJson)) {
                                return;
                            }
                            //解析搜索歌曲
                            JsonArray jsonArray = new JsonParser().parse(tracksJson).getAsJsonArray();
                            searchTracks = TrackUtils.parseTracks(jsonArray);
                            // Stops if the fragment has lost its activity or view while the
                            // request was running.
                            if (activityOf(QQMusicSearchListFragment.this) == null || recyclerMusic == null) {
                                return;
                            }
                            // Hands the parsed page to SearchResultTask on the UI thread, with
                            // isRefresh telling it whether this was a refresh.
                            uiActivityOf(QQMusicSearchListFragment.this).runOnUiThread(new SearchResultTask(QQMusicSearchListFragment.this, isRefresh));
                        } else {
                            // Replaces the shown list with a single tip row of type 4 that carries
                            // a message, stops both spinners, and leaves refresh on but load more
                            // off.
                            tipList.clear();
                            ListTipBean listTipBean = new ListTipBean(4);
                            listTipBean.setMsg(StringDecoder.decode(new byte[]{}, ""));
                            tipList.add(listTipBean);
                            musicAdapter.setItems(tipList);
                            musicAdapter.notifyDataSetChanged();
                            //刷新隐藏加载圈
                            setRefreshEnabled(true, false);
                            refreshLay.finishRefresh();
                            refreshLay.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The static accessors below give outside code the host activity, the loading flag and the
     * adapter. Every activity accessor returns the same hostActivity.
     */
    public static FragmentActivity activityOf(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.hostActivity;
    }

    public static FragmentActivity finishingActivityOf(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.hostActivity;
    }

    public static boolean isLoading(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.isLoading;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setLoading(QQMusicSearchListFragment qqMusicSearchListFragment, boolean z) {
        qqMusicSearchListFragment.isLoading = z;
        return z;
    }

    public static FragmentActivity uiActivityOf(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.hostActivity;
    }

    public static FragmentActivity toastActivityOf(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.hostActivity;
    }

    public static FragmentActivity tipToastActivityOf(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.hostActivity;
    }

    public static MultiTypeAdapter getAdapter(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.musicAdapter;
    }

    public static FragmentActivity playerLaunchActivityOf(QQMusicSearchListFragment qqMusicSearchListFragment) {
        return qqMusicSearchListFragment.hostActivity;
    }

    /**
     * Ignores its argument and always shows a new tip row of type 1 in place of the list.
     */
    public void showLoadingTip(ListTipBean tip) {
        tipList.clear();
        ListTipBean listTipBean = new ListTipBean(1);
        tipList.add(listTipBean);
        musicAdapter.setItems(tipList);
        musicAdapter.notifyDataSetChanged();
    }

    //播放器事件监听
    public final Observer<Integer> playerEventObserver() {
        // Subscribed in onStart on the main thread. Events 280 and 10001 feed the current track to
        // trackSubject. Events 259, 260 and 10000 clear the playing mark. Event 276 reports
        // MusicPlayerContext.errorMessage. Other codes are ignored.
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer eventType) {
                switch (eventType) {
                    case 280:
                        trackSubject.onNext(MusicPlayerContext.currentTrack);
                        break;
                    case 10001:
                        trackSubject.onNext(MusicPlayerContext.currentTrack);
                        break;
                    case 259:
                    case 260:
                        // Clears the mark only on the entries of the latest page, searchTracks,
                        // then redraws the whole list.
                        for (int i = 0; i < searchTracks.size(); i++) {
                            searchTracks.get(i).setIsPlay(0);
                        }
                        musicAdapter.notifyDataSetChanged();
                        break;
                    case 10000:
                        for (int i = 0; i < searchTracks.size(); i++) {
                            searchTracks.get(i).setIsPlay(0);
                        }
                        musicAdapter.notifyDataSetChanged();
                        break;
                    case 276:
                        // One known message gets a fixed toast text, any other non-empty message
                        // is shown as it is, and an empty one shows nothing. Either of two known
                        // messages also clears every playing mark in playlistTracks.
                        String errorTip = MusicPlayerContext.errorMessage;
                        if (errorTip.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            Toast.makeText(tipToastActivityOf(QQMusicSearchListFragment.this), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                        } else if (!errorTip.equals("")) {
                            Toast.makeText(toastActivityOf(QQMusicSearchListFragment.this), errorTip, Toast.LENGTH_LONG).show();
                        }
                        if (errorTip.equals(StringDecoder.decode(new byte[]{}, "")) || errorTip.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            for (int i = 0; i < playlistTracks.size(); i++) {
                                playlistTracks.get(i).setIsPlay(0);
                            }
                            musicAdapter.notifyDataSetChanged();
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

    //播放
    public void playTrack(CommTrackBean track, List<CommTrackBean> list, String patternlistId) {
        // Hands the whole list and the chosen track to the player, with patternlistId appended to
        // a fixed prefix in one argument.
        MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).playList(list, track, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + patternlistId, StringDecoder.decode(new byte[]{}, ""));
        // If the player has not set currentTrack yet, the tapped track is stored so that later
        // events can find it.
        if (MusicPlayerContext.currentTrack == null) {
            MusicPlayerContext.currentTrack = track;
        }
    }

    //搜索
    public void search(String keyword, String acid) {
        // Clears the shown tracks and stores the new keyword and album id before a first-page
        // load. While isLoading is set, loadSearch does nothing.
        playlistTracks.clear();
        musicAdapter.notifyDataSetChanged();   //刷新视图
        searchWord = keyword;
        albumId = acid;
        loadSearch(true);
    }

    public void setupSubject() {
        if (trackSubject == null) {
            trackSubject = io.reactivex.subjects.PublishSubject.create();
        }
        // Only the last track pushed within a 450 ms window reaches trackObserver, and it arrives
        // on the main thread. Each call adds another subscription to the same subject.
        trackSubject.debounce(450L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(trackObserver());
    }

    public final Observer<CommTrackBean> trackObserver() {
        return new Observer<CommTrackBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommTrackBean track) {
                String playingId = track.getId();
                // Marks this track's row as playing or not according to the player's state.
                updatePlayState(track);
                if (!playingId.equals(track.getId())) {
                    updatePlayState(track);
                }
                // A playing track from an album other than this list's albumId turns off
                // autoPlayFlag.
                if (!track.getAlbumId().equals(getAlbumId(QQMusicSearchListFragment.this))) {
                    autoPlayFlag = false;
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
     * Sets which gestures are allowed and installs a new listener on each call. Pulling down
     * clears playlistTracks and reloads from the first page; pulling up asks for the next page.
     */
    public void setRefreshEnabled(boolean enableRefresh, boolean enableLoadMore) {
        refreshLay.setEnableRefresh(enableRefresh);
        refreshLay.setEnableLoadMore(enableLoadMore);
        refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                playlistTracks.clear();
                musicAdapter.notifyDataSetChanged();
                loadSearch(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadSearch(false);
            }
        });
    }

    //刷新配置适配器数据
    public void refreshAdapterList() {
        // There are three cases. With no new tracks and nothing shown yet, a single tip row of
        // type 3 appears. Otherwise the adapter is pointed at playlistTracks and the new page is
        // appended, e.g. 30 shown plus 30 new gives 60 rows after the final notify.
        if (searchTracks == null || searchTracks.size() == 0) {
            if (playlistTracks == null || playlistTracks.size() == 0) {
                tipList.clear();
                ListTipBean listTipBean = new ListTipBean(3);
                tipList.add(listTipBean);
                musicAdapter.setItems(tipList);
            } else {
                musicAdapter.setItems(playlistTracks);
                playlistTracks.addAll(searchTracks);
            }
        } else {
            musicAdapter.setItems(playlistTracks);
            playlistTracks.addAll(searchTracks);
        }
        musicAdapter.notifyDataSetChanged();
    }

    /**
     * Walks playlistTracks once. A row whose id matches is marked playing only when getPlayState()
     * is 1, and its index goes to currentIndex; every other marked row is cleared. Matching is by
     * id, so every row with that id is treated alike.
     */
    public void updatePlayState(CommTrackBean track) {
        for (int i = 0; i < playlistTracks.size(); i++) {
            if (playlistTracks.get(i).getId().equals(track.getId())) {
                if (playerContext.getPlayState() == 1) {
                    playlistTracks.get(i).setIsPlay(1);
                } else {
                    playlistTracks.get(i).setIsPlay(0);
                }
                currentIndex = i;
            } else {
                if (playlistTracks.get(i).getIsPlay() == 1) {
                    playlistTracks.get(i).setIsPlay(0);
                }
            }
        }
        musicAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a loaded page, and is skipped if the activity is gone or destroyed or the view is
     * unbound. After a refresh it stops the header and pushes the current track again so the
     * playing row is marked in the new list. After load more it stops the footer. In both cases
     * fewer than pageSize tracks ends paging.
     */
    public void onDataLoaded(boolean resetList) {
        if (hostActivity == null || hostActivity.isDestroyed() || refreshLay == null) {
            return;
        }
        refreshAdapterList();
        // Turns on both refresh and load more once a result has arrived; initView had both off.
        setRefreshEnabled(true, true);
        if (resetList) {
            refreshLay.finishRefresh();
            if (searchTracks.size() < pageSize) {
                refreshLay.setNoMoreData(true);
                refreshLay.finishLoadMoreWithNoMoreData();
            }
            if (MusicPlayerContext.currentTrack != null) {
                trackSubject.onNext(MusicPlayerContext.currentTrack);
            }
        } else {
            if (searchTracks.size() < pageSize) {
                refreshLay.setNoMoreData(true);
                refreshLay.finishLoadMoreWithNoMoreData();
            } else {
                refreshLay.finishLoadMore();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_list_layout;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            searchWord = getArguments().getString(ARG_KEY);
            albumId = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
        }
        playerContext = MusicPlayerContext.getInstance(hostActivity.getApplicationContext());
        setupSubject();
        // A one-column grid, so rows lay out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 1);
        recyclerMusic.setLayoutManager(layoutManager);
        musicAdapter = new MultiTypeAdapter();

        TrackItemBinder cart = new TrackItemBinder();
        // Tapping the item opens MusicPlayerActivity3 with the track put in the intent.
        cart.setOnItemClickListener(new TrackItemBinder.OnItemClickListener() {
            @Override
            public void onItemClick(CommTrackBean track) {
                Intent intent = new Intent(playerLaunchActivityOf(QQMusicSearchListFragment.this), MusicPlayerActivity3.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), track);
                startActivity(intent);
            }
        });
        // Plays from the whole playlistTracks, marks the tapped row and clears any other marked
        // row, notifying only the changed positions.
        cart.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean track) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, ""), track.getType() + StringDecoder.decode(new byte[]{}, "") + track.getTrackTitle());
                for (int i = 0; i < playlistTracks.size(); i++) {
                    if (track.getId().equals(playlistTracks.get(i).getId())) {
                        playTrack(track, playlistTracks, StringDecoder.decode(new byte[]{}, ""));
                        autoPlayFlag = true;
                        playlistTracks.get(i).setIsPlay(1);
                        currentIndex = i;
                        musicAdapter.notifyItemChanged(i);
                    } else {
                        if (playlistTracks.get(i).getIsPlay() == 1) {
                            playlistTracks.get(i).setIsPlay(0);
                            musicAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });

        // Rows are bound by item class: tracks by TrackItemBinder and tip rows by ListTipBinder.
        musicAdapter.register(CommTrackBean.class, cart);
        musicAdapter.register(ListTipBean.class, new ListTipBinder());
        recyclerMusic.setAdapter(musicAdapter);
        musicAdapter.setItems(playlistTracks);
        // Shows the tip row and disables both gestures until the first answer arrives.
        showLoadingTip(new ListTipBean(1));
        setRefreshEnabled(false, false);
        loadSearch(true);
        // Confirming the dialog dismisses it and closes the host activity.
        dialog = new ConfirmDialog(hostActivity);
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finishingActivityOf(QQMusicSearchListFragment.this).finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // AutoDispose ties the subscription to this fragment's lifecycle, so a subscription made
        // in onStart ends at the matching stop, and each start makes a fresh one.
        MusicPlayerContext.getEventObservable().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(playerEventObserver());
        // With a current track, its row is marked through the debounced subject. With none, any
        // leftover playing mark is cleared row by row.
        if (MusicPlayerContext.currentTrack != null) {
            trackSubject.onNext(MusicPlayerContext.currentTrack);
        } else {
            for (int i = 0; i < playlistTracks.size(); i++) {
                if (playlistTracks.get(i).getIsPlay() == 1) {
                    playlistTracks.get(i).setIsPlay(0);
                    musicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

}
