/*
 * Shows the tracks of one album in a paged, pull-to-refresh list and keeps the playing track
 * marked as selected. initView reads the album from the arguments, builds the list and its
 * adapter, wires the load-more, refresh and current-track observers, and then calls onRefresh for
 * the first page. Every page comes from AlbumTrackViewModel.loadTracks. The page field is shared
 * by the refresh and load-more paths, and tracks is the list given to the adapter's constructor
 * and the one updateSelectedTrack marks.
 */
package album.track.handlers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.Iterator;

import base.lifecycle.ViewModelFactory;

import app.base.adapter.BaseItemAdapter.LoadMoreCallback;

import app.ble.ui.feature.device.view.search.devicelist.CardInfo;
import app.music.callback.PlayerRepository;
import app.ota.util.Logger2;
import app.ui.base.BaseFragment;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class AlbumTrackFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public final String albumKey = StringDecoder.decode(new byte[]{}, "");

    /**
     * The album whose tracks are listed. It stays null when the arguments carry none, and then
     * neither refresh nor load-more sends a request.
     */
    public CommAlbumBean album;

    public final ArrayList<CommTrackBean> tracks = new ArrayList();

    public CardInfo trackAdapter;

    public RecyclerView recyclerView;

    public boolean released;

    public  SwipeRefreshLayout refreshLayout;

    public AlbumTrackViewModel viewModel;

    /**
     * One-based number of the last requested page. onRefresh resets it to 1 and each load-more
     * raises it before requesting, so the third load after a refresh asks for page 4 of pageSize
     * tracks.
     */
    public int page = 1;

    public int pageSize = 30;

    @Override
    public void onRefresh() {
        // Restart from the first page and drop the tracks collected so far before the new request
        // goes out.
        page = 1;
        tracks.clear();
        if (album != null) {
            getViewModel().loadTracks(album, page, pageSize).observe(this, new AlbumResponseHandler(this));
        }
    }

    public static final int START_INDEX = 0;

    @Override
    public int getLayoutId() {
        return 2131493371;
    }

    /**
     * Returns the field as it is; it is only assigned in initView, so a call made before that gets
     * null, as do the other view getters below.
     */
    public final AlbumTrackViewModel getViewModel() {
        AlbumTrackViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return viewModel;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return recyclerView;
    }

    public final CardInfo getTrackAdapter() {
        CardInfo trackAdapter = this.trackAdapter;
        if (trackAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return trackAdapter;
    }

    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout == null) {
            StringDecoder.decode(new byte[]{}, "");
        }

        return refreshLayout;
    }

    /**
     * Marks the track that is currently playing as selected in the list.
     */
    public final void updateSelectedTrack() {
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        CommTrackBean current = getViewModel().currentTrack.getValue();
        // With no current track the flags are left as they are and the adapter is not notified.
        if (current != null) {
            Iterator<CommTrackBean> iterator = tracks.iterator();

            while (iterator.hasNext()) {
                CommTrackBean track = iterator.next();
                // Matching is by id, so with tracks A, B and C listed and B playing, the flags
                // become 0, 1, 0.
                if (StringUtils2.areEqual(current.getId(), track.getId())) {
                    track.setIsSelected(1);
                    Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                } else {
                    track.setIsSelected(0);
                }
            }

            getTrackAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Must be read before the onRefresh call at the end of this method, which needs the
            // album to request the first page.
            this.album = (CommAlbumBean) arguments.getParcelable(albumKey);
        }

        StringDecoder.decode(new byte[]{}, "");
        // Created before the listeners and observers below, which all reach it through
        // getViewModel.
        viewModel = (AlbumTrackViewModel)(new ViewModelFactory(this)).get(AlbumTrackViewModel.class);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(2131298158);
        recyclerView = (RecyclerView) rootView.findViewById(2131298153);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getRecyclerView().getContext()));
        trackAdapter = new CardInfo(tracks);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        getRecyclerView().setAdapter(getTrackAdapter());
        getTrackAdapter().itemClickListener = new TrackItemClickListener(this);
        getTrackAdapter().setOnLoadMoreListener((LoadMoreCallback)(new LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                if (album != null) {
                    // The page is raised before the request, and TrackListObserver appends the
                    // result instead of replacing the list.
                    ++page;
                    getViewModel().loadTracks(album, page, pageSize).observe(AlbumTrackFragment.this, new TrackListObserver(AlbumTrackFragment.this));
                }

            }
        }), getRecyclerView());
        getViewModel().currentTrack.observe(this, new TrackPlayHandler(this));
        getRefreshLayout().setOnRefreshListener(this);
        // Loads the first page only once the adapter, listeners and observers above are in place.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unless released is set, reports a play event to the player repository with false, this
        // album and no track.
        if (!released) {
            PlayerRepository instance = PlayerRepository.instance;
            PlayerRepository.reportPlayEvent(false, album, (CommTrackBean)null);
        }

    }
}
