/*
 * Shows one album's tracks as a paged list and keeps each row's playing flag in step with a shared
 * music player. loadTracks requests pages of `pageSize` tracks by album id. RefreshHandler then
 * merges them through updateTrackList and moves the paging state forward. Player events from
 * MusicPlayerContext, together with the current track, are pushed into `playbackSubject`. Its 450
 * ms chain calls updatePlayingState, which marks the matching row. Tapping a row hands the whole
 * list to the player and opens MusicPlayerActivity3. initView must run before onStart, because it
 * creates `playbackSubject`.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.album;

import com.selrotro.lib.smart.assistant.R;
import com.vendor.app.remote.media.StringIds;
import app.ui.base.BaseFragment;
import com.vendor.app.remote.media.decoration.HttpClientWrapper;
import app.player.callback.MusicPlayerContext;
import com.vendor.app.remote.media.widget.TipItemBinder;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import com.vendor.app.remote.media.widget.binder.track.DismissListener;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.TipDialog;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import selbevia.obfuscator.StringDecoder;

/**
 * A BaseFragment that expects `hostActivity` to be set before initView runs, since nearly every
 * step here uses it as the context.
 */
public class MusicTrackListFragment3 extends BaseFragment {

    /**
     * Bundle key for the first argument; newInstance writes it and initView reads it back.
     */
    public static final String ARG_FIRST = StringDecoder.decode(new byte[]{}, "");

    // 视图组件
    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;

    // 状态参数
    public String argFirst;
    public String albumId;
    public String loadingText;
    public String sortLabel;
    public String emptyText;
    /**
     * Set while a request is in flight, so a second loadTracks call returns at once instead of
     * sending a duplicate page request.
     */
    public boolean loading = false;
    /**
     * One-based number of the next page to request. RefreshHandler moves it forward after results
     * arrive, and the refresh callback resets it to 1.
     */
    public int page = 1;
    /**
     * Sent as the page size and also used as the full-page test. A batch with fewer than 25 tracks
     * marks the list as having no more data.
     */
    public int pageSize = 25;
    public String requestTag = StringDecoder.decode(new byte[]{}, "");
    public boolean visibleToUser;
    public boolean sameAlbum = false;
    /**
     * Index in trackItems of the row last marked as current, written by updatePlayingState and by
     * track clicks.
     */
    public int playingPosition = 1;

    // 数据适配器
    public me.drakeet.multitype.MultiTypeAdapter trackAdapter;
    public MusicPlayerContext playerManager;
    public RefreshHandler refreshHandler;
    public TipDialog loadingDialog;

    // 列表数据
    public List<CommTrackBean> fetchedTracks = new ArrayList<>();
    /**
     * Holds the single status row (loading, empty or error) that replaces the list through
     * OooO0oO.
     */
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    /**
     * Every track loaded so far across pages. Playing flags, clicks and the player's play list all
     * work on this list.
     */
    public ArrayList<CommTrackBean> trackItems = new ArrayList<>();
    /**
     * Receives the track to highlight. It is created lazily in subscribeWithDelay and must exist
     * before onStart or RefreshHandler pushes into it.
     */
    public PublishSubject<CommTrackBean> playbackSubject;

    static {
        // Runs once when the class loads and sets the process-wide default header and footer for
        // every SmartRefreshLayout, not only this fragment's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                //刷新头设置为透明
                refreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_text);
                // The header uses a transparent background with the refresh_text accent color and
                // hides the last-refresh time.
                return new ClassicsHeader(context).setEnableLastTime(false);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
                // The load-more footer uses a title text size of 20.
                return new ClassicsFooter(context).setTextSizeTitle(20);
            }
        });
    }

    /**
     * Packs both values into the arguments Bundle, which survives fragment re-creation, instead of
     * setting fields directly.
     */
    public static MusicTrackListFragment3 newInstance(String first, String id) {
        MusicTrackListFragment3 fragment = new MusicTrackListFragment3();
        Bundle args = new Bundle();
        args.putString(ARG_FIRST, first);
        // This key must equal the one initView uses to read `albumId`, or the album id comes back
        // null.
        args.putString(StringDecoder.decode(new byte[]{}, ""), id);
        fragment.setArguments(args);
        return fragment;
    }

    // 内部处理类 - 数据刷新逻辑
    public class RefreshHandler extends Handler {
        public RefreshHandler(Looper looper) {
            super(looper);
        }


        /**
         * Merges the newly fetched batch into the list, then settles the refresh and load-more
         * indicators and the page counter.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips the work when the activity has been destroyed or the view is gone, since the
            // UI calls below would hit dead views.
            if (hostActivity == null || hostActivity.isDestroyed() || refreshLay == null) {
                return;
            }

            updateTrackList();
            // Turns both gestures back on, because initView and the error path switch load-more
            // off.
            setRefreshEnabled(true, true);

            // First page example: 25 tracks finish the refresh and page becomes 2 with load-more
            // still open. 10 tracks also make page 2, but no-more-data is set. The current track
            // is then re-sent so its row gets highlighted.
            if (page == 1) { // 首页数据逻辑
                refreshLay.finishRefresh();
                if (fetchedTracks.size() < pageSize) {
                    refreshLay.setNoMoreData(true);
                    refreshLay.finishLoadMoreWithNoMoreData();
                }

                // 关联播放状态
                CommTrackBean currentTrack = MusicPlayerContext.currentTrack;
                if (currentTrack != null) {
                    playbackSubject.OooO0Oo(currentTrack);
                }
                page++;
            } else { // 分页数据逻辑
                // Later pages move `page` forward only when the batch is full. A short batch
                // closes load-more and leaves `page` as it is.
                if (fetchedTracks.size() < pageSize) {
                    refreshLay.setNoMoreData(true);
                    refreshLay.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLay.finishLoadMore();
                    page++;
                }
            }
        }
    }

    // 更新音轨列表数据（核心业务逻辑）
    public void updateTrackList() {
        // Shows the empty tip (type 3) only when this batch and the whole list are both empty.
        // Otherwise the adapter is pointed at trackItems and the batch is appended.
        if (fetchedTracks == null || fetchedTracks.size() == 0) {
            if (trackItems == null || trackItems.size() == 0) {
                tipItems.clear();
                ListTipBean tipBean = new ListTipBean(3);
                tipItems.add(tipBean);
                trackAdapter.OooO0oO(tipItems);
            } else {
                trackAdapter.setItems(trackItems);
                // The batch is appended after setItems. The rows show up because of the
                // notifyDataSetChanged call at the end.
                trackItems.addAll(fetchedTracks);
            }

        } else {
            trackAdapter.setItems(trackItems);
            trackItems.addAll(fetchedTracks);
        }
        trackAdapter.notifyDataSetChanged();
    }

    // 显示加载状态（业务状态处理）
    public void showLoadingTip(ListTipBean tipBean) {
        // The parameter is ignored: the tip is always a new type-1 entry, which replaces whatever
        // the adapter was showing.
        tipItems.clear();
        ListTipBean newTip = new ListTipBean(1);
        tipItems.add(newTip);
        trackAdapter.OooO0oO(tipItems);
        trackAdapter.notifyDataSetChanged();
    }

    // 播放状态观察者（核心状态处理）
    public final Observer<Integer> createPlaybackStatusObserver() {
        // Maps player event codes to list updates. Codes 10001 and 280 re-send the current track
        // to `playbackSubject`. Code 276 reports `errorMessage`. Codes 259, 260 and 10000 clear
        // flags on fetchedTracks only, not on the full trackItems list.
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(Integer playstate) {
                switch (playstate) {
                    case 10001:
                        playbackSubject.OooO0Oo(MusicPlayerContext.currentTrack);
                        break;
                    case 276:
                        String error = MusicPlayerContext.errorMessage;
                        // `errorMessage` is compared with equals, so it must not be null when code
                        // 276 arrives.
                        if (error.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();

                        } else if (!error.equals("")) {
                            Toast.makeText(hostActivity, error, Toast.LENGTH_LONG).show();

                        }
                        // Only for the listed messages are all playing flags in trackItems
                        // cleared. Any other error leaves the rows as they are.
                        if (error.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                error.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            for (int i = 0; i < trackItems.size(); i++) {
                                trackItems.get(i).setIsPlay(0);
                            }
                            trackAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 259:
                        for (int i = 0; i < fetchedTracks.size(); i++) {
                            fetchedTracks.get(i).setIsPlay(0);
                        }
                        trackAdapter.notifyDataSetChanged();
                        break;
                    case 280:
                        playbackSubject.OooO0Oo(MusicPlayerContext.currentTrack);
                        break;
                    case 260:
                        for (int i = 0; i < fetchedTracks.size(); i++) {
                            fetchedTracks.get(i).setIsPlay(0);
                        }
                        trackAdapter.notifyDataSetChanged();
                        break;
                    case 10000:
                        for (int i = 0; i < fetchedTracks.size(); i++) {
                            fetchedTracks.get(i).setIsPlay(0);
                        }
                        trackAdapter.notifyDataSetChanged();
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

    // 音轨观察者（核心数据处理）
    public final Observer<CommTrackBean> createTrackObserver() {
        return new Observer<CommTrackBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(CommTrackBean track) {
                // Marks the row that matches the incoming track, and clears `sameAlbum` when the
                // track belongs to a different album than this list.
                String previousId = track.getId();
                updatePlayingState(track);
                if (!previousId.equals(track.getId())) {
                    updatePlayingState(track);
                }

                if (!track.getAlbumId().equals(albumId)) {
                    MusicTrackListFragment3.this.sameAlbum = false;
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

    // 加载音轨数据（网络请求逻辑）
    public void loadTracks() {
        // Sends one page request for `albumId` using the current `page` and `pageSize`.
        // fetchedTracks is cleared first, so it only ever holds the latest batch.
        if (loading) {
            return;
        }
        loading = true;
        fetchedTracks.clear();

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), albumId);
        params.put(StringDecoder.decode(new byte[]{}, ""), page + "");
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + pageSize);

        CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList trackList) {
                // A result is handed to DismissListener only when it has tracks and the host still
                // exists. Otherwise nothing reaches the list.
                if (trackList != null && trackList.getTracks() != null) {
                    if (hostActivity != null) {
                        new DismissListener(this, trackList).start();
                    }
                }

                // Cleared right after the hand-off on every success, so another request can start
                // before the handed-off batch has been shown.
                loading = false;

            }

            @Override
            public void onError(int i, String s) {
                // On failure the list is replaced by an error tip (type 4) carrying the SDK
                // message. Load-more is turned off but pull-to-refresh stays on, so the user can
                // retry.
                String errorMsg = StringDecoder.decode(new byte[]{}, "") + i + StringDecoder.decode(new byte[]{}, "") + s;
                loading = false;
                if(refreshLay != null) {
                    tipItems.clear();
                    ListTipBean tipBean = new ListTipBean(4);
                    tipBean.setMsg(s);
                    tipItems.add(tipBean);
                    trackAdapter.OooO0oO(tipItems);
                    trackAdapter.notifyDataSetChanged();
                    // 刷新配置
                    setRefreshEnabled(true, false);
                    // Both indicators are finished so neither spinner stays visible after the
                    // failure.
                    refreshLay.finishRefresh();
                    refreshLay.finishLoadMore();
                }

            }
        });

    }

    // 订阅当前音轨的变化（450 毫秒）
    public void subscribeWithDelay() {
        // Creating the subject only when missing keeps the same instance if the view is rebuilt,
        // though each call adds another subscription chain.
        if (playbackSubject == null) {
            playbackSubject = PublishSubject.create();
        }
        // The chain passes 450 ms through OoooOOO, the main-thread scheduler through Oooo0O0, and
        // AutoDispose tied to the view lifecycle's ON_DESTROY through OooO. It then attaches
        // createTrackObserver through OooO0OO.
        playbackSubject.OoooOOO(450, TimeUnit.MILLISECONDS)
                .Oooo0O0(AndroidSchedulers.mainThread())
                .OooO(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .OooO0OO(createTrackObserver());
    }

    // 设置刷新状态（UI 控制逻辑）
    public void setRefreshEnabled(boolean enableRefresh, boolean enablePagination) {
        // Each call also installs a new refresh/load-more listener, replacing the previous one,
        // alongside the two enable flags.
        refreshLay.setEnableRefresh(enableRefresh);
        refreshLay.setEnableLoadMore(enablePagination);
        refreshLay.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onNext(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before reloading, so a reload never
                // appends onto old rows.
                page = 1;
                trackItems.clear();
                trackAdapter.notifyDataSetChanged();
                loadTracks();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever `page` currently holds, which RefreshHandler has already moved
                // to the next page.
                loadTracks();

            }
        });
    }

    // 更新播放状态（核心状态处理）
    public void updatePlayingState(CommTrackBean currentTrack) {
        // Matches by id and shows the row as playing only when `getPlayState()` returns 1. Every
        // other row that shows as playing is cleared. For ids [a,b,c] with b current and state 1,
        // only b gets isPlay 1 and playingPosition becomes 1.
        for (int i = 0; i < trackItems.size(); i++) {
            if (trackItems.get(i).getId().equals(currentTrack.getId())) {
                if (playerManager.getPlayState() == 1) {
                    trackItems.get(i).setIsPlay(1);
                } else {
                    trackItems.get(i).setIsPlay(0);
                }
                playingPosition = i;
            } else {
                if (trackItems.get(i).getIsPlay() == 1) {
                    trackItems.get(i).setIsPlay(0);
                }
            }
        }
        trackAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_detail;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // Reads the arguments written by newInstance. Without them `albumId` stays null and is
        // still sent in the request.
        if (getArguments() != null) {
            argFirst = getArguments().getString(ARG_FIRST);
            albumId = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
        }
        loadingText = getString(StringIds.music_base);
        sortLabel = getString(StringIds.music_accent_light);
        emptyText = getString(StringIds.music_accent_dark);
        // Uses the application context, so the player context does not hold on to this activity.
        playerManager = MusicPlayerContext.getInstance(hostActivity.getApplicationContext());

        // 初始化订阅
        subscribeWithDelay();

        // RecyclerView 配置
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 1);
        // A one-column grid with a divider decoration in the divider_line color between rows.
        recyclerMusic.setLayoutManager(layoutManager);
        recyclerMusic.addItemDecoration(new HttpClientWrapper(hostActivity, 1, 1,
                androidx.core.content.ContextCompat.getColor(hostActivity, R.color.divider_line)));

        // The adapter has one binder for track rows and one for tip rows, so trackItems and the
        // tip list can be swapped into the same RecyclerView.
        trackAdapter = new me.drakeet.multitype.MultiTypeAdapter();
        TrackItemBinder cartBinder = new TrackItemBinder();
        cartBinder.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onOpenPlayer(CommTrackBean commTrackBean) {

                Intent intent = new Intent(hostActivity, MusicPlayerActivity3.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), commTrackBean);
                MusicTrackListFragment3.this.startActivity(intent);
            }

            @Override
            public void onTrackClick(CommTrackBean commTrackBean) {

                for (int i = 0; i < trackItems.size(); i++) {
                    if (commTrackBean.getId().equals(trackItems.get(i).getId())) {
                        if (MusicPlayerContext.getConnectMode() == 1) {
                            // In connect mode 1, a track without a web URL shows the dialog and
                            // returns. That also stops the loop, so rows after it keep their old
                            // flags.
                            if (commTrackBean.getTackWebUrl() == null || commTrackBean.getTackWebUrl().equals("")) {
                                loadingDialog.show();
                                loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                                return;
                            }
                        }
                        Intent intent = new Intent(hostActivity, MusicPlayerActivity3.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), trackItems.get(i));
                        MusicTrackListFragment3.this.startActivity(intent);

                        // Picks the mode code from the track type. Both known types and the
                        // fallback all join a prefix with the album id.
                        String modelName = commTrackBean.getType();
                        String modelCode = StringDecoder.decode(new byte[]{}, "") + commTrackBean.getAlbumId();
                        if (modelName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            modelCode = StringDecoder.decode(new byte[]{}, "") + commTrackBean.getAlbumId();
                        } else if (modelName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            modelCode = StringDecoder.decode(new byte[]{}, "") + commTrackBean.getAlbumId();
                        }
                        // 设置播放列表
                        if (trackItems != null && trackItems.size() > 0) {
                            // Gives the player the whole loaded list and the tapped track, so
                            // playback can move through the album from that track.
                            playerManager.setPlayList(trackItems,
                                    trackItems.get(i),
                                    modelName, StringDecoder.decode(new byte[]{}, ""), modelCode);
                        }
                        trackItems.get(i).setIsPlay(1);
                        playingPosition = i;
                        trackAdapter.notifyItemChanged(i);
                    } else {
                        // Clears the old playing row with a single-item update instead of
                        // redrawing the whole list.
                        if (trackItems.get(i).getIsPlay() == 1) {
                            trackItems.get(i).setIsPlay(0);
                            trackAdapter.notifyItemChanged(i);
                        }

                    }
                }

            }
        });
        trackAdapter.OooO0o0(CommTrackBean.class, cartBinder);
        trackAdapter.OooO0o0(ListTipBean.class, new TipItemBinder());
        recyclerMusic.setAdapter(trackAdapter);

        trackAdapter.setItems(trackItems);

        // 刷新参数设置
        setRefreshEnabled(true, true);
        // Shows the loading tip and then turns off both gestures until the first result comes
        // back.
        showLoadingTip(new ListTipBean(1));
        setRefreshEnabled(false, false);
        loadTracks();
        // Created after the first request is sent. Confirming the dialog closes the whole host
        // activity.
        loadingDialog = new TipDialog(hostActivity);
        loadingDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                loadingDialog.dismiss();
                hostActivity.finish();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();

        // Subscribes to player events on each start, disposed by AutoDispose bound to this
        // fragment's lifecycle.
        MusicPlayerContext.getEventObservable().Oooo0O0(AndroidSchedulers.mainThread())
                .OooO(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .OooO0OO(createPlaybackStatusObserver());

        // Re-syncs highlighting when the fragment comes back. It sends the current track if there
        // is one, and otherwise clears any row still marked as playing.
        CommTrackBean commTrackBean = MusicPlayerContext.currentTrack;
        if (commTrackBean != null) {
            playbackSubject.OooO0Oo(commTrackBean);
        } else {
            for (int i = 0; i < trackItems.size(); i++) {
                if (trackItems.get(i).getIsPlay() == 1) {
                    trackItems.get(i).setIsPlay(0);
                    trackAdapter.notifyItemChanged(i);
                }

            }
        }

    }


    @Override
    public void onInvisible() {
        super.onInvisible();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores the visibility hint in `visibleToUser`.
        this.visibleToUser = isVisibleToUser;
    }


}
