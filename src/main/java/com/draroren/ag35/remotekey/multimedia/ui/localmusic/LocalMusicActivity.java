/*
 * Shows the device's local music tracks in a single-column RecyclerView and hands playback to a
 * shared MusicPlayerContext, opening MusicPlayerActivity3 every time something is played. onCreate
 * loads tracks through LocalTrackLoader, registers binders for track rows and for an empty-list
 * tip, and wires up the play-all and back buttons. Pull-to-refresh reloads the list and resets
 * isListPlayback. currentTrack is copied from the player's static currentTrack in onStart and
 * whenever the player's event stream emits code 280. trackList, adapter and musicManager are set
 * in onCreate; the handlers that read them throw NullPointerException if any of them is still
 * null.
 */
package com.draroren.ag35.remotekey.multimedia.ui.localmusic;

import com.selrotro.lib.smart.assistant.R;
import support.ui.activity.BaseActivity;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import app.collect.media.LocalTrackLoader;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder.OnTrackClickListener;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import app.player.callback.MusicPlayerContext;
import com.dravavio.comm.util.LogUtil;
import app.statusbar.util.StatusBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.drakeet.multitype.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * 本地音乐列表界面
 * 展示本地音乐列表，支持点击播放、播放全部、下拉刷新等功能
 */
public final class LocalMusicActivity extends BaseActivity {
    /**
     * Single shared instance that holds the refresh header and footer factory setup; the null
     * argument goes to the marker constructor, which just delegates to the no-arg one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreate. A refresh replaces it with a new list object rather than refilling it,
     * and every play path reads it.
     */
    public List<CommTrackBean> trackList;                               // 本地音乐文件列表
    public MultiTypeAdapter adapter;                                    // 列表适配器：展示本地歌曲列表
    public MusicPlayerContext musicManager;                          // 全局音乐播放器管理器
    public CommTrackBean currentTrack;                          // 当前正在播放的歌曲
    /**
     * Starts false and goes back to false after each refresh. Any track tap sets it to true.
     * Play-all never changes it.
     */
    public boolean isListPlayback;                              // 标记是否正在执行列表播放（点击歌曲后设为true）
    /**
     * The same list is reused; it is cleared and refilled with exactly one ListTipBean each time
     * the track list turns out empty.
     */
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();                          // 无歌曲时的提示列表项

    /**
     * These static accessors let the anonymous listeners read and write the fields through an
     * explicit activity reference.
     */
    public static final void setListPlayback(LocalMusicActivity activity, boolean listPlayback) {
        activity.isListPlayback = listPlayback;
    }

    public static final boolean isListPlayback(LocalMusicActivity activity) {
        return activity.isListPlayback;
    }

    public static final List getTrackList(LocalMusicActivity activity) {
        return activity.trackList;
    }

    public static final void setTrackList(LocalMusicActivity activity, List list) {
        activity.trackList = list;
    }


    // ══════════════════════════════════════════════════════════════
    // 播放全部按钮点击事件（标题栏的"播放全部"按钮）
    // 流程：校验列表非空→打开播放器页面→判断当前播放歌曲是否在列表中
    //   不在 → 从列表第一首开始播放整个列表
    //   在 → 以当前歌曲播放整个列表
    // ══════════════════════════════════════════════════════════════
    public static final void onPlayAllClick(LocalMusicActivity activity, View view) {
        StringDecoder.decode(new byte[]{}, "");
        List<CommTrackBean> list = activity.trackList;
        if (list == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        if (list == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }

        // With no tracks, a Toast.LENGTH_LONG message (duration 1) is shown and neither the player
        // screen nor playback is started.
        if (list.size() == 0) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 1).show();
            return;
        }
        // isCurrentInList returns true when the current track is absent from the list, so this
        // branch starts from index 0. For example, with no current track the id becomes "-1", no
        // track matches, and the first track is both passed to the player screen and used as the
        // start of playList.
        if (activity.isCurrentInList()) {
            Intent intent = new Intent(((LinearLayout) activity.findViewById(R.id.play_all_layout)).getContext(), MusicPlayerActivity3.class);
            String extraKey = StringDecoder.decode(new byte[]{}, "");
            List<CommTrackBean> list2 = activity.trackList;
            if (list2 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            // get(0) has an element here because the size was checked as non-zero above.
            intent.putExtra(extraKey, list2.get(0));
            ((LinearLayout) activity.findViewById(R.id.play_all_layout)).getContext().startActivity(intent);
            // The player screen is launched before playList is called, so both get the same
            // starting track.
            MusicPlayerContext musicPlayerContext = activity.musicManager;
            if (musicPlayerContext == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            List<CommTrackBean> list3 = activity.trackList;
            if (list3 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            if (list3 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            musicPlayerContext.playList(list3, list3.get(0), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        } else {
            // Here the current track is in the list, so the whole list is handed to the player
            // starting at that track rather than at the top.
            Intent intent2 = new Intent(((LinearLayout) activity.findViewById(R.id.play_all_layout)).getContext(), MusicPlayerActivity3.class);
            intent2.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.getCurrentTrack());
            ((LinearLayout) activity.findViewById(R.id.play_all_layout)).getContext().startActivity(intent2);
            MusicPlayerContext musicPlayerContext2 = activity.musicManager;
            if (musicPlayerContext2 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            List<CommTrackBean> list4 = activity.trackList;
            if (list4 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            musicPlayerContext2.playList(list4, activity.getCurrentTrack(), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }

    }

    // ══════════════════════════════════════════════════════════════
    // 返回按钮点击事件（标题栏左上角的"<"箭头）
    // ══════════════════════════════════════════════════════════════
    public static final void onBackClick(LocalMusicActivity activity, View view) {
        // Only closes this screen; the clicked view is not used.
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();

    }

    public static final MultiTypeAdapter getAdapter(LocalMusicActivity activity) {
        return activity.adapter;
    }

    public static final MusicPlayerContext getMusicManager(LocalMusicActivity activity) {
        return activity.musicManager;
    }

    public final CommTrackBean getCurrentTrack() {
        return this.currentTrack;
    }

    // ══════════════════════════════════════════════════════════════
    // 监听全局播放器的事件流，收到事件码 280 时同步当前歌曲
    // ══════════════════════════════════════════════════════════════
    public final Observer<Integer> createObserver() {
        // onNext unboxes the emitted Number to an int and passes it to OooO0OO. onCreate observes
        // the stream on the main thread, so setCurrentTrack also runs there.
        return new Observer() {
            @Override
            public void onNext(Object obj) {
                OooO0OO(((Number) obj).intValue());
            }

            public void OooO0OO(int i) {
                // Only code 280 copies the player's static currentTrack into this screen; every
                // other code just prints a message to standard output.
                if (i == 280) {
                    LocalMusicActivity.this.setCurrentTrack(MusicPlayerContext.currentTrack);
                } else {
                    String message = StringDecoder.decode(new byte[]{}, "");
                    System.out.print((Object) message);
                }
            }

            @Override
            public void onComplete() {
            }

            // The Disposable is not kept, because AutoDispose in onCreate ends the subscription
            // with the lifecycle.
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                StringDecoder.decode(new byte[]{}, "");
            }

            // Errors are swallowed; after one, the stream stops and currentTrack stays at its last
            // value until onStart copies it again.
            @Override
            public void onError(Throwable th) {
                StringDecoder.decode(new byte[]{}, "");
            }
        };
    }

    /**
     * Chooses what the adapter shows. An empty trackList makes it show tipItems with one tip bean;
     * otherwise it shows the trackList instance itself, so later changes to that list appear after
     * the next notify. Both trackList and adapter must already be set.
     */
    public final void refreshTipsAndList() {
        List<CommTrackBean> list = this.trackList;
        if (list == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        if (list == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        if (list.size() == 0) {
            // Clearing before adding keeps tipItems at exactly one entry however many times this
            // runs.
            this.tipItems.clear();
            ListTipBean tipBean = new ListTipBean(3);
            this.tipItems.add(tipBean);
            MultiTypeAdapter typeAdapter = this.adapter;
            if (typeAdapter == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            typeAdapter.setItems(this.tipItems);
        } else {
            MultiTypeAdapter typeAdapter2 = this.adapter;
            if (typeAdapter2 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            List<CommTrackBean> list2 = this.trackList;
            if (list2 == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            typeAdapter2.setItems(list2);
        }
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        // A full rebind follows either branch, because the item list may have switched between
        // tips and tracks.
        listAdapter.notifyDataSetChanged();

    }

    // 当前歌曲不在列表中（或没有当前歌曲）时返回 true
    public final boolean isCurrentInList() {
        // The current track's id is turned into a string and compared against each track's getId
        // using Intrinsics.areEqual, which treats nulls as equal only to nulls. For example,
        // current id "42" and list ids ["7", "42"] match on the second track, so the method
        // returns false.
        CommTrackBean commTrackBean = this.currentTrack;
        Object id = -1;
        if (commTrackBean != null) {
            String trackId = commTrackBean.getId();
            if (trackId != null) {
                id = trackId;
            }
        }
        // stringPlus of "" and the boxed -1 gives "-1"; a real id string passes through unchanged,
        // so "-1" matches only a track whose id is literally "-1".
        String currentId = Intrinsics.stringPlus("", id);
        List<CommTrackBean> list = this.trackList;
        if (list == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        boolean found = false;
        // An empty list leaves found false, so the method returns true.
        if (!list.isEmpty()) {
            Iterator<CommTrackBean> it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getId(), currentId)) {
                    found = true;
                    break;
                }
            }
        }
        return !found;
    }

    public final void setCurrentTrack(CommTrackBean commTrackBean) {
        this.currentTrack = commTrackBean;
    }

    /**
     * z turns pull-to-refresh on and z2 turns load-more on; onCreate passes (true, false), so
     * onLoadMore is not triggered. Each call installs a new listener in place of the previous one.
     */
    public final void setupRefreshLayout(boolean z, boolean z2) {
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableRefresh(z);
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableLoadMore(z2);
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多时回调（无实际操作）
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                StringDecoder.decode(new byte[]{}, "");
            }
            // 下拉刷新时回调
            // 执行流程：清空现有列表 → 重新加载本地音乐 → 关闭刷新动画 → 更新列表
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                StringDecoder.decode(new byte[]{}, "");
                // The list the adapter currently holds is cleared and notified first. A fresh list
                // from LocalTrackLoader then replaces trackList, and refreshTipsAndList rebinds
                // the adapter to it.
                List tracks = getTrackList(LocalMusicActivity.this);
                if (tracks != null) {
                    tracks.clear();
                    MultiTypeAdapter listAdapter = getAdapter(LocalMusicActivity.this);
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                        List<CommTrackBean> tracks2 = LocalTrackLoader.loadTracks(LocalMusicActivity.this);
                        StringDecoder.decode(new byte[]{}, "");
                        setTrackList(LocalMusicActivity.this, tracks2);
                        ((SmartRefreshLayout) LocalMusicActivity.this.findViewById(R.id.refresh_layout)).finishRefresh();
                        refreshTipsAndList();
                        // With the flag reset, the next track tap sends the freshly loaded list to
                        // the player through playList again.
                        setListPlayback(LocalMusicActivity.this, false);

                        return;
                    }
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }

        });

    }

    // ══════════════════════════════════════════════════════════════
    // Activity 生命周期入口
    // setContentView → 刷新头/底工厂 → 初始化适配器+监听器 →加载本地音乐列表并填充RecyclerView
    // → 设置"播放全部"/"返回"按钮的OnClickListener
    // ══════════════════════════════════════════════════════════════
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_local_music);
        StatusBarUtils.setTranslucent(this);
        Companion.initRefreshCreators();
        setupRefreshLayout(true, false);

        // musicManager is assigned here, before any listener that uses it is registered.
        MusicPlayerContext playerContext = MusicPlayerContext.getInstance(getApplicationContext());
        StringDecoder.decode(new byte[]{}, "");
        this.musicManager = playerContext;
        // Events are delivered on the main thread, and AutoDispose ends the subscription at the
        // lifecycle event that matches onCreate, so no callback reaches this activity after it is
        // destroyed.
        MusicPlayerContext.getEventObservable().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(createObserver());
        this.adapter = new MultiTypeAdapter();
        TrackItemBinder trackBinder = new TrackItemBinder();
        trackBinder.setOnTrackClickListener(new OnTrackClickListener() {
            // 单曲点击播放
            @Override
            public void onTrackClick(CommTrackBean commTrackBean) {
                // Always opens the player screen with the tapped track. On the first tap with a
                // non-empty list, the whole list goes to playList starting at that track. On later
                // taps, only that track goes to playTrack. The flag is set afterwards in every
                // case.
                StringDecoder.decode(new byte[]{}, "");
                Intent intent = new Intent(LocalMusicActivity.this.getBaseContext(), MusicPlayerActivity3.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), commTrackBean);
                LocalMusicActivity.this.startActivity(intent);
                if (LocalMusicActivity.getTrackList(LocalMusicActivity.this) == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                LocalMusicActivity localMusicActivity = LocalMusicActivity.this;
                List tracks = LocalMusicActivity.getTrackList(localMusicActivity);
                if (tracks == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                // The first branch applies only while no list playback has been started and the
                // list has tracks.
                if (tracks.size() > 0 && !LocalMusicActivity.isListPlayback(localMusicActivity)) {
                    MusicPlayerContext musicPlayerContext = LocalMusicActivity.getMusicManager(localMusicActivity);
                    if (musicPlayerContext == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }
                    List tracks2 = LocalMusicActivity.getTrackList(localMusicActivity);
                    if (tracks2 == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }
                    musicPlayerContext.playList(tracks2, commTrackBean, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else {
                    if (LocalMusicActivity.getTrackList(localMusicActivity) == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }
                    List tracks2 = LocalMusicActivity.getTrackList(localMusicActivity);
                    if (tracks2 == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }
                    // This point is reached when the flag is already set or the list is empty; an
                    // empty list skips both calls.
                    if (tracks2.size() > 0 && LocalMusicActivity.isListPlayback(localMusicActivity)) {
                        MusicPlayerContext musicPlayerContext2 = LocalMusicActivity.getMusicManager(localMusicActivity);
                        if (musicPlayerContext2 == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            throw null;
                        }
                        musicPlayerContext2.playTrack(commTrackBean, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    }
                }
                // This runs even when the list was empty and nothing was played.
                LocalMusicActivity.setListPlayback(localMusicActivity, true);
            }
        });
        MultiTypeAdapter typeAdapter = this.adapter;
        if (typeAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        // Registering binders for both bean types lets the adapter hold either track rows or the
        // tip row.
        typeAdapter.register(CommTrackBean.class, trackBinder);
        MultiTypeAdapter typeAdapter2 = this.adapter;
        if (typeAdapter2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        typeAdapter2.register(ListTipBean.class, new ListTipBinder());
        // The tracks are loaded after the adapter is built and before refreshTipsAndList, which
        // requires a non-null trackList.
        List<CommTrackBean> loadTracks = LocalTrackLoader.loadTracks(this);
        StringDecoder.decode(new byte[]{}, "");
        this.trackList = loadTracks;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        MultiTypeAdapter typeAdapter3 = this.adapter;
        if (typeAdapter3 == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        recyclerView.setAdapter(typeAdapter3);
        // A span count of 1 lays the items out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        ((RecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(gridLayoutManager);
        String logTag = StringDecoder.decode(new byte[]{}, "");
        String logPrefix = StringDecoder.decode(new byte[]{}, "");
        MultiTypeAdapter typeAdapter4 = this.adapter;
        if (typeAdapter4 == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        // This logs the adapter's item count before refreshTipsAndList has filled it.
        LogUtil.d(logTag, Intrinsics.stringPlus(logPrefix, typeAdapter4.getItems().size()));
        refreshTipsAndList();
        // Both click listeners capture this final reference to reach the static handlers.
        final LocalMusicActivity localMusicActivity = this;
        ((LinearLayout) findViewById(R.id.play_all_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LocalMusicActivity.onPlayAllClick(localMusicActivity, view);
            }
        });
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LocalMusicActivity.onBackClick(localMusicActivity, view);
            }

        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Copying the track again on each start keeps the play-all choice in line with whatever
        // the player screen last played.
        this.currentTrack = MusicPlayerContext.currentTrack;  // 同步播放器当前歌曲
    }

    @Override
    public void onStop() {
        // Adds nothing beyond the base class behaviour.
        super.onStop();
    }

    public static final class Companion {
        public Companion() {
        }

        // 设置 SmartRefreshLayout 默认的刷新头部和底部创建工厂
        public final void initRefreshCreators() {
            // These defaults are static, so they apply to every SmartRefreshLayout created later
            // in the process, not just this screen; each onCreate sets them again with the same
            // factories.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
            SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
        }

        // 刷新头部创建工厂：透明背景的经典头部
        public static final com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // The primary colour is transparent and the accent comes from refresh_accent; the
            // last-updated time line is turned off.
            refreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
            return new ClassicsHeader(context).setEnableLastTime(false);
        }
        // 刷新底部创建工厂（SmartRefreshLayout 加载更多区域）
        // 使用经典底部组件
        public static final com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // The classic footer's title text size is set to 20.
            return new ClassicsFooter(context).setTextSizeTitle(20.0F);
        }

        /**
         * This constructor takes an unused marker argument and only delegates to the no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
