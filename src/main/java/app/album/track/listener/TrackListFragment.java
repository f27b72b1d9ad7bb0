/*
 * Shows one of four lists in a single-column RecyclerView with pull-to-refresh, picked by a type
 * string read from the fragment arguments. initView reads the type and creates the view model, the
 * views, and two adapters over trackList and albumList. It then attaches either the track or the
 * album adapter, with a matching click listener. onRefresh uses the same type to choose a
 * repository query, maps the LiveData result through a converter, and observes it with a callback
 * constructed with this fragment. initView must run before onRefresh, because onRefresh requires
 * the view model that initView assigns.
 */
package app.album.track.listener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import core.ext.scope.ViewTinter;
import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;

import app.music.callback.PlayerRepository;
import app.music.api.MusicRepository;
import app.music.api.MusicToAlbumConverter;
import app.music.api.RadioToTrackMapper;
import app.music.api.RadioWithDurationToTrackMapper;
import app.music.api.ValueMapper;
import app.ui.base.BaseFragment;
import app.music.mine.ui.MyMusicViewModel;
import app.user.session.UserSession;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

/**
 * Implementing OnRefreshListener lets the swipe layout call onRefresh directly, and initView
 * registers this fragment as that listener.
 */
public final class TrackListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_INDEX;
    public AlbumAdapter albumAdapter;
    public View albumEmptyView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TrackAdapter trackAdapter;
    public View trackEmptyView;
    public MyMusicViewModel viewModel;
    /**
     * Empty until initView reads the arguments. An empty type makes both initView and onRefresh
     * skip their switch, so no adapter is attached and nothing loads.
     */
    public String type = "";
    /**
     * Final, so the list handed to the track adapter in initView is the one this field always
     * refers to.
     */
    public final ArrayList<CommTrackBean> trackList = new ArrayList<>();
    /**
     * Handed to the album adapter in initView. AlbumClickListener indexes into it with the clicked
     * position, so it must hold the items in the order that adapter shows them.
     */
    public final ArrayList<CommAlbumBean> albumList = new ArrayList<>();
    public String currentAlbumId = "";

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_rv;
    }

    /**
     * Returns the view model once initView has assigned it. Before that the field is null, this
     * getter returns null, and Objects.requireNonNull in onRefresh then throws a
     * NullPointerException.
     */
    public final MyMusicViewModel getViewModel() {
        MyMusicViewModel myMusicViewModel = this.viewModel;
        if (myMusicViewModel != null) {
            return myMusicViewModel;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    /**
     * Like the other view and adapter getters below, returns the field set in initView, or null if
     * called before initView.
     */
    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TrackAdapter getTrackAdapter() {
        TrackAdapter trackAdapter = this.trackAdapter;
        if (trackAdapter != null) {
            return trackAdapter;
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

    public final AlbumAdapter getAlbumAdapter() {
        AlbumAdapter albumAdapter = this.albumAdapter;
        if (albumAdapter != null) {
            return albumAdapter;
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

    @Override
    public void onRefresh() {
        // An empty type skips the switch, so a refresh does nothing. A non-empty type that matches
        // no branch also returns without loading.
        if (this.type.length() > 0) {
            String str = this.type;
            StringDecoder.decode(new byte[]{}, "");
            // Loads the list that matches the fragment's type
            switch (str.hashCode()) {
                // The hash picks a candidate branch and the equals check confirms the exact
                // string. A string with the same hash but different content reaches the plain
                // return after the if.
                case 666656:
                    if (str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // Throws NullPointerException if initView has not yet assigned the view
                        // model, so this branch, like each loading branch below, requires initView
                        // to have run.
                        Objects.requireNonNull(getViewModel());
                        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
                        // The map carries the session's user id and token, a source name mapped
                        // through ValueMapper from a platform name, and two further entries. The
                        // keys and fixed values come from StringDecoder.decode.
                        HashMap<String, String> params = new HashMap<>();
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                UserSession.getInstance(null).getUserId());
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                UserSession.getInstance(null).token);
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                ValueMapper.mapSourceName(PlayerRepository.toPlatformName(StringDecoder.decode(new byte[]{}, ""))));
                        params.put(StringDecoder.decode(new byte[]{}, ""), "");
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                        // The repository LiveData is mapped through RadioToTrackMapper, so
                        // RecommendRefreshCallbackA receives the mapped result. Observing with the
                        // view lifecycle owner stops delivery once the fragment's view is
                        // destroyed.
                        LiveData data = ViewTinter.map(MusicRepository.INSTANCE.getAllByRadioHistoryType(params),
                                RadioToTrackMapper.INSTANCE);
                        StringDecoder.decode(new byte[]{}, "");
                        data.observe(getViewLifecycleOwner(), new RecommendRefreshCallbackA(this));
                        return;
                    }
                    return;
                case 872841:
                    if (str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        Objects.requireNonNull(getViewModel());
                        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
                        // Builds the same user id, token and source entries as the first branch
                        // but puts four entries instead of five. The history result goes through
                        // MusicToAlbumConverter, which fits this type being shown with the album
                        // adapter in initView.
                        HashMap<String, String> params = new HashMap<>();
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                UserSession.getInstance(null).getUserId());
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                UserSession.getInstance(null).token);
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                ValueMapper.mapSourceName(PlayerRepository.toPlatformName(StringDecoder.decode(new byte[]{}, ""))));
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                        LiveData data = ViewTinter.map(MusicRepository.INSTANCE.getAllMusicHistory(params),
                                MusicToAlbumConverter.INSTANCE);
                        StringDecoder.decode(new byte[]{}, "");
                        data.observe(getViewLifecycleOwner(), new RefreshCallbackB(this));
                        return;
                    }
                    return;
                case 877862:
                    if (str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        Objects.requireNonNull(getViewModel());
                        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
                        // Unlike the other branches, builds no parameter map. loadRecentTracks
                        // takes no arguments, and its LiveData is observed without a mapper.
                        PlayerRepository.loadRecentTracks().observe(getViewLifecycleOwner(), new RefreshCallbackC(this));
                        return;
                    }
                    return;
                case 951643:
                    if (str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        Objects.requireNonNull(getViewModel());
                        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
                        HashMap<String, String> params = new HashMap<>();
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                UserSession.getInstance(null).getUserId());
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                UserSession.getInstance(null).token);
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                ValueMapper.mapSourceName(PlayerRepository.toPlatformName(StringDecoder.decode(new byte[]{}, ""))));
                        params.put(StringDecoder.decode(new byte[]{}, ""), "");
                        params.put(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                        // Uses the same query method and five-entry map shape as the first branch,
                        // but maps through RadioWithDurationToTrackMapper and observes with
                        // RefreshCallbackD.
                        LiveData data = ViewTinter.map(MusicRepository.INSTANCE.getAllByRadioHistoryType(params),
                                RadioWithDurationToTrackMapper.INSTANCE);
                        StringDecoder.decode(new byte[]{}, "");
                        data.observe(getViewLifecycleOwner(), new RefreshCallbackD(this));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, type keeps its initial empty value. Otherwise
            // StringUtils2.orDefault is given "" as the fallback for the value read from the
            // bundle.
            this.type = StringUtils2.orDefault(arguments.getString(StringDecoder.decode(new byte[]{}, "")), "");
        }
        // The factory is built on this fragment, and the created BaseViewModel is cast to
        // MyMusicViewModel. It must be assigned before the onRefresh call at the end of this
        // method.
        BaseViewModel viewModel = new ViewModelFactory(this).create(MyMusicViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        MyMusicViewModel myMusicViewModel = (MyMusicViewModel) viewModel;
        StringDecoder.decode(new byte[]{}, "");
        this.viewModel = myMusicViewModel;
        // Both views are looked up by id in rootView and cast. A cast throws ClassCastException if
        // an id resolves to a view of another type.
        View rootView = this.rootView.findViewById(R.id.swipe_refresh_layout);
        StringDecoder.decode(new byte[]{}, "");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        StringDecoder.decode(new byte[]{}, "");
        this.swipeRefreshLayout = swipeRefreshLayout;
        View view = this.rootView.findViewById(R.id.recycler_view);
        StringDecoder.decode(new byte[]{}, "");
        RecyclerView recyclerView = (RecyclerView) view;
        StringDecoder.decode(new byte[]{}, "");
        this.recyclerView = recyclerView;
        // Both adapters are always built, even though only one is attached, and each wraps its own
        // list field.
        TrackAdapter trackAdapter = new TrackAdapter(this.trackList);
        StringDecoder.decode(new byte[]{}, "");
        this.trackAdapter = trackAdapter;
        AlbumAdapter albumAdapter = new AlbumAdapter(this.albumList);
        StringDecoder.decode(new byte[]{}, "");
        this.albumAdapter = albumAdapter;
        // Each adapter gets its own placeholder, inflated separately, because a View can have only
        // one parent. Layout params of -1, -1 are MATCH_PARENT for width and height, so the
        // placeholder fills the list area.
        View inflate = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) null);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.trackEmptyView = inflate;
        getTrackEmptyView().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View inflate2 = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) null);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.albumEmptyView = inflate2;
        getAlbumEmptyView().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        getTrackAdapter().setEmptyView(getTrackEmptyView());
        getAlbumAdapter().setEmptyView(getAlbumEmptyView());
        // Attaches one adapter according to type: the 872841 branch uses the album adapter with
        // AlbumClickListener, and the other three use the track adapter with
        // TrackItemClickListener. A GridLayoutManager with span count 1 puts one item in each row.
        if (this.type.length() > 0) {
            String str = this.type;
            switch (str.hashCode()) {
                case 666656:
                    if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    getRecyclerView().setAdapter(getTrackAdapter());
                    getRecyclerView().setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 1));
                    getTrackAdapter().itemClickListener = new TrackItemClickListener(this);
                    break;
                case 872841:
                    if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    getRecyclerView().setAdapter(getAlbumAdapter());
                    getRecyclerView().setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 1));
                    getAlbumAdapter().itemClickListener = new AlbumClickListener(this);
                    break;
                case 877862:
                    if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    getRecyclerView().setAdapter(getTrackAdapter());
                    getRecyclerView().setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 1));
                    getTrackAdapter().itemClickListener = new TrackItemClickListener(this);
                    break;
                case 951643:
                    if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        break;
                    }
                    getRecyclerView().setAdapter(getTrackAdapter());
                    getRecyclerView().setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 1));
                    getTrackAdapter().itemClickListener = new TrackItemClickListener(this);
                    break;
                default:
                    break;
            }
        }
        // The refresh listener is registered and the first load started only after the view model
        // and adapters exist, since onRefresh needs the view model.
        getSwipeRefreshLayout().setOnRefreshListener(this);
        onRefresh();
        // By this point getViewModel returns the assigned model. currentTrack updates go to
        // TrackSelectCallback for as long as the view lifecycle lasts.
        getViewModel().currentTrack.observe(getViewLifecycleOwner(), new TrackSelectCallback(this));
    }
}
