/*
 * Shows the user's stored tracks of one type in a grid, with a placeholder tip row while loading
 * or when the list is empty. initView builds the adapter, click handling and layout. lazyLoad,
 * onResume and the refresh listener call loadTracks, which queries the database off the main
 * thread and posts the rows to RefreshHandler on the main looper. The handler replaces the shared
 * tracks list, and refreshAdapter then chooses between tracks and tipItems. Tapping a track starts
 * playback of the whole list and opens the player, and showDeleteDialog removes every stored track
 * of this type once the user confirms.
 */
package com.draroren.ag35.remotekey.multimedia.ui.myhistory;

import app.user.session.UserSession;
import com.selrotro.lib.smart.assistant.R;
import app.player.callback.MusicPlayerContext;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.ConfirmDialog;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.TipDialog;
import com.remote.key.media.module.widget.track.RefreshThread;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import app.ui.base.BaseFragment;
import com.dravavio.comm.util.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

import android.content.Intent;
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
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class PlayMusicHistoryFragment extends BaseFragment {
    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;
    public MultiTypeAdapter trackAdapter;
    public MusicPlayerContext trackManager;
    /**
     * Filled in place by RefreshHandler and cleared by onRefresh; the adapter, click listener and
     * delete dialog all read this same instance.
     */
    public List<CommTrackBean> tracks = new ArrayList<>();
    /**
     * Holds the single placeholder row; showTipBean and refreshAdapter clear it before adding one,
     * so it never holds more than one tip.
     */
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    /**
     * Set from setUserVisibleHint; this class reads it only for logging.
     */
    public boolean visibleToUser;
    public String tag;
    /**
     * Filters the database query and the delete, and is passed to playList and into the delete
     * message.
     */
    public String type;
    /**
     * Replaced with a new instance on every loadTracks run.
     */
    public RefreshHandler handler;
    public TipDialog progressDialog;
    public CommTrackBean currentTrack;
    public ConfirmDialog confirmDialog;

    /**
     * Both strings go into the arguments bundle, and initView reads them back into tag and type in
     * the same order.
     */
    public static PlayMusicHistoryFragment newInstance(String str, String str2) {
        PlayMusicHistoryFragment fragment = new PlayMusicHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decrypt(new byte[]{}, ""), str);
        bundle.putString(StringDecoder.decrypt(new byte[]{}, ""), str2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_music_history;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // Without arguments, tag and type stay null, and a null type is passed to the queries.
        if (getArguments() != null) {
            this.tag = getArguments().getString(StringDecoder.decrypt(new byte[]{}, ""));
            this.type = getArguments().getString(StringDecoder.decrypt(new byte[]{}, ""));
        }
        trackManager = MusicPlayerContext.getInstance(activity.getApplicationContext());
        progressDialog = new TipDialog(activity);
        // The tip dialog's button also finishes the host activity, not only the dialog.
        progressDialog.setOnButtonClickListener(new TipDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                progressDialog.dismiss();
                activity.finish();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        // Both branches return 2, so every row, track or tip, spans the full width of the
        // two-column grid.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (trackAdapter.getItems().get(0) instanceof ListTipBean) {
                    return 2;
                }
                return 2;
            }
        });
        recyclerMusic.setLayoutManager(gridLayoutManager);
        this.trackAdapter = new MultiTypeAdapter();
        // Half the default display width minus 125 pixels sets the item size; on a 1080-pixel-wide
        // screen this is 540 - 125 = 415.
        int point = ((WindowManager) activity.getSystemService(StringDecoder.decrypt(new byte[]{}, ""))).getDefaultDisplay().getWidth() / 2;
        int dimensionPixelOffset =
                point - 125;
        TrackItemBinder trackItemBinder = new TrackItemBinder(dimensionPixelOffset);
        trackItemBinder.setOnItemClickListener(new TrackItemBinder.OnItemClickListener() {
            @Override
            public void onItemClick(CommTrackBean track) {
                MusicPlayerContext musicPlayerContext = trackManager;
                // Player state 1 blocks opening the player; the tip dialog shows instead, and its
                // button closes the activity.
                if (MusicPlayerContext.getPlayState() == 1) {
                    progressDialog.show();
                    progressDialog.setTipText(StringDecoder.decrypt(new byte[]{}, ""));
                    return;
                }
                Intent intent = new Intent(activity, MusicPlayerActivity3.class);
                // Each of the two recognised types starts the full tracks list at the tapped
                // track; a type matching neither still opens the player without calling playList.
                if (track.getType().equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                     trackManager.playList(tracks, track, type,
                            StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
                } else if (track.getType().equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                    trackManager.playList(tracks, track, type,
                            StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
                }
                // The tapped track is sent as an extra whichever branch ran.
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), track);
                activity.startActivity(intent);
            }

            @Override
            public void onItemSecondaryClick(CommTrackBean track) {
            }

        });
        trackAdapter.register(CommTrackBean.class, trackItemBinder);
        trackAdapter.register(ListTipBean.class, new ListTipBinder());
        recyclerMusic.setAdapter(trackAdapter);
        // The adapter starts on the still-empty tracks list until lazyLoad swaps in the tip.
        trackAdapter.setItems(tracks);
        setRefreshEnabled(true,false);
        LogUtil.log(StringDecoder.decrypt(new byte[]{}, ""), this.visibleToUser + this.tag);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Shows the kind-1 tip and disables pulling until RefreshHandler re-enables both gestures
        // after the load.
        ListTipBean listTipBean = new ListTipBean(1);
        showTipBean(listTipBean);
        setRefreshEnabled(false, false);
        loadTracks();
    }


    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        this.visibleToUser = z;
        LogUtil.log(StringDecoder.decrypt(new byte[]{}, ""), z + this.tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The AutoDispose scope from this fragment's lifecycle ends the subscription at the
        // matching stop event, so each onStart subscribes afresh without stacking observers.
        MusicPlayerContext.getEventObservable().Oooo0O0(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).OooO0OO(createObserver());
        this.currentTrack = MusicPlayerContext.currentTrack;
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        // Reloading on every resume refreshes the list after returning from the player.
        loadTracks();
    }

    public final Observer<Integer> createObserver() {
        return new Observer<Integer>() {
            @Override
            public void onNext(Integer num) {
                // Only event 280 updates currentTrack; other events, errors and completion are
                // ignored.
                if (num.intValue() == 280) {
                    currentTrack = MusicPlayerContext.currentTrack;
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable th) {

            }

            @Override
            public void onComplete() {

            }
        };
    }
    /**
     * Every call starts its own thread, and overlapping calls each post a result; the last message
     * handled wins because the handler clears tracks first.
     */
    public void loadTracks() {
        new Thread() {
            @Override
            public void run() {
                List<CommTrackBean> loaded = CommTrackDaoOpe.queryAllByUserIdAndType(activity,
                        UserSession.getInstance(activity).getUserId(), type);
                // Bound to the main looper, so handleMessage runs on the UI thread even though the
                // handler is created on the worker.
                handler = new RefreshHandler(Looper.getMainLooper());
                Message message = handler.obtainMessage(0, loaded);
                handler.sendMessage(message);
            }
        }.start();
    }
    /**
     * The argument is not used; a new kind-1 tip is always shown, and the adapter is switched to
     * tipItems.
     */
    public void showTipBean(ListTipBean listTipBean) {
        tipItems.clear();
        ListTipBean tipBean = new ListTipBean(1);
        tipItems.add(tipBean);
        trackAdapter.setItems(tipItems);
        trackAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty track list shows a kind-3 tip; otherwise the adapter goes back to tracks.
     */
    public void refreshAdapter() {
        if (tracks == null || tracks.size() == 0){
            tipItems.clear();
            ListTipBean listTipBean = new ListTipBean(3);
            tipItems.add(listTipBean);
            trackAdapter.setItems(tipItems);
        }else{
            trackAdapter.setItems(tracks);
    }
        trackAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing while the refresh layout is unbound; otherwise it sets the flags and installs a
     * fresh listener on every call.
     */
    public void setRefreshEnabled(boolean z, boolean z2) {
        if (this.refreshLay != null) {
            this.refreshLay.setEnableRefresh(z);
            this.refreshLay.setEnableLoadMore(z2);
            this.refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Clearing first empties the grid before the reload arrives.
                    tracks.clear();
                    trackAdapter.notifyDataSetChanged();
                    loadTracks();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more reloads the whole list because the query has no paging.
                    loadTracks();
                }

            });
        }
    }
    public class RefreshHandler extends Handler {
        public RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Drops results that arrive after the activity is destroyed or the views are unbound.
            if (activity == null || activity.isDestroyed() || refreshLay == null) {
                return;
            }
            // The contents are replaced rather than the reference, since the adapter and listeners
            // hold this list.
            tracks.clear();
            tracks.addAll((List<CommTrackBean>) message.obj);
            refreshAdapter();
            // Both gestures are enabled again, then marked as having no more data, so load-more
            // stops after one full load.
            setRefreshEnabled(true, true);
            refreshLay.finishRefresh();
            refreshLay.setNoMoreData(true);
            refreshLay.finishLoadMoreWithNoMoreData();
        }
    }
    public void showDeleteDialog() {
        // No dialog is shown when there is nothing to delete.
        if (tracks.size() <= 0) {
            return;
        }

        confirmDialog = new ConfirmDialog(activity);
        confirmDialog.show();
        confirmDialog.setMessage(StringDecoder.decrypt(new byte[]{}, "") + type + StringDecoder.decrypt(new byte[]{}, ""));
        confirmDialog.setConfirmText(StringDecoder.decrypt(new byte[]{}, ""));
        confirmDialog.setOnActionListener(new ConfirmDialog.OnActionListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Re-queries all rows for this user and type instead of using the in-memory list,
                // so rows not yet loaded are deleted too.
                CommTrackDaoOpe.deleteData(activity, CommTrackDaoOpe.queryAllByUserIdAndType(activity,
                        UserSession.getInstance(activity).getUserId(), type));
                new RefreshThread(this).start();
            }
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
    }

}
