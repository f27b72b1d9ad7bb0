/*
 * Builds a home screen in a three-column RecyclerView from up to four sections, each a header
 * followed by its items. The first three sections hold albums fetched per source key through
 * CommonRequest.getAlbumList. The last holds up to six tracks merged from the local database and a
 * cached JSON list. onResume sets up the grid, adapter and binders, then calls reloadAll when
 * nothing is shown yet, which starts a background database read and three album requests. Results
 * reach the main thread through MessageHandler, which marks a section ready and calls showSection.
 * showSection appends a section only once the one before it is shown or failed, so sections land
 * in key order in displayItems, the list shared with the adapter.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome;

import app.user.session.UserSession;
import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import app.ui.base.BaseFragment;
import app.remote.key.media.module.view.dialog.SelectDialog;
import app.remote.key.media.module.view.home.AlbumLoadThread;
import app.remote.key.media.module.view.home.SourceSelectListener;
import app.remote.key.media.module.view.home.binder.item.AlbumBinder;
import app.remote.key.media.module.view.home.binder.item.SourceClassicBinder;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.drakeet.multitype.MultiTypeAdapter;

import android.app.ActivityManager;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.DialogSelectBean;
import com.draroren.ag35.remotekey.multimedia.bean.SourceClassicBean;
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.service.RemoteMusicService2;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class MediaHomeFragment4 extends BaseFragment {
    /**
     * Key of the fragment argument that initView copies into sourceArgument; the argument is
     * optional.
     */
    public static final String ARG_KEY = StringDecoder.decode(new byte[]{}, "");
    @BindView(R.id.recycler_home)
    public RecyclerView recyclerHome;

    /**
     * Created by loadTracksFromDb on its worker thread but bound to the main looper, and replaced
     * on every call.
     */
    public MessageHandler handler;
    /**
     * Section keys in display order; index i pairs with loadStates[i]. reloadAll passes indexes 0
     * to 2 to loadAlbums, and showSection fills index 3 from selectedTracks.
     */
    public String[] sourceKeys = {StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};
    /**
     * Keys that MessageHandler and showNextSection match against loadStatesShort, whose states use
     * the same codes as loadStates.
     */
    public String[] sourceKeysShort = {StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};

    /**
     * Backing list handed to the adapter in onResume. It mixes SourceClassicBean headers,
     * CommAlbumBean and CommTrackBean items, and is only appended to in this class.
     */
    public List<Object> displayItems;
    /**
     * Filled by mergeTracks with at most six tracks, which become the last section.
     */
    public List<CommTrackBean> selectedTracks = new ArrayList<>();
    public List<CommTrackBean> allTracks = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public Disposable subscription;
    public String searchKeyword = StringDecoder.decode(new byte[]{}, "");
    /**
     * Album lists per source key, read by showSection; albumsByLabel below plays the same part for
     * showNextSection.
     */
    public HashMap<String, List<CommAlbumBean>> albumsByTag = new HashMap<>();
    public HashMap<String, List<CommAlbumBean>> albumsByLabel = new HashMap<>();
    // per section: 0 idle, 1 data ready, 2 load failed, 3 being added, 4 shown
    public int[] loadStates = {0, 0, 0, 0};
    public int[] loadStatesShort = {0, 0, 0, 0};
    public String sourceArgument;
    /**
     * Each emission runs reloadAll when searchKeyword matches, through the subscription made in
     * subscribeLoader.
     */
    public io.reactivex.subjects.PublishSubject<String> loader;
    /**
     * JSON array of CommTrackBean that mergeTracks parses to fill track slots the database leaves
     * free.
     */
    public String cachedTracksJson = StringDecoder.decode(new byte[]{}, "");

    public MediaHomeFragment4() {
        displayItems = new ArrayList<>();
    }

    /**
     * Sends an asynchronous album request with the source among its parameters. On success the
     * result goes to AlbumLoadThread only while the fragment still has a context; on failure the
     * section is marked failed and the next one is tried.
     */
    public void loadAlbums(final String source) {
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), source);
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonRequest.getAlbumList(map, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(AlbumList object) {
                // A null list or null albums leaves that section's state unchanged.
                if ((object != null) && (object.getAlbums() != null)) {
                    if (context != null) {
                        new AlbumLoadThread(this, object).start();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // Marks the failed section 2, which opens the next section's gate (previous state
                // 4 or 2). For example, if sourceKeys[1] fails, loadStates[1] becomes 2 and
                // showSection is called for index 2, which appends that section if its data is
                // already at 1.
                for (int i = 0; i < sourceKeys.length; i++) {
                    if (source.equals(sourceKeys[i])) {
                        loadStates[i] = 2;
                        // The bound keeps i + 1 inside the array. The adapter check is needed
                        // because showSection calls notifyDataSetChanged on it.
                        if (adapter != null && i < sourceKeys.length - 1) {
                            showSection(sourceKeys[i + 1], i + 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Mirrors showSection over the short arrays, reading albumsByLabel with the styleAccent
     * condition. Its gate lets a section through once the previous one is ready or failed (1 or
     * 2), rather than shown or failed.
     */
    public void showNextSection(String source, int idx) {
        // The last index is the track section: it needs the previous section at 1 or 2 and its own
        // tracks marked ready by mergeTracks.
        if (idx == loadStatesShort.length - 1 && (loadStatesShort[idx - 1] == 1 || loadStatesShort[idx - 1] == 2) && loadStatesShort[idx] == 1) {
            loadStatesShort[idx] = 3;

            SourceClassicBean sectionBean = new SourceClassicBean();
            sectionBean.setShourceName(sourceKeysShort[loadStatesShort.length - 1]);
            sectionBean.setQueryConditionName(getString(StyleIds.styleAccent));
            sectionBean.setType(getString(StyleIds.styleAccentDark));
            displayItems.add(sectionBean);
            displayItems.addAll(selectedTracks);
            loadStatesShort[idx] = 4;
            adapter.notifyDataSetChanged();
        } else if (idx == 0) {
            // 获取第一组专辑
            if (loadStatesShort[idx] == 1) {
                loadStatesShort[idx] = 3;

                SourceClassicBean sectionBean = new SourceClassicBean();
                sectionBean.setShourceName(StringDecoder.decode(new byte[]{}, ""));
                sectionBean.setQueryConditionName(getString(StyleIds.styleAccent));
                sectionBean.setType(getString(StyleIds.styleAccentLight));
                displayItems.add(sectionBean);
                List<CommAlbumBean> items = albumsByLabel.get(sourceKeysShort[idx]);
                if (items != null) {
                    displayItems.addAll(items);
                    loadStatesShort[idx] = 4;
                    adapter.notifyDataSetChanged();
                }
                // The next section is tried even when no list was stored for this key; this one
                // then stays at 3 with only its header added.
                showSection(sourceKeysShort[idx + 1], idx + 1);
            }
        } else if ((loadStatesShort[idx - 1] == 1 || loadStatesShort[idx - 1] == 2) && loadStatesShort[idx] == 1) {
            loadStatesShort[idx] = 3;

            SourceClassicBean sectionBean = new SourceClassicBean();
            sectionBean.setShourceName(sourceKeysShort[idx]);
            sectionBean.setQueryConditionName(getString(StyleIds.styleAccent));
            sectionBean.setType(getString(StyleIds.styleAccentLight));
            displayItems.add(sectionBean);
            List<CommAlbumBean> items = albumsByLabel.get(sourceKeysShort[idx]);
            if (items != null) {
                displayItems.addAll(items);
                loadStatesShort[idx] = 4;
                adapter.notifyDataSetChanged();
            }
            showSection(sourceKeysShort[idx + 1], idx + 1);
        }
    }

    /**
     * Appends section idx when its gate allows, then recurses to idx + 1. For example, if key 1
     * arrives first, its gate fails because loadStates[0] is 0. When key 0 arrives later, section
     * 0 is added and set to 4, and the recursion then adds section 1. The screen order therefore
     * never depends on arrival order.
     */
    public void showSection(String source, int idx) {
        if (idx == loadStates.length - 1) {
            StringDecoder.decode(new byte[]{}, "");
            String state = source + loadStates[idx] + StringDecoder.decode(new byte[]{}, "") + loadStates[idx - 1];
            // The track section waits both for mergeTracks to set its state to 1 and for section 2
            // to be shown or failed.
            if ((loadStates[idx - 1] == 4 || loadStates[idx - 1] == 2) && loadStates[idx] == 1) {
                // State 3 is set before anything is added, so the section cannot be entered twice.
                loadStates[idx] = 3;

                SourceClassicBean sectionBean = new SourceClassicBean();
                sectionBean.setShourceName(sourceKeys[loadStates.length - 1]);
                sectionBean.setQueryConditionName(getString(StyleIds.styleBase));
                sectionBean.setType(getString(StyleIds.styleAccentDark));
                displayItems.add(sectionBean);
                displayItems.addAll(selectedTracks);
                loadStates[idx] = 4;
                adapter.notifyDataSetChanged();
            }
        } else if (idx == 0) {
            // The first section has no predecessor to wait for.
            if (loadStates[idx] == 1) {
                StringDecoder.decode(new byte[]{}, "");
                String state = source + loadStates[idx] + StringDecoder.decode(new byte[]{}, "");
                // 获取第一组专辑
                loadStates[idx] = 3;

                SourceClassicBean sectionBean = new SourceClassicBean();
                sectionBean.setShourceName(StringDecoder.decode(new byte[]{}, ""));
                sectionBean.setQueryConditionName(getString(StyleIds.styleBase));
                sectionBean.setType(getString(StyleIds.styleAccentLight));
                displayItems.add(sectionBean);
                List<CommAlbumBean> items = albumsByTag.get(sourceKeys[idx]);
                // If no album list is stored for the key, the state stays 3 and only the header is
                // shown. The recursive call below then finds this section neither 4 nor 2, so
                // later sections are not added.
                if (items != null) {
                    displayItems.addAll(items);
                    loadStates[idx] = 4;
                    adapter.notifyDataSetChanged();
                }
                showSection(sourceKeys[idx + 1], idx + 1);
            }
        } else {
            StringDecoder.decode(new byte[]{}, "");
            String state = source + loadStates[idx] + StringDecoder.decode(new byte[]{}, "") + loadStates[idx - 1];
            // The section appends only when the one before it is shown or failed and its own data
            // is ready.
            if ((loadStates[idx - 1] == 4 || loadStates[idx - 1] == 2) && loadStates[idx] == 1) {
                loadStates[idx] = 3;

                SourceClassicBean sectionBean = new SourceClassicBean();
                sectionBean.setShourceName(sourceKeys[idx]);
                sectionBean.setQueryConditionName(getString(StyleIds.styleBase));
                sectionBean.setType(getString(StyleIds.styleAccentLight));
                displayItems.add(sectionBean);
                List<CommAlbumBean> items = albumsByTag.get(sourceKeys[idx]);
                if (items != null) {
                    displayItems.addAll(items);
                    loadStates[idx] = 4;
                    adapter.notifyDataSetChanged();
                }
                showSection(sourceKeys[idx + 1], idx + 1);
            }
        }
    }

    /**
     * Only loadStates is reset, not loadStatesShort or displayItems. The reset must come before
     * the database thread starts, or it could wipe the 1 that mergeTracks writes into
     * loadStates[3].
     */
    public void reloadAll() {
        loadStates = new int[]{0, 0, 0, 0};
        loadTracksFromDb();
        loadAlbums(sourceKeys[0]);
        loadAlbums(sourceKeys[1]);
        loadAlbums(sourceKeys[2]);
    }

    /**
     * The returned Disposable is held in subscription so onDestroy can release it.
     */
    public final void subscribeLoader() {
        if (loader != null) {
            subscription = loader.OooO0o0(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    if (searchKeyword.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        reloadAll();
                    }
                }
            });
        }
    }

    public void mergeTracks(List<CommTrackBean> tracks, String userId, String type) {
        // Acts only when type equals the string of StyleIds.styleBase; any other type leaves
        // selectedTracks and the states untouched.
        if (type.equals(getString(StyleIds.styleBase))) {
            // Tracks are keyed by id below, so the result has at most six entries and no duplicate
            // ids.
            selectedTracks.clear();

            // cached
            List<CommTrackBean> cached = new Gson().fromJson(cachedTracksJson, new TypeToken<List<CommTrackBean>>() {
            }.getType());

            // merge
            HashMap<String, CommTrackBean> tracksMap = new HashMap<>();
            // Database tracks come first: only those with a matching source are taken, and the
            // loop stops as soon as six are held.
            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.get(i).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    tracksMap.put(tracks.get(i).getId(), tracks.get(i));
                    if (tracksMap.size() == 6) {
                        break;
                    }
                }
            }
            // Cached tracks fill the free slots and are skipped when their id is already present.
            // For example, with 4 database matches and a cache of 5 that repeats one id, 2 cached
            // tracks are added and the total reaches 6. Every cached entry gets its user fields
            // rewritten, even after the map is full.
            for (int i = 0; i < cached.size(); i++) {
                cached.get(i).setUserId(UserSession.getInstance(null).getUserId());
                cached.get(i).setUserandTrackId(UserSession.getInstance(null).getUserId() + StringDecoder.decode(new byte[]{}, "") + cached.get(i).getId());
                if (tracksMap.size() < 6 && !tracksMap.containsKey(cached.get(i).getId())) {
                    tracksMap.put(cached.get(i).getId(), cached.get(i));
                }
            }
            // The order follows HashMap iteration, not database or cache order.
            for (final String key : tracksMap.keySet()) {
                selectedTracks.add(tracksMap.get(key));
            }
            // This runs off the main thread, so it only marks both track sections ready; the
            // message posted afterwards does the display.
            loadStates[3] = 1;
            loadStatesShort[3] = 1;
        }
    }

    /**
     * Reads and merges on a new thread, then posts to a handler on the main looper so the adapter
     * is only touched on the UI thread.
     */
    public void loadTracksFromDb() {
        final List<CommTrackBean> tracks = new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                tracks.addAll(CommTrackDaoOpe.queryAllByUserIdAndType(context, UserSession.getInstance(context).getUserId(), StringDecoder.decode(new byte[]{}, "")));
                mergeTracks(tracks, UserSession.getInstance(context).getUserId(), StringDecoder.decode(new byte[]{}, ""));
                handler = new MessageHandler(Looper.getMainLooper());
                Message m = handler.obtainMessage();
                // handleMessage compares this value with the section keys to decide which section
                // to mark ready and show.
                m.obj = StringDecoder.decode(new byte[]{}, "");
                handler.sendMessage(m);
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home4;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            sourceArgument = getArguments().getString(ARG_KEY);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the loader subscription.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // item width for a three-column grid
        int width = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""))).getDefaultDisplay().getWidth() / 3 - 4;

        // Runs on every resume; starting a service that is already running does not create a
        // second instance.
        Intent intent = new Intent(context, RemoteMusicService2.class);
        context.startService(intent);
        ActivityManager am = (ActivityManager) context.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, ""));
        List<ActivityManager.RunningServiceInfo> rs = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo r : rs) {
            if (RemoteMusicService2.class.getName().equals(r.service.getClassName())) {
                break;
            }
        }

        // spans
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // Headers fill a whole row of three spans, and every other item takes one. For example, a
        // header followed by 5 albums gives a full-width row, a row of 3 and a row of 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spSize = 1;
                if (displayItems.get(position) instanceof SourceClassicBean) {
                    spSize = 3;
                } else if (displayItems.get(position) instanceof CommAlbumBean) {
                    spSize = 1;
                }

                return spSize;
            }
        });
        recyclerHome.setLayoutManager(layoutManager);
        // A new adapter is built on each resume but keeps the same displayItems, so existing
        // sections reappear without reloading.
        adapter = new MultiTypeAdapter();
        SourceClassicBinder classicPresenter = new SourceClassicBinder();
        classicPresenter.setOnSourceClickListener(new SourceClassicBinder.OnSourceClickListener() {
            @Override
            public void onSourceClick(String source, String searchText) {
                // Builds two selectable options, each wrapping a SourceClassicBean header with a
                // different query condition. The choice goes to SourceSelectListener along with
                // the clicked source, the search text and the dialog.
                List<DialogSelectBean<SourceClassicBean>> list = new ArrayList<>();
                SourceClassicBean localBean = new SourceClassicBean();
                localBean.setShourceName(StringDecoder.decode(new byte[]{}, ""));
                localBean.setQueryConditionName(getString(StyleIds.styleBase));
                localBean.setType(getString(StyleIds.styleAccentLight));
                SourceClassicBean onLineBean = new SourceClassicBean();
                onLineBean.setShourceName(StringDecoder.decode(new byte[]{}, ""));
                onLineBean.setQueryConditionName(getString(StyleIds.styleAccent));
                onLineBean.setType(getString(StyleIds.styleAccentLight));
                DialogSelectBean<SourceClassicBean> dlgLocalBean = new DialogSelectBean<>();
                dlgLocalBean.setDataBean(localBean);
                dlgLocalBean.setId(StringDecoder.decode(new byte[]{}, ""));
                dlgLocalBean.setValue(StringDecoder.decode(new byte[]{}, ""));
                DialogSelectBean<SourceClassicBean> dlgOnlineBean = new DialogSelectBean<>();
                dlgOnlineBean.setDataBean(onLineBean);
                dlgOnlineBean.setId(StringDecoder.decode(new byte[]{}, ""));
                dlgOnlineBean.setValue(StringDecoder.decode(new byte[]{}, ""));
                list.add(dlgLocalBean);
                list.add(dlgOnlineBean);
                final SelectDialog<SourceClassicBean> dialog = new SelectDialog<>(context);
                dialog.setOnSelectListener(new SourceSelectListener(this, source, searchText, dialog));
                dialog.show();
                dialog.setData(list);
            }
        });
        // Registers one binder per item class; album and track cells get the width worked out
        // above.
        adapter.OooO0o0(SourceClassicBean.class, classicPresenter);
        adapter.OooO0o0(CommAlbumBean.class, new AlbumBinder(width));
        adapter.OooO0o0(CommTrackBean.class, new TrackItemBinder(width));
        recyclerHome.setAdapter(adapter);
        adapter.setItems(displayItems);

        subscribeLoader();

        // Loading only starts when nothing is shown yet and the keyword matches, so a resume after
        // sections exist does not fetch again.
        if (displayItems.size() == 0 && searchKeyword.equals(StringDecoder.decode(new byte[]{}, ""))) {
            reloadAll();
        }
    }

    /**
     * Runs on the looper passed in; loadTracksFromDb supplies the main looper.
     */
    public class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Messages that arrive after the fragment has lost its context are dropped.
            if (context != null) {
                if (searchKeyword.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    for (int i = 0; i < sourceKeys.length; i++) {
                        // msg.obj must be non-null. Only the first matching key is marked 1 and
                        // shown, because the loop breaks on a match.
                        if (msg.obj.equals(sourceKeys[i])) {
                            loadStates[i] = 1;
                            showSection(sourceKeys[i], i);
                            break;
                        }
                    }
                } else if (searchKeyword.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    for (int i = 0; i < sourceKeysShort.length; i++) {
                        if (msg.obj.equals(sourceKeysShort[i])) {
                            // Same handling as above, applied to the short arrays and
                            // showNextSection.
                            loadStatesShort[i] = 1;
                            showNextSection(sourceKeysShort[i], i);
                            break;
                        }
                    }
                }
            }
        }
    }
}
