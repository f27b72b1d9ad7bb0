/*
 * Lists the tracks that CommTrackDaoOpe returns for the UserSession user in a single-column list
 * and starts playback on the shared MusicPlayerContext when a row or the play-all button is
 * tapped. onCreate sets things up in a fixed order: content view, refresh layout, player event
 * subscription, prompt dialog, adapter binders, the first database query, then the first adapter
 * refresh. Pull-to-refresh runs the same query again into the same commTracks list. refreshAdapter
 * shows either that list or a single tip row when it is empty. selectedTrack follows the player's
 * current track and decides where play-all starts.
 */
package com.draroren.ag35.remotekey.multimedia.ui.localmusic;

import com.selrotro.lib.smart.assistant.R;
import app.player.callback.MusicPlayerContext;
import support.ui.activity.BaseActivity;
import app.statusbar.util.StatusBarUtils;
import app.user.session.UserSession;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.TipDialog;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.drakeet.multitype.MultiTypeAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * All state is held in public fields. commTracks is created once in onCreate and then cleared and
 * refilled in place, so an adapter that was given that list sees each reload without being handed
 * a new list.
 */
public final class HistoryMusicActivity extends BaseActivity {
    /**
     * onCreate uses this single instance to install the refresh header and footer creators.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Stays null until onCreate assigns it. Every reader checks it and throws a
     * NullPointerException (via throw null) if it is still null.
     */
    public List<CommTrackBean> commTracks;
    public MusicPlayerContext playerManager;
    /**
     * Chooses what a row tap does. When false, the whole list is queued with playList, starting at
     * the tapped item. When true, only the tapped item is played with playTrack.
     */
    public boolean isListPlayback;
    /**
     * May be null. It is set from player event 280, from onRestart and through setSelectedTrack,
     * and always holds the player's currentTrack at that moment.
     */
    public CommTrackBean selectedTrack;
    public MultiTypeAdapter adapter;
    public TipDialog loadingDialog;
    /**
     * Holds at most one ListTipBean, which is shown in place of an empty track list.
     * refreshAdapter clears it first, so repeated empty reloads never stack tips.
     */
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The refresh layout gets a transparent background and the accent colour, and the header
         * hides its last-updated time.
         */
        public static final RefreshHeader createHeader(Context context, RefreshLayout refreshLayout) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            refreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
            return new ClassicsHeader(context).setEnableLastTime(false);
        }

        public static final RefreshFooter createFooter(Context context, RefreshLayout refreshLayout) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            return new ClassicsFooter(context).setTextSizeTitle(20.0F);
        }

        /**
         * These creators are static defaults on SmartRefreshLayout. They apply to every refresh
         * layout in the process that relies on the defaults, not only to this screen's layout.
         */
        public final void setDefaultCreators() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) ->
                    createHeader(context, refreshLayout));
            SmartRefreshLayout.setDefaultRefreshFooterCreator((context, refreshLayout) ->
                    createFooter(context, refreshLayout));
        }
    }

    /**
     * onCreate subscribes this observer on the main thread through AutoDispose, bound to this
     * activity's lifecycle. Because of that, writes to selectedTrack happen on the UI thread,
     * where it is also read.
     */
    public final Observer<Integer> createPlayerObserver() {
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                StringDecoder.decode(new byte[]{}, "");
            }

            // Any event code other than 280 only prints a message and leaves the activity's state
            // unchanged.
            public void handleEvent(int t) {
                // Event 280 takes the player's current track as the selected one.
                if (t != 280) {
                    String msg = StringDecoder.decode(new byte[]{}, "");
                    System.out.print(msg);
                } else {
                    selectedTrack = MusicPlayerContext.currentTrack;
                }
            }

            @Override
            public void onNext(Integer t) {
                handleEvent(((Number) t).intValue());
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {
                // The error is swallowed. Under the RxJava contract the stream ends after onError,
                // so later player events no longer update selectedTrack.
                StringDecoder.decode(new byte[]{}, "");
            }
        };
    }

    // True when the selected track is not in the list.
    public final boolean isSelectedInList() {
        // With no selection, or a selection whose id is null, the id falls back to -1. stringPlus
        // then turns it into "-1". For example, with a null selectedTrack and track ids "7" and
        // "9", nothing matches, so the method returns true.
        CommTrackBean current = selectedTrack;
        Object id = -1;
        if (current != null) {
            String trackId = current.getId();
            if (trackId != null) {
                id = trackId;
            }
        }
        String currentId = Intrinsics.stringPlus("", id);
        boolean exists = false;

        List<CommTrackBean> tracks = commTracks;
        if (tracks == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }

        if (!tracks.isEmpty()) {
            Iterator<CommTrackBean> it = tracks.iterator();
            while (it.hasNext()) {
                // areEqual is a null-safe equals. currentId is never null, so a track whose id is
                // null never matches.
                if (Intrinsics.areEqual(it.next().getId(), currentId)) {
                    exists = true;
                    break;
                }
            }
        }
        return !exists;
    }

    /**
     * isSingle turns pull-to-refresh on or off and enableLoadMore does the same for load-more.
     * onCreate passes true and false. Each call replaces the previous listener on the layout.
     */
    public final void configureRefresh(boolean isSingle, boolean enableLoadMore) {
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableRefresh(isSingle);
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableLoadMore(enableLoadMore);
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does no loading; it only makes the decode call.
                StringDecoder.decode(new byte[]{}, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                StringDecoder.decode(new byte[]{}, "");
                List<CommTrackBean> tracks = commTracks;
                if (tracks == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                // The list is emptied, and the adapter notified, before the query refills the same
                // list object. The query runs inside this callback, so the list is full again
                // before finishRefresh and refreshAdapter run.
                tracks.clear();
                adapter.notifyDataSetChanged();
                tracks = commTracks;
                if (tracks == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                tracks.addAll(CommTrackDaoOpe.queryAllByUserIdAndType(
                        HistoryMusicActivity.this,
                        UserSession.getInstance(HistoryMusicActivity.this).getUserId(),
                        StringDecoder.decode(new byte[]{}, "")
                ));
                ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).finishRefresh();
                refreshAdapter();
            }
        });
    }

    /**
     * An empty list is replaced by a single tip row. Otherwise the adapter is given commTracks
     * itself, so the two share one list. For example, a reload that finds 0 rows shows one tip,
     * and one that finds 5 rows shows those 5 tracks.
     */
    public final void refreshAdapter() {
        List<CommTrackBean> tracks = commTracks;
        if (tracks == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }

        if (tracks.size() == 0) {
            tipItems.clear();
            ListTipBean tip = new ListTipBean(3);
            tipItems.add(tip);
            adapter.setItems(tipItems);
        } else {
            adapter.setItems(commTracks);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before configureRefresh and the other findViewById lookups
        // below, which need the inflated views.
        setContentView(R.layout.activity_history_music);
        StatusBarUtils.setTranslucent(this);
        companion.setDefaultCreators();
        configureRefresh(true, false);

        // The player comes from the application context and is kept in playerManager for every
        // playback call in this class.
        MusicPlayerContext manager = MusicPlayerContext.getInstance(getApplicationContext());
        StringDecoder.decode(new byte[]{}, "");
        playerManager = manager;

        MusicPlayerContext.getEventObservable().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(createPlayerObserver());

        loadingDialog = new TipDialog(this);
        // Confirming the dialog dismisses it and finishes this activity (see onDialogConfirm).
        loadingDialog.setOnConfirmListener(() -> onDialogConfirm(this));

        adapter = new MultiTypeAdapter();
        TrackItemBinder clickListener = new TrackItemBinder();
        clickListener.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean item) {
                StringDecoder.decode(new byte[]{}, "");
                // Status 1: show the prompt instead of starting playback.
                if (MusicPlayerContext.getPlayState() == 1) {
                    TipDialog dialog = loadingDialog;
                    if (dialog == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }

                    // The dialog is shown first and its message is set afterwards, on the same
                    // instance.
                    dialog.show();
                    dialog = loadingDialog;
                    if (dialog == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }

                    dialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    List<CommTrackBean> tracks = commTracks;
                    if (tracks == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        throw null;
                    }

                    // With a non-empty list, isListPlayback selects playList or playTrack. An
                    // empty list starts nothing. Taps come from list rows, so the list normally
                    // has items.
                    if (tracks.size() > 0 && !isListPlayback) {
                        MusicPlayerContext player = playerManager;
                        if (player == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            throw null;
                        }

                        List<CommTrackBean> trackList = commTracks;
                        if (trackList == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            throw null;
                        }

                        player.playList(trackList, item, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        tracks = commTracks;
                        if (tracks == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            throw null;
                        }

                        if (tracks.size() > 0 && isListPlayback) {
                            MusicPlayerContext player = playerManager;
                            if (player == null) {
                                StringDecoder.decode(new byte[]{}, "");
                                throw null;
                            }

                            player.playTrack(item, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                }
            }
        });
        // MultiTypeAdapter picks a binder by item class, so one adapter can show either tracks or
        // the ListTipBean tip row.
        adapter.register(CommTrackBean.class, clickListener);
        adapter.register(ListTipBean.class, new ListTipBinder());

        // This list instance is kept for the life of the activity; refresh clears and refills it
        // rather than replacing it.
        commTracks = new ArrayList<>();
        List<CommTrackBean> commTracks = this.commTracks;
        if (commTracks == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        commTracks.addAll(CommTrackDaoOpe.queryAllByUserIdAndType(
                this,
                UserSession.getInstance(this).getUserId(),
                StringDecoder.decode(new byte[]{}, "")
        ));
        int music_count = R.id.recycler_view;
        ((RecyclerView) this.findViewById(music_count)).setAdapter(this.adapter);
        // A span count of 1 makes the grid a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        ((RecyclerView) this.findViewById(music_count)).setLayoutManager(layoutManager);
        String tag = StringDecoder.decode(new byte[]{}, "");
        String message = StringDecoder.decode(new byte[]{}, "");
        MultiTypeAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        // This log runs before refreshAdapter, so the count reflects the adapter's items before
        // the loaded tracks are set on it.
        app.util.log.LogHelper.log(tag, Intrinsics.stringPlus(message, currentAdapter.getItems().size()));
        refreshAdapter();
        ((LinearLayout) this.findViewById(R.id.play_all)).setOnClickListener(view -> onPlayAllClick(this, view));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen re-reads the player's current track, so play-all starts from
        // whatever is playing now.
        this.selectedTrack = MusicPlayerContext.currentTrack;
    }

    /**
     * An empty list shows a long toast (duration 1 is Toast.LENGTH_LONG) and stops. If the
     * selection is not in the list, the player screen opens with the first track and the list
     * plays from there. Otherwise it opens with the selected track and the list plays from that
     * track. For example, with list [a, b, c]: selected b starts at b, and a null selection starts
     * at a.
     */
    public static final void onPlayAllClick(HistoryMusicActivity activity, View view) {
        StringDecoder.decode(new byte[]{}, "");
        List<CommTrackBean> tracks = activity.commTracks;
        if (tracks == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        if (tracks == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        if (tracks.size() == 0) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 1).show();
            return;
        }
        if (activity.isSelectedInList()) {
            // The intent is built from the play_all view's context and the player screen is
            // started from that same context.
            Intent intent = new Intent(((LinearLayout) activity.findViewById(R.id.play_all)).getContext(), MusicPlayerActivity3.class);
            String key = StringDecoder.decode(new byte[]{}, "");
            List<CommTrackBean> current = activity.commTracks;
            if (current == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            intent.putExtra(key, current.get(0));
            ((LinearLayout) activity.findViewById(R.id.play_all)).getContext().startActivity(intent);
            MusicPlayerContext player = activity.playerManager;
            if (player == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            List<CommTrackBean> trackList = activity.commTracks;
            if (trackList == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            if (trackList == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            // The list is queued from its first entry, matching the track passed to the player
            // screen.
            player.playList(trackList, trackList.get(0), StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        } else {
            Intent intent = new Intent(((LinearLayout) activity.findViewById(R.id.play_all)).getContext(), MusicPlayerActivity3.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.getSelectedTrack());
            ((LinearLayout) activity.findViewById(R.id.play_all)).getContext().startActivity(intent);
            MusicPlayerContext player = activity.playerManager;
            if (player == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            List<CommTrackBean> trackList = activity.commTracks;
            if (trackList == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            player.playList(trackList, activity.getSelectedTrack(),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * The dialog is dismissed before finish so it does not outlive the activity's window.
     */
    public static final void onDialogConfirm(HistoryMusicActivity activity) {
        StringDecoder.decode(new byte[]{}, "");
        Dialog dialog = activity.loadingDialog;
        if (dialog == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        dialog.dismiss();
        activity.finish();
    }

    /**
     * These static accessors take the activity as a parameter and simply return the matching
     * field, with no null check. Callers must handle the null values the fields hold before
     * onCreate.
     */
    public static final TipDialog getLoadingDialog(HistoryMusicActivity activity) {
        return activity.loadingDialog;
    }

    public static final List<CommTrackBean> getCommTracks(HistoryMusicActivity activity) {
        return activity.commTracks;
    }

    public static final MultiTypeAdapter getAdapter(HistoryMusicActivity activity) {
        return activity.adapter;
    }

    public static final boolean isListPlayback(HistoryMusicActivity activity) {
        return activity.isListPlayback;
    }

    public static final MusicPlayerContext getPlayerManager(HistoryMusicActivity activity) {
        return activity.playerManager;
    }

    /**
     * Only delegates to the superclass. The player subscription stays active until AutoDispose
     * ends it with the lifecycle.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The play-all handler reads the selection through this getter for both the intent extra and
     * the playList start track.
     */
    public final CommTrackBean getSelectedTrack() {
        return this.selectedTrack;
    }

    public final void setSelectedTrack(CommTrackBean track) {
        this.selectedTrack = track;
    }
}
