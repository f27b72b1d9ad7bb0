/*
 * Shows the shared player playlist as a bottom-sheet list and marks the row of the current track.
 * onCreate gets a view model scoped to the fragment. onCreateView builds the list over
 * PlayerRepository.playlist, registers observers for the current track, errors and playlist, then
 * calls updateSelection. updateSelection writes selection flags into that same shared list, which
 * TrackAdapter reads when it binds rows, so the adapter must exist before it runs with a non-null
 * current track. onStop dismisses the dialog held in the dialog field if it is showing.
 */
package app.music.player.ui.listener;

import com.selrotro.lib.smart.assistant.music.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.Objects;

import app.music.callback.PlayerRepository;
import app.ui.base.BottomSheetPanel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import selbevia.obfuscator.StringDecoder;

public final class TrackSelectFragment extends BottomSheetPanel {

    public static final int NO_POSITION = 0;

    public CoordinatorLayout coordinatorLayout;
    public RecyclerView recyclerView;
    public Dialog dialog;
    public TrackAdapter adapter;
    public TrackListViewModel viewModel;

    /**
     * Creates a new instance of this fragment using the provided parameters.
     *
     * @param isMillionaire state.
     * @return A new instance of fragment TrackSelectFragment.
     */
    public static final TrackSelectFragment newInstance(boolean isMillionaire) {
        // The flag goes into the arguments bundle, so it is restored together with the fragment.
        TrackSelectFragment fragment = new TrackSelectFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(new byte[]{}, ""), isMillionaire);
        fragment.setArguments(args);
        return fragment;
    }

    public final TrackListViewModel getViewModel() {
        return viewModel;
    }

    public final TrackAdapter getAdapter() {
        return adapter;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    // Marks the current track as the only selected item of the playlist.
    public final void updateSelection() {
        // The LiveData value is read directly; with no current track the method returns without
        // touching any flag or redrawing.
        CommTrackBean current = (CommTrackBean) getViewModel().currentTrack.getValue();
        if (current != null) {
            int index = -1;
            int i = 0;
            for (CommTrackBean commTrackBean : PlayerRepository.playlist) {
                // Every flag is cleared first so that at most one track stays marked.
                // Objects.equals also matches two null ids. If several tracks share the id, the
                // last one wins: ids [a, b, b] with current b give index 2.
                commTrackBean.setIsSelected(0);
                if (Objects.equals(commTrackBean.getId(), current.getId())) {
                    index = i;
                }
                i++;
            }
            // When no id matches, index stays -1 and the list redraws with no row marked.
            if (index >= 0) {
                PlayerRepository.playlist.get(index).setIsSelected(1);
            }
            // A full redraw is used because any row's flag may have changed; this needs the
            // adapter created in onCreateView.
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean(StringDecoder.decode(new byte[]{}, ""), false);
        }
        // ViewModelProvider(this) ties the model to this fragment, so the same instance is kept
        // across configuration changes.
        ViewModel model = new ViewModelProvider(this).get(TrackListViewModel.class);
        viewModel = (TrackListViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        View view = inflater.inflate(R.layout.layout_fragment_track_selector, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        heightOffset = 450;
        RecyclerView list = getRecyclerView();
        Context context = getRecyclerView().getContext();
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps the shared playlist itself, so flags set by updateSelection show after
        // a redraw.
        adapter = new TrackAdapter(PlayerRepository.playlist);
        getRecyclerView().setAdapter(getAdapter());
        getAdapter().onItemClickListener = new TrackSelectListener(this);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                StringDecoder.decode(new byte[]{}, "");
                // Decided only once scrolling settles: nested scrolling is off while the list can
                // still scroll up and on once it rests at its top, so nested scroll events reach
                // the parent only from the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {
                        getRecyclerView().setNestedScrollingEnabled(false);
                    } else {
                        getRecyclerView().setNestedScrollingEnabled(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                StringDecoder.decode(new byte[]{}, "");
            }
        });
        getRecyclerView().setOnTouchListener(new ScrollTouchListener(this));
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // are added again if it is recreated.
        getViewModel().currentTrack.observe(getViewLifecycleOwner(), new TrackChangeObserver(this));
        getViewModel().errors.observe(getViewLifecycleOwner(), new PlayErrorObserver(this));
        getViewModel().playlist.observe(getViewLifecycleOwner(), new ListCheckObserver(this));
        // Marks the current track straight away instead of waiting for its next change.
        updateSelection();
        return view;
    }

    @Override
    public void onStop() {
        // The dialog is dismissed before super.onStop so that none stays showing while the
        // fragment is stopped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.onStop();
    }
}
