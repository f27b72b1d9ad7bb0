/*
 * Builds a page of five three-column track grids, fills them from asynchronous list requests and
 * starts playback when a track is tapped. loadTracks clears the five track lists and creates one
 * RequestCallback per grid. Each callback checks the result, parses its JSON array into a track
 * field and posts showTracks to the UI thread. The favorite callback can instead send another
 * request whose result fills the llmyLege grid. initView must run before results arrive, because
 * it creates the adapters that showTracks fills. onLazyLoad, onResume and an event subject decide
 * when to reload, and onDestroy disposes the subscription and releases the stored callbacks.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome.qqmusic.main;

import com.draroren.ag35.remotekey.multimedia.R;
import app.player.callback.MusicPlayerContext;
import app.media.player.common.module.feature.RequestCallback;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import app.player.util.TrackUtils;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import app.collect.task.PlaybackState;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import me.drakeet.multitype.MultiTypeAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.widget.viewPaper.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class QQMusicFragment extends LazyLoadFragment {

    /**
     * Key that initView uses to read argumentValue from the fragment arguments.
     */
    public static final String argumentKey = StringDecoder.decode(new byte[]{}, "");
    /**
     * While this is null, showTracks returns at once, so no grid is filled and loadCount stays
     * unchanged. onLazyLoad also skips its page check.
     */
    public ViewPagerFixed viewPager;
    @BindView(R.id.llmy_recommend)
    public LinearLayout llmyrecommend;
    /**
     * The favorite and llmyLege containers are hidden in initView. showTracks makes one visible
     * once its list has been loaded.
     */
    @BindView(R.id.llmy_fe)
    public LinearLayout llmyfavorite;
    @BindView(R.id.llmy_lege)
    public LinearLayout llmyLege;
    @BindView(R.id.llmy_newSongs)
    public LinearLayout llmyNewSongs;
    @BindView(R.id.llmy_popular)
    public LinearLayout llmyPopular;
    @BindView(R.id.recommend_list)
    public RecyclerView recyclerRecommend;
    @BindView(R.id.newSongs_list)
    public RecyclerView recyclerNewSongs;
    @BindView(R.id.popular_list)
    public RecyclerView recyclerPopular;
    @BindView(R.id.qq_fe_list)
    public RecyclerView recyclerfavorite;
    @BindView(R.id.lege_list)
    public RecyclerView recyclerLege;
    public String argumentValue;
    /**
     * Each binder gets the column width computed in initView and a click listener that plays from
     * its own track list.
     */
    public TrackItemBinder popularItem;
    public TrackItemBinder newSongsItem;
    public TrackItemBinder recommendItem;
    public TrackItemBinder favoriteItem;
    public TrackItemBinder legeItem;
    /**
     * Each adapter holds at most three items, copied from the matching track list in showTracks.
     */
    public MultiTypeAdapter favoriteAdapter;
    public MultiTypeAdapter newSongsAdapter;
    public MultiTypeAdapter popularAdapter;
    public MultiTypeAdapter legeAdapter;
    public MultiTypeAdapter recommendAdapter;
    /**
     * If this is set when initView runs, observeReload subscribes to it so that a matching event
     * string calls loadTracks.
     */
    public Subject<String> eventSubject;
    public Disposable subscription;
    /**
     * The callbacks replace these lists instead of filling them, and loadTracks clears them. Their
     * sizes drive the reload checks in onResume and onLazyLoad.
     */
    public List<CommTrackBean> favoriteTracks = new ArrayList<>();
    public List<CommTrackBean> newSongsTracks = new ArrayList<>();
    public List<CommTrackBean> popularTracks = new ArrayList<>();
    public List<CommTrackBean> legeTracks = new ArrayList<>();
    public List<CommTrackBean> recommendTracks = new ArrayList<>();
    /**
     * Each loadTracks call appends six callbacks to this list. The list is emptied only in
     * onDestroy, after each callback has been released.
     */
    public List<RequestCallback> subscriptions = new ArrayList<RequestCallback>(6);
    /**
     * Counts the grids shown since the last loadTracks reset. showTracks reads it to detect the
     * fourth display of a round.
     */
    public int loadCount = 0;

    /**
     * Shows vet and hides vetMsg when they are given, then fills the adapter with the first three
     * tracks of data. Callers pass null layouts for grids that are never hidden.
     */
    public void showTracks(LinearLayout vet, LinearLayout vetMsg, List<CommTrackBean> data, MultiTypeAdapter adapter) {
        if (viewPager == null) {
            return;
        }
        // The count goes up on every call that gets past the viewPager check, even when data is
        // empty.
        loadCount++;
        StringDecoder.decode(new byte[]{}, "");
        final String logTag = StringDecoder.decode(new byte[]{}, "") + loadCount;
        if (vet != null) {
            vet.setVisibility(View.VISIBLE);
        }
        if (vetMsg != null) {
            vetMsg.setVisibility(View.GONE);
        }

        // Copying makes the adapter work on a private list, so a later clear of the field list in
        // loadTracks does not change what the grid holds.
        List<CommTrackBean> items = new ArrayList<>();
        items.addAll(data);

        // Each grid shows at most the first three tracks
        adapter.setItems(items.subList(0, Math.min(3, items.size())));
        // The whole grid is refreshed because its item list was replaced, not edited in place.
        adapter.notifyDataSetChanged();

        // The fourth display since a reset completes a normal round: popular, new songs,
        // recommend, and one of favorite or llmyLege. If the pager then shows page 1, it is told
        // to measure child 1, which is the same step onLazyLoad takes when no reload is needed.
        if (loadCount == 4 && viewPager.getCurrentItem() == 1) {
            viewPager.setMeasuredChildIndex(1);
        }

    }

    /**
     * Subscribes only when eventSubject exists. The Disposable is kept in subscription so that
     * onDestroy can dispose it.
     */
    public final void observeReload() {
        if (eventSubject != null) {
            subscription = eventSubject.subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // Only one fixed event string triggers a reload, and any other string is
                    // ignored.
                    if (s.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        loadTracks();
                    }
                }
            });
        }

    }

    /**
     * Hands the whole list and the tapped track to the shared player, with the category appended
     * to a fixed prefix. currentTrack is set only when the player has none, so a track that is
     * already current stays as it is.
     */
    public void playTrack(CommTrackBean track, List<CommTrackBean> tracks, String category) {
        // The application context is passed, so the player singleton does not keep a reference to
        // the hosting activity.
        MusicPlayerContext player = MusicPlayerContext.getInstance(hostActivity.getApplicationContext());

        player.playList(tracks, track, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + category, StringDecoder.decode(new byte[]{}, ""));
        if (MusicPlayerContext.currentTrack == null) {
            MusicPlayerContext.currentTrack = track;
        }
    }


    /**
     * Starts a new round. Four requests go out with the numbers 101, 102, 102 and 103, for
     * favorite, popular, new songs and recommend. The llmyLege requests go out only from inside
     * the favorite callback.
     */
    public void loadTracks() {
        RequestCallback favoriteCallBack;

        // Resetting the count means the fourth-display check in showTracks counts only the results
        // of this round.
        loadCount = 0;

        // Until their callbacks assign new lists, all five sizes are 0. A lifecycle check that
        // runs in between therefore sees empty lists.
        favoriteTracks.clear();
        newSongsTracks.clear();
        popularTracks.clear();
        legeTracks.clear();
        recommendTracks.clear();

        // Handles the recommend result. A status entry must equal a fixed string and the data
        // entry must be at least three characters long. The data must also differ from
        // PlaybackState.EMPTY_DATA. Only then is it parsed and shown. If any check fails, nothing
        // happens and the grid keeps its old items.
        RequestCallback precommendCallBack = new RequestCallback(new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && (result.get(StringDecoder.decode(new byte[]{}, ""))).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // The length check skips short payloads. For example, the two-character array
                    // [] fails here and is never parsed.
                    if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && (result.get(StringDecoder.decode(new byte[]{}, ""))).toString().length() >= 3) {
                        String dataStr = (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                        StringDecoder.decode(new byte[]{}, "");
                        String logMsg = StringDecoder.decode(new byte[]{}, "") + dataStr;
                        if (!PlaybackState.EMPTY_DATA.equals(dataStr)) {
                            JsonParser parser = new JsonParser();
                            // If the payload is not a JSON array, Gson's getAsJsonArray throws,
                            // and the list and grid are not updated.
                            JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                            // The field is reassigned, so the click listener for this grid plays
                            // from the new list from now on.
                            recommendTracks = TrackUtils.parseTracks(jsonArray);
                            if (hostActivity != null) {
                                if (recyclerRecommend != null) {
                                    // The result may come in on a non-UI thread, so the adapter
                                    // update is posted to the activity's UI thread.
                                    hostActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTracks(null, null, recommendTracks, recommendAdapter);
                                        }
                                    });

                                }
                            }
                        }
                    }
                }
            }
        });
        // Used when the favorite list parses to fewer than three tracks. Its result fills
        // legeTracks and makes the llmyLege container visible.
        RequestCallback getLegeCallBack = new RequestCallback(new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 3) {
                        String dataStr = (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                        if (!PlaybackState.EMPTY_DATA.equals(dataStr)) {
                            JsonParser parser = new JsonParser();
                            JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                            legeTracks = TrackUtils.parseTracks(jsonArray);
                            if (hostActivity != null) {
                                if (recyclerLege != null) {
                                    hostActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTracks(llmyLege, null, legeTracks, legeAdapter);
                                        }
                                    });

                                }
                            }

                        }
                    }
                }
            }

        });
        // Does the same work as getLegeCallBack but is requested from the favorite callback's else
        // branch, when the favorite status check fails.
        RequestCallback getLegeCallBack1 = new RequestCallback(new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 3) {
                        String dataStr = (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                        if (!PlaybackState.EMPTY_DATA.equals(dataStr)) {
                            JsonParser parser = new JsonParser();
                            JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                            legeTracks = TrackUtils.parseTracks(jsonArray);
                            if (hostActivity != null) {
                                if (recyclerLege != null) {
                                    hostActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTracks(llmyLege, null, legeTracks, legeAdapter);
                                        }
                                    });

                                }
                            }
                        }
                    }
                }
            }
        });
        // Handles the favorite result. Unlike the other callbacks, it accepts data of two or more
        // characters. Then it chooses between showing favorites and asking for the llmyLege list
        // instead.
        favoriteCallBack = new RequestCallback(new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 2) {
                        String dataStr = (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                        if (!PlaybackState.EMPTY_DATA.equals(dataStr)) {
                            JsonParser parser = new JsonParser();
                            StringDecoder.decode(new byte[]{}, "");
                            (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                            JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                            favoriteTracks = TrackUtils.parseTracks(jsonArray);
                            // For example, favorites that parse to two tracks are not shown. The
                            // favorite container stays hidden and a request with 102 goes out,
                            // whose result fills the llmyLege grid.
                            if (favoriteTracks == null || favoriteTracks.size() < 3) {
                                StringDecoder.decode(new byte[]{}, "");
                                (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                                // hostActivity is dereferenced here without a null check, unlike
                                // the display branch below.
                                MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).musicApi.requestList(StringDecoder.decode(new byte[]{}, ""), 102, StringDecoder.decode(new byte[]{}, ""), 0, getLegeCallBack);
                            } else if (hostActivity != null)

                            {
                                if (recyclerfavorite != null) {
                                    hostActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTracks(llmyfavorite, null, favoriteTracks, favoriteAdapter);
                                        }
                                    });

                                }
                            }

                        }

                    }
                } else {
                    // Reached when the status entry is missing or does not match. The fallback
                    // list is requested with getLegeCallBack1.
                    MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).musicApi.requestList(StringDecoder.decode(new byte[]{}, ""), 102, StringDecoder.decode(new byte[]{}, ""), 0, getLegeCallBack1);
                }
            }
        });

        // Handles the popular result with the same checks as recommend and shows it in the popular
        // grid without changing any container's visibility.
        RequestCallback getPopularCallBack = new RequestCallback(new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 3) {
                        String dataStr = (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                        if (!PlaybackState.EMPTY_DATA.equals(dataStr)) {
                            JsonParser parser = new JsonParser();
                            JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                            popularTracks = TrackUtils.parseTracks(jsonArray);
                            if (hostActivity != null) {
                                if (recyclerPopular != null) {
                                    hostActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTracks(null, null, popularTracks, popularAdapter);
                                        }
                                    });

                                }
                            }
                        }
                    }
                }
            }
        });

        // Handles the new songs result in the same way and fills the new songs grid.
        RequestCallback getNewSongsCallBack = new RequestCallback(new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 3) {
                        String dataStr = (result.get(StringDecoder.decode(new byte[]{}, ""))).toString();
                        if (!PlaybackState.EMPTY_DATA.equals(dataStr)) {
                            JsonParser parser = new JsonParser();
                            JsonArray jsonArray = parser.parse(dataStr).getAsJsonArray();
                            newSongsTracks = TrackUtils.parseTracks(jsonArray);
                            if (hostActivity != null) {
                                if (recyclerNewSongs != null) {
                                    hostActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTracks(null, null, newSongsTracks, newSongsAdapter);
                                        }
                                    });

                                }
                            }
                        }
                    }
                }
            }
        });

        // All six callbacks are stored so that onDestroy can release them, including the two
        // fallback callbacks that are only requested from the favorite callback.
        subscriptions.add(getLegeCallBack);
        subscriptions.add(getLegeCallBack1);
        subscriptions.add(favoriteCallBack);
        subscriptions.add(getPopularCallBack);
        subscriptions.add(getNewSongsCallBack);
        subscriptions.add(precommendCallBack);

        // The results can arrive in any order. Each callback updates only its own grid, and
        // loadCount counts them in the order they are shown.
        MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).musicApi.requestList(StringDecoder.decode(new byte[]{}, ""), 101, StringDecoder.decode(new byte[]{}, ""), 0, favoriteCallBack);
        MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).musicApi.requestList(StringDecoder.decode(new byte[]{}, ""), 102, StringDecoder.decode(new byte[]{}, ""), 0, getPopularCallBack);
        MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).musicApi.requestList(StringDecoder.decode(new byte[]{}, ""), 102, StringDecoder.decode(new byte[]{}, ""), 0, getNewSongsCallBack);
        MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).musicApi.requestList(StringDecoder.decode(new byte[]{}, ""), 103, StringDecoder.decode(new byte[]{}, ""), 0, precommendCallBack);

    }

    @Override
    public int getLayoutId() {
        return R.layout.qqmusicfragment_layout;
    }

    /**
     * Sets up the five grids. Each grid gets its own adapter, its own binder registered for
     * CommTrackBean and a three-column GridLayoutManager. The click listeners start playback.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            argumentValue = getArguments().getString(argumentKey);
        }
        // The window service name passed here is a fixed string. The WindowManager is used only
        // for the display width.
        WindowManager wm = (WindowManager) hostActivity.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // Splits the display width into three columns and subtracts 4 pixels. For example, a
        // 1080-pixel display gives 1080 / 3 - 4 = 356 pixels per item.
        int newWidth = wm.getDefaultDisplay().getWidth() / 3 - 4;
        observeReload();
        favoriteAdapter = new MultiTypeAdapter();
        newSongsAdapter = new MultiTypeAdapter();
        popularAdapter = new MultiTypeAdapter();
        legeAdapter = new MultiTypeAdapter();
        recommendAdapter = new MultiTypeAdapter();

        favoriteItem = new TrackItemBinder(newWidth);
        newSongsItem = new TrackItemBinder(newWidth);
        popularItem = new TrackItemBinder(newWidth);
        legeItem = new TrackItemBinder(newWidth);
        recommendItem = new TrackItemBinder(newWidth);

        // These two grids stay hidden until showTracks receives their data. In one round at most
        // one of them gets data: favorites, or the llmyLege fallback.
        llmyfavorite.setVisibility(View.GONE);
        llmyLege.setVisibility(View.GONE);

        favoriteAdapter.register(CommTrackBean.class, favoriteItem);
        newSongsAdapter.register(CommTrackBean.class, newSongsItem);
        popularAdapter.register(CommTrackBean.class, popularItem);
        legeAdapter.register(CommTrackBean.class, legeItem);
        recommendAdapter.register(CommTrackBean.class, recommendItem);

        recyclerfavorite.setAdapter(favoriteAdapter);
        recyclerNewSongs.setAdapter(newSongsAdapter);
        recyclerPopular.setAdapter(popularAdapter);
        recyclerLege.setAdapter(legeAdapter);
        recyclerRecommend.setAdapter(recommendAdapter);

        // Three columns match the three-item limit in showTracks, so each grid shows a single row.
        GridLayoutManager favoritelayoutManager = new GridLayoutManager(hostActivity, 3);
        GridLayoutManager newSongslayoutManager = new GridLayoutManager(hostActivity, 3);
        GridLayoutManager popularlayoutManager = new GridLayoutManager(hostActivity, 3);
        GridLayoutManager legelayoutManager = new GridLayoutManager(hostActivity, 3);
        GridLayoutManager recommendlayoutManager = new GridLayoutManager(hostActivity, 3);

        recyclerfavorite.setLayoutManager(favoritelayoutManager);
        recyclerNewSongs.setLayoutManager(newSongslayoutManager);
        recyclerPopular.setLayoutManager(popularlayoutManager);
        recyclerLege.setLayoutManager(legelayoutManager);
        recyclerRecommend.setLayoutManager(recommendlayoutManager);

        // The listener reads the favoriteTracks field when the track is tapped, not when the
        // listener is created, so it plays from the latest loaded list.
        favoriteItem.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean track) {
                // The favorite category is passed as a fixed string. The other grids pass their
                // category through TrackUtils.formatCategory.
                playTrack(track, favoriteTracks, StringDecoder.decode(new byte[]{}, ""));
            }
        });


        newSongsItem.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean track) {
                playTrack(track, newSongsTracks, TrackUtils.formatCategory(StringDecoder.decode(new byte[]{}, "")));
            }
        });

        popularItem.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean track) {
                playTrack(track, popularTracks, TrackUtils.formatCategory(StringDecoder.decode(new byte[]{}, "")));
            }
        });
        legeItem.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean track) {
                playTrack(track, legeTracks, TrackUtils.formatCategory(StringDecoder.decode(new byte[]{}, "")));

            }
        });
        recommendItem.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
            @Override
            public void onTrackClick(CommTrackBean track) {
                playTrack(track, recommendTracks, TrackUtils.formatCategory(StringDecoder.decode(new byte[]{}, "")));

            }
        });

    }

    /**
     * Stops reload events first, then releases every stored request callback and empties the list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        for (RequestCallback subscription : subscriptions) {
            subscription.release();
        }
        subscriptions.clear();
    }

    /**
     * Reloads only when both favorite and llmyLege have fewer than three tracks while the other
     * three lists have at least three. For example, sizes 0, 0, 3, 3, 3 reload, but on first start
     * all sizes are 0, so nothing happens here.
     */
    @Override
    public void onResume() {
        super.onResume();
        final String logTag = StringDecoder.decode(new byte[]{}, "");
        final String msg = StringDecoder.decode(new byte[]{}, "");
        boolean needsReload = favoriteTracks.size() < 3 && legeTracks.size() < 3 && newSongsTracks.size() >= 3 && popularTracks.size() >= 3 && recommendTracks.size() >= 3;
        if (needsReload) {
            loadTracks();
        }
    }

    /**
     * Because && binds tighter than ||, this reloads when favorite and llmyLege both have fewer
     * than three tracks, or when any other list has fewer than three. For example, sizes 5, 0, 3,
     * 3, 3 give false. In that case, if the pager shows page 1, it is told to measure child 1
     * instead.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        final String logTag = StringDecoder.decode(new byte[]{}, "");
        final String msg = StringDecoder.decode(new byte[]{}, "");
        final boolean isEmpty = favoriteTracks.size() < 3 && legeTracks.size() < 3 || newSongsTracks.size() < 3 || popularTracks.size() < 3 || recommendTracks.size() < 3;
        if (isEmpty) {
            loadTracks();
        } else if (viewPager != null && viewPager.getCurrentItem() == 1) {
            viewPager.setMeasuredChildIndex(1);
        }
    }
}
