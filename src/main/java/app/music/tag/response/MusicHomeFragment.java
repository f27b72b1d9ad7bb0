/*
 * Builds a music home screen of three grids, for albums, tracks and tags, backed by an
 * activity-scoped CategoryViewModel. initView sets everything up: the dialogs, the RecyclerViews,
 * three album and three track adapters over the list fields, and observers on the selected
 * category and the tags. Listener classes reach back into the public fields and dialogs. Teardown
 * cancels dialogs that are showing and may stop playback based on the last play status.
 */
package app.music.tag.response;

import com.selrotro.lib.smart.assistant.music.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;
import com.selrotro.lib.smart.assistant.music.ui.home.CustomGridLayoutManager;

import java.util.ArrayList;

import app.music.tag.ui.AlbumAdapter;
import app.category.set.dialog.SingleButtonDialog;
import app.category.set.dialog.TwoButtonDialog;
import app.music.callback.PlayerRepository;
import com.dravavio.comm.util.LogUtil;
import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;

import selbevia.obfuscator.StringDecoder;

public final class MusicHomeFragment extends BaseFragment {
    public static final int $stable = 0;
    public static final int DEFAULT_POSITION = 0;

    public RecyclerView albumRecycler;
    public RecyclerView trackRecycler;
    public RecyclerView tagRecycler;

    public ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

    public CategoryViewModel viewModel;

    public SingleButtonDialog trackDialog;
    public TwoButtonDialog albumDialog;
    public AlbumAdapter recentAlbumAdapter;
    public AlbumAdapter favoriteAlbumAdapter;
    public AlbumAdapter otherAlbumAdapter;
    public ArrayList<AlbumAdapter> albumAdapters = new ArrayList();
    public TrackListAdapter firstTrackAdapter;
    public TrackListAdapter secondTrackAdapter;
    public TrackListAdapter thirdTrackAdapter;
    public ArrayList<TrackListAdapter> trackAdapters = new ArrayList();

    public ArrayList<CommAlbumBean> recentAlbums = new ArrayList();
    public ArrayList<CommAlbumBean> favoriteAlbums = new ArrayList();
    public ArrayList<CommAlbumBean> otherAlbums = new ArrayList();
    /**
     * Instance initializers run in textual order, so the three album lists exist before this array
     * captures them; AlbumItemClickListener relies on the index order recent, favorite, other.
     */
    public ArrayList<CommAlbumBean>[] albumLists = new ArrayList[]{recentAlbums, favoriteAlbums, otherAlbums};

    public ArrayList<CommTrackBean> recentTracks = new ArrayList();
    public ArrayList<CommTrackBean> favoriteTracks = new ArrayList();
    public ArrayList<CommTrackBean> otherTracks = new ArrayList();
    public ArrayList<CommTrackBean> playlistTracks = new ArrayList();
    public ArrayList<CommTrackBean> albumTracks = new ArrayList();
    public ArrayList<CommTrackBean> historyTracks = new ArrayList();
    /**
     * Holds the same list objects that back the three track adapters, in the order playlist,
     * album, history.
     */
    public ArrayList<CommTrackBean>[] trackLists = new ArrayList[]{playlistTracks, albumTracks, historyTracks};

    /**
     * Groups the recent, favorite and other track lists in that order; like the arrays above, it
     * must stay below the fields it references or it would capture nulls.
     */
    public ArrayList<CommTrackBean>[] trackGroups = new ArrayList[]{recentTracks, favoriteTracks, otherTracks};

    @Override
    public void initView() {
        // Both dialogs are recreated against the host activity on every initView, and
        // onDestroyView nulls them again.
        trackDialog = new SingleButtonDialog(hostActivity);
        albumDialog = new TwoButtonDialog(hostActivity);

        // Scoped to the activity, so this fragment shares one CategoryViewModel instance with the
        // rest of that activity.
        ViewModel model = new ViewModelProvider(requireActivity()).get(CategoryViewModel.class);
        viewModel = (CategoryViewModel) model;

        View local = rootView.findViewById(R.id.rv_home_album_category);
        albumRecycler = (RecyclerView) local;

        local = rootView.findViewById(R.id.rv_home_track_category);
        trackRecycler = (RecyclerView) local;

        local = rootView.findViewById(R.id.rv_home_tag_category);
        tagRecycler = (RecyclerView) local;
        // The album and track grids use the custom manager with three columns; the tag grid uses a
        // plain three-column GridLayoutManager with a spacing decoration.
        getAlbumRecycler().setLayoutManager(new CustomGridLayoutManager(getAlbumRecycler().getContext(), 3));
        getTrackRecycler().setLayoutManager(new CustomGridLayoutManager(getTrackRecycler().getContext(), 3));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        getTagRecycler().setLayoutManager(manager);
        getTagRecycler().addItemDecoration(new GridSpaceDecoration(15, 130));
        recyclerViews.add(getAlbumRecycler());
        recyclerViews.add(getTrackRecycler());
        recyclerViews.add(getTagRecycler());
        recentAlbumAdapter = new AlbumAdapter(recentAlbums);
        favoriteAlbumAdapter = new AlbumAdapter(favoriteAlbums);
        otherAlbumAdapter = new AlbumAdapter(otherAlbums);
        albumAdapters.add(recentAlbumAdapter);
        albumAdapters.add(favoriteAlbumAdapter);
        albumAdapters.add(otherAlbumAdapter);
        // Track adapters are fed playlistTracks, albumTracks and historyTracks, matching
        // trackLists and not the recent/favorite/other lists in trackGroups.
        firstTrackAdapter = new TrackListAdapter(playlistTracks);
        secondTrackAdapter = new TrackListAdapter(albumTracks);
        thirdTrackAdapter = new TrackListAdapter(historyTracks);
        trackAdapters.add(firstTrackAdapter);
        trackAdapters.add(secondTrackAdapter);
        trackAdapters.add(thirdTrackAdapter);

        LiveData liveDataFrom = getViewModel().selectedCategory;
        CategoryMapper mapper = new CategoryMapper(this);
        // switchMap maps each selected category through CategoryMapper to a new source. LiveData
        // transformations only run while observed, so the no-op observer below keeps the mapping
        // active for this fragment's lifecycle.
        LiveData mediatorLiveData = Transformations.switchMap(liveDataFrom, mapper);
        mediatorLiveData.observe(this, NoOpConsumerC.INSTANCE);

        getViewModel().tags.observe(this, new TagResponseCallback(this));
    }

    public final CategoryViewModel getCategoryViewModel() {
        return viewModel;
    }

    /**
     * Inflates one tag item without attaching it to parent, so the caller adds it. It fills the
     * tag name and source labels and hooks the delete view to MoreClickListener with that same
     * view.
     */
    public final View createTagView(CommTagBean tag, RecyclerView parent) {
        View rootView = getLayoutInflater().inflate(R.layout.item_home_tag, parent, false);
        View local = rootView.findViewById(R.id.tv_tag_text);
        TextView tagText = (TextView) local;

        local = rootView.findViewById(R.id.tv_tag_source);
        TextView sourceText = (TextView) local;

        local = rootView.findViewById(R.id.iv_tag_delete);
        TextView deleteText = (TextView) local;

        tagText.setText(tag.getTagName());
        // The source label is the tag's source with fixed text before and after it.
        sourceText.setText(StringDecoder.decode(new byte[]{}, "") + tag.getSource()
                + StringDecoder.decode(new byte[]{}, ""));

        deleteText.setOnClickListener(new MoreClickListener(this, deleteText));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback stops when no play status was ever posted, or when the last status code is 14
        // or higher; lower codes leave playback running after the fragment is destroyed.
        PlayStatusBean playStatusBean = getViewModel().playStatus.getValue();
        if (playStatusBean == null) {
            PlayerRepository.INSTANCE.stopPlayback();
            LogUtil.log(5, StringDecoder.decode(new byte[]{}, ""));
        } else if (playStatusBean.getPlaystatus() >= 14) {
            PlayerRepository.INSTANCE.stopPlayback();
            LogUtil.log(5, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a dialog that is still showing is cancelled. Afterwards both references are
        // cleared, so DialogDismissListener and PlayDialogCallback skip their dismiss calls once
        // the view is gone.
        if (albumDialog != null) {
            if (albumDialog.isShowing()) {
                Dialog local = albumDialog;
                if (local != null) local.cancel();
            }
        }

        if (trackDialog != null) {
            Dialog local = trackDialog;
            if (local.isShowing()) {
                local = trackDialog;
                if (local != null) local.cancel();
            }
        }
        albumDialog = null;
        trackDialog = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_host;
    }

    /**
     * Returns the field as is, so callers get null until initView has assigned it; the same holds
     * for the getters below.
     */
    public final RecyclerView getAlbumRecycler() {
        RecyclerView local = albumRecycler;
        if (local != null) {
            return local;
        }
        return null;
    }

    public final CategoryViewModel getViewModel() {
        CategoryViewModel local = viewModel;
        if (local != null) {
            return local;
        }
        return null;
    }

    public final RecyclerView getTrackRecycler() {
        RecyclerView local = trackRecycler;
        if (local != null) {
            return local;
        }
        return null;
    }

    public final RecyclerView getTagRecycler() {
        RecyclerView local = tagRecycler;
        if (local != null) {
            return local;
        }
        return null;
    }

}
