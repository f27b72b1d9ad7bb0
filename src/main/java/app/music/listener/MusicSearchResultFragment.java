/*
 * Shows a single-column list of tracks or albums, chosen by the type string read from the fragment
 * arguments. initView finds the views, builds both adapters, each with its own empty view, and
 * installs one adapter based on type. It then runs the first loadData and observes the view
 * model's album and song streams. loadData switches on the same type to request a LiveData from
 * the repositories and observes it with a handler object that is given this fragment. A
 * swipe-to-refresh calls loadData again. The tracks and albums lists are the backing data handed
 * to the two adapters.
 */
package app.music.listener;

import com.selrotro.lib.smart.assistant.music.R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.music.api.MusicAlbumMapper;
import app.music.api.MusicRepository;
import app.music.api.RadioDetailToTrackConverter;
import app.music.api.ValueMapper;
import app.music.callback.PlayerRepository;
import app.music.mine.ui.MyMusicViewModel;
import app.ota.util.Logger2;
import app.ui.base.BaseFragment;
import app.user.session.UserSession;
import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;
import core.ext.scope.ViewTinter;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class MusicSearchResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Handed to TrackListAdapter in initView; final, so the same instance is kept across
     * refreshes.
     */
    public final ArrayList<CommTrackBean> tracks = new ArrayList<>();

    /**
     *  //专辑
     */
    public final ArrayList<CommAlbumBean> albums = new ArrayList<>();
    /**
     * Drives both the adapter choice in initView and the data source in loadData. It stays empty
     * when there are no arguments, and then neither one does anything.
     */
    public String type = "";
    /**
     * These are set once in initView; the getters below return them, or null before initView has
     * run.
     */
    public MyMusicViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TrackListAdapter trackAdapter;
    public AlbumAdapter albumAdapter;
    public View trackEmptyView;
    public View albumEmptyView;

    @Override
    public void onRefresh() {
        // Each swipe runs the full type-based load again.
        loadData();
    }

    public void loadData() {
        // An empty type skips loading entirely, with no log and no request.
        if (type.length() > 0) {
            final String currentType = type;
            StringBuilder builder = CommonUtils.newBuilder(new byte[]{}, "");
            CommonUtils.appendDecoded(new byte[]{}, "", builder, currentType);
            Logger2.log(5, builder.append(StringDecoder.decode(new byte[]{}, "")).toString());

            // load the list that matches the type argument
            switch (currentType.hashCode()) {
                // Each case first matches the string's hash code and then confirms with equals, so
                // a different string with the same hash breaks out without loading anything.
                case 666656: {
                    if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    // Throws NullPointerException if initView has not set the view model yet, so
                    // loadData must only run after initView.
                    Objects.requireNonNull(this.getViewModel());
                    PlayerRepository repository = PlayerRepository.INSTANCE;
                    HashMap<String, String> params = new HashMap<>();
                    // Request parameters come from the current user session, fetched with a null
                    // argument, and from a source name mapped through PlayerRepository and
                    // ValueMapper.
                    params.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).getNickname());
                    params.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).appName);
                    params.put(StringDecoder.decode(new byte[]{}, ""),
                            ValueMapper.mapSourceName(PlayerRepository.toPlatformName(StringDecoder.decode(new byte[]{}, ""))));
                    params.put(StringDecoder.decode(new byte[]{}, ""), "");
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // The radio-type result is mapped through RadioDetailToTrackConverter, so the
                    // handler receives the converted stream rather than the raw one.
                    LiveData data = ViewTinter.map(MusicRepository.INSTANCE.getAllByRadioType(params),
                            RadioDetailToTrackConverter.INSTANCE);
                    StringDecoder.decode(new byte[]{}, "");
                    // Observing with the view lifecycle owner stops updates once the fragment's
                    // view is destroyed.
                    data.observe(this.getViewLifecycleOwner(), new CollectListRefreshHandler(this));
                    break;
                }
                case 872841: {
                    if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    Objects.requireNonNull(this.getViewModel());
                    PlayerRepository repository = PlayerRepository.INSTANCE;
                    HashMap<String, String> params = new HashMap<>();
                    params.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).getNickname());
                    params.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).appName);
                    params.put(StringDecoder.decode(new byte[]{}, ""),
                            ValueMapper.mapSourceName(PlayerRepository.toPlatformName(StringDecoder.decode(new byte[]{}, ""))));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // findMusic results are mapped by MusicAlbumMapper; this is also the only type
                    // for which initView installs the album adapter.
                    LiveData data = ViewTinter.map(MusicRepository.INSTANCE.findMusic(params),
                            MusicAlbumMapper.INSTANCE);
                    StringDecoder.decode(new byte[]{}, "");
                    data.observe(this, new CollectListLoadHandler(this));
                    break;
                }
                case 877862: {
                    if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    Objects.requireNonNull(this.getViewModel());
                    PlayerRepository repository = PlayerRepository.INSTANCE;
                    // Recent tracks need no request parameters; the LiveData is observed directly
                    // without mapping.
                    PlayerRepository.loadRecentTracks().observe(this.getViewLifecycleOwner(), new CollectListUpdateHandler(this));
                    break;
                }
                case 951643: {
                    if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    Objects.requireNonNull(this.getViewModel());
                    PlayerRepository repository = PlayerRepository.INSTANCE;
                    // Favorite tracks follow the same pattern as recent tracks, with a separate
                    // handler.
                    PlayerRepository.loadFavoriteTracks().observe(this.getViewLifecycleOwner(), new CollectListReloadHandler(this));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter built in initView, or null if initView has not run yet.
     */
    public final AlbumAdapter getAlbumAdapter() {
        AlbumAdapter adapter = this.albumAdapter;
        if (adapter != null) {
            return adapter;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final View getAlbumEmptyView() {
        View view = this.albumEmptyView;
        if (view != null) {
            return view;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final View getTrackEmptyView() {
        View view = this.trackEmptyView;
        if (view != null) {
            return view;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    /**
     * Returns null before initView; loadData guards each use with requireNonNull.
     */
    public final MyMusicViewModel getViewModel() {
        MyMusicViewModel model = this.viewModel;
        if (model != null) {
            return model;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TrackListAdapter getTrackAdapter() {
        TrackListAdapter adapter = this.trackAdapter;
        if (adapter != null) {
            return adapter;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView view = this.recyclerView;
        if (view != null) {
            return view;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        SwipeRefreshLayout layout = this.swipeRefreshLayout;
        if (layout != null) {
            return layout;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public void initView() {
        Bundle args = this.getArguments();
        // The type is replaced only when arguments exist; otherwise it keeps its initial empty
        // value.
        if (args != null) {
            this.type = StringUtils2.valueOrEmpty(args.getString(StringDecoder.decode(new byte[]{}, "")), "");
        }

        // The view model is obtained through a factory scoped to this fragment.
        BaseViewModel model = (new ViewModelFactory(this)).get(MyMusicViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        MyMusicViewModel musicViewModel = (MyMusicViewModel) model;
        StringDecoder.decode(new byte[]{}, "");
        this.viewModel = musicViewModel;
        View refreshView = this.rootView.findViewById(2131298158);
        StringDecoder.decode(new byte[]{}, "");
        // The cast fails with ClassCastException if the id refers to a different view type.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshView;
        StringDecoder.decode(new byte[]{}, "");
        this.swipeRefreshLayout = refreshLayout;
        View listView = this.rootView.findViewById(2131298153);
        StringDecoder.decode(new byte[]{}, "");
        RecyclerView list = (RecyclerView) listView;
        StringDecoder.decode(new byte[]{}, "");
        this.recyclerView = list;
        // Both adapters are created whatever the type, and each is given the fragment's own
        // backing list.
        TrackListAdapter tracksAdapter = new TrackListAdapter(this.tracks);
        StringDecoder.decode(new byte[]{}, "");
        this.trackAdapter = tracksAdapter;
        AlbumAdapter albumsAdapter = new AlbumAdapter(this.albums);
        StringDecoder.decode(new byte[]{}, "");
        this.albumAdapter = albumsAdapter;
        // Inflating with a null parent leaves the view without layout params, so MATCH_PARENT (-1)
        // is set on both axes to make the empty view fill the list.
        View trackEmpty = this.getLayoutInflater().inflate(R.layout.common_load_empty_view, (ViewGroup) null);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.trackEmptyView = trackEmpty;
        this.getTrackEmptyView().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // A second, separate empty view is inflated because one view instance can have only one
        // parent.
        View albumEmpty = this.getLayoutInflater().inflate(R.layout.common_load_empty_view, (ViewGroup) null);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.albumEmptyView = albumEmpty;
        this.getAlbumEmptyView().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.getTrackAdapter().setEmptyView(this.getTrackEmptyView());
        this.getAlbumAdapter().setEmptyView(this.getAlbumEmptyView());

        // album lists use the album adapter, the other known types use the track adapter
        setup:
        {
            if (this.type.length() > 0) {
                String currentType = this.type;
                // Trace of the cases: 666656, 877862 and 951643 break only out of the switch and
                // fall through to the track-adapter setup below. Case 872841 installs the album
                // adapter and leaves the block. An unknown type or a failed equals leaves the
                // block with no adapter set.
                switch (currentType.hashCode()) {
                    case 666656:
                        if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break setup;
                        }
                        break;
                    case 872841:
                        if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break setup;
                        }
                        this.getRecyclerView().setAdapter(this.getAlbumAdapter());
                        // A GridLayoutManager with a span count of 1 lays the items out as a
                        // single column.
                        this.getRecyclerView().setLayoutManager(new GridLayoutManager(this.getRecyclerView().getContext(), 1));
                        // The click listener is given this fragment so it can reach the album
                        // data.
                        this.getAlbumAdapter().itemClickListener = new AlbumItemClickListener(this);
                        break setup;
                    case 877862:
                        if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break setup;
                        }
                        break;
                    case 951643:
                        if (!currentType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break setup;
                        }
                        break;
                    default:
                        break setup;
                }
                this.getRecyclerView().setAdapter(this.getTrackAdapter());
                this.getRecyclerView().setLayoutManager(new GridLayoutManager(this.getRecyclerView().getContext(), 1));
                // The track click listener likewise receives this fragment.
                this.getTrackAdapter().itemClickListener = new TrackItemClickListener(this);
            }
        }

        // The refresh listener is registered before the first load, so a swipe during that load
        // starts another loadData.
        this.getSwipeRefreshLayout().setOnRefreshListener(this);
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        this.loadData();
        // The view model's album and song streams are observed for the view's lifetime, in
        // addition to the per-type LiveData observed by loadData.
        this.getViewModel().albumsData.observe(this.getViewLifecycleOwner(), new MapResultHandler(this));
        this.getViewModel().songsData.observe(this.getViewLifecycleOwner(), new MapResultLogger(this));
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource that the base fragment inflates into rootView before
        // initView looks up views in it.
        return 2131493365;
    }
}
