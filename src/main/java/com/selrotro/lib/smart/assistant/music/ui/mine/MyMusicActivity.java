/*
 * Builds the "my music" screen: it binds a back button, four category entries (favorites, recent
 * plays, downloads, local), each with an icon and a count label, a history button and a grid
 * RecyclerView of tracks. initData must run first, because it assigns every view field, the view
 * model and the adapter, and the getters, onClick and onResume all rely on them. Clicks on a
 * category's icon or its label open CollectListActivity and pass the label's current text along,
 * and the history button opens HistoryListActivity. On each resume the activity observes
 * PlayerRepository.loadDefaultTracks() through a TrackListResponseObserver tied to this activity.
 */
package com.selrotro.lib.smart.assistant.music.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.home.CustomGridLayoutManager;
import com.selrotro.lib.smart.assistant.music.ui.mine.collect.CollectListActivity;
import com.selrotro.lib.smart.assistant.music.ui.mine.history.HistoryListActivity;

import java.util.ArrayList;
import java.util.Objects;

import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;

import app.music.callback.PlayerRepository;
import ble.ui.dialog.BaseActivity;
import app.music.mine.ui.GridSpacingDecoration;
import app.music.mine.ui.TrackListResponseObserver;
import app.music.mine.ui.TrackClickListener;
import app.music.mine.ui.TrackAdapter;
import app.music.mine.ui.MyMusicViewModel;

import selbevia.obfuscator.StringDecoder;

/**
 * The activity is its own click listener, so every clickable view shares the single onClick
 * method, which dispatches on the view id.
 */
public final class MyMusicActivity extends BaseActivity implements View.OnClickListener {
    public TrackAdapter adapter;
    public TextView downloadCount;
    public TextView favoriteCount;
    public ImageView backButton;
    public ImageView favoriteIcon;
    public ImageView recentIcon;
    public TextView recentCount;
    public ImageView downloadIcon;
    public ImageView localIcon;
    public TextView localCount;
    public static final int defaultTab = 0;
    public TextView historyButton;
    public RecyclerView recyclerView;
    public MyMusicViewModel viewModel;

    /**
     * This is the same list instance handed to the TrackAdapter constructor in initData, so the
     * adapter and the activity share it.
     */
    public final ArrayList<CommTrackBean> tracks = new ArrayList<>();
    public final ArrayList<CommTrackBean> trackCache = new ArrayList<>();

    /**
     * Supplies the layout resource; every id that initData looks up must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mymusic;
    }

    /**
     * Assigns the fields in a fixed order: views first, then click listeners, then the view model,
     * then the adapter and recycler setup. The listener steps read the view fields, and the
     * recycler setup reads the adapter through getAdapter(), so reordering these blocks would hit
     * unassigned fields.
     */
    @Override
    public void initData() {
        // Each lookup is cast to a concrete widget type, so a layout that changes one of these ids
        // to a different view class fails here with a ClassCastException.
        View findViewById = this.findViewById(R.id.close_button);
        StringDecoder.decode(new byte[]{}, "");
        ImageView backButtonView = (ImageView) findViewById;
        StringDecoder.decode(new byte[]{}, "");
        this.backButton = backButtonView;
        View findViewById2 = this.findViewById(R.id.all_fav_left_icon);
        StringDecoder.decode(new byte[]{}, "");
        ImageView favoriteIconView = (ImageView) findViewById2;
        StringDecoder.decode(new byte[]{}, "");
        this.favoriteIcon = favoriteIconView;
        View findViewById3 = this.findViewById(R.id.all_fav_collect_count_tv);
        StringDecoder.decode(new byte[]{}, "");
        TextView favoriteCountView = (TextView) findViewById3;
        StringDecoder.decode(new byte[]{}, "");
        this.favoriteCount = favoriteCountView;
        View findViewById4 = this.findViewById(R.id.recent_play_left_icon);
        StringDecoder.decode(new byte[]{}, "");
        ImageView recentIconView = (ImageView) findViewById4;
        StringDecoder.decode(new byte[]{}, "");
        this.recentIcon = recentIconView;
        View findViewById5 = this.findViewById(R.id.recent_play_count_tv);
        StringDecoder.decode(new byte[]{}, "");
        TextView recentCountView = (TextView) findViewById5;
        StringDecoder.decode(new byte[]{}, "");
        this.recentCount = recentCountView;
        View findViewById6 = this.findViewById(R.id.all_download_left_icon);
        StringDecoder.decode(new byte[]{}, "");
        ImageView downloadIconView = (ImageView) findViewById6;
        StringDecoder.decode(new byte[]{}, "");
        this.downloadIcon = downloadIconView;
        View findViewById7 = this.findViewById(R.id.all_download_count_tv);
        StringDecoder.decode(new byte[]{}, "");
        TextView downloadCountView = (TextView) findViewById7;
        StringDecoder.decode(new byte[]{}, "");
        this.downloadCount = downloadCountView;
        View findViewById8 = this.findViewById(R.id.all_local_left_icon);
        StringDecoder.decode(new byte[]{}, "");
        ImageView localIconView = (ImageView) findViewById8;
        StringDecoder.decode(new byte[]{}, "");
        this.localIcon = localIconView;
        View findViewById9 = this.findViewById(R.id.all_local_count_tv);
        StringDecoder.decode(new byte[]{}, "");
        TextView localCountView = (TextView) findViewById9;
        StringDecoder.decode(new byte[]{}, "");
        this.localCount = localCountView;
        View findViewById10 = this.findViewById(R.id.local_history);
        StringDecoder.decode(new byte[]{}, "");
        TextView historyButtonView = (TextView) findViewById10;
        StringDecoder.decode(new byte[]{}, "");
        this.historyButton = historyButtonView;
        View findViewById11 = this.findViewById(R.id.recycler);
        StringDecoder.decode(new byte[]{}, "");
        RecyclerView recyclerViewView = (RecyclerView) findViewById11;
        StringDecoder.decode(new byte[]{}, "");
        this.recyclerView = recyclerViewView;

        // Both the icon and the count label of a category get this activity as their listener,
        // which lets a tap on either one reach the same branch in onClick.
        ImageView back = this.backButton;
        if (back == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        back.setOnClickListener(this);
        ImageView favIcon = this.favoriteIcon;
        if (favIcon == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        favIcon.setOnClickListener(this);
        // The count labels are read through their getters rather than the fields, so they must
        // already have been assigned by the lookups above.
        this.getFavoriteCount().setOnClickListener(this);
        ImageView recIcon = this.recentIcon;
        if (recIcon == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        recIcon.setOnClickListener(this);
        this.getRecentCount().setOnClickListener(this);
        ImageView dlIcon = this.downloadIcon;
        if (dlIcon == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        dlIcon.setOnClickListener(this);
        this.getDownloadCount().setOnClickListener(this);
        ImageView locIcon = this.localIcon;
        if (locIcon == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        locIcon.setOnClickListener(this);
        this.getLocalCount().setOnClickListener(this);
        TextView history = this.historyButton;
        if (history == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        history.setOnClickListener(this);
        // The factory is built with this activity and returns a BaseViewModel, which is cast to
        // MyMusicViewModel; onResume later requires this field to be non-null.
        BaseViewModel baseViewmodal = new ViewModelFactory(this).get(MyMusicViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        MyMusicViewModel model = (MyMusicViewModel) baseViewmodal;
        StringDecoder.decode(new byte[]{}, "");
        this.viewModel = model;

        // The adapter is built around the shared tracks list, so it shows whatever that list
        // holds.
        TrackAdapter trackAdapter = new TrackAdapter(this.tracks);
        StringDecoder.decode(new byte[]{}, "");
        this.adapter = trackAdapter;

        // The adapter has to be assigned above before this line, since getAdapter() returns null
        // while the field is unset.
        this.getRecyclerView().setAdapter(this.getAdapter());
        // Lays the tracks out in a grid of 3 columns.
        this.getRecyclerView().setLayoutManager(new CustomGridLayoutManager(this.getRecyclerView().getContext(), 3));
        this.getRecyclerView().addItemDecoration(new GridSpacingDecoration(3, 20, 0));

        // The item click listener is installed after the adapter exists and receives this
        // activity.
        this.getAdapter().itemClickListener = new TrackClickListener(this);
    }

    /**
     * Returns the field once initData has assigned it; before that it returns null, and callers
     * such as initData and onClick dereference the result directly. The getters below follow the
     * same pattern.
     */
    public final TrackAdapter getAdapter() {
        TrackAdapter current = this.adapter;
        if (current != null) {
            return current;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView current = this.recyclerView;
        if (current != null) {
            return current;
        } else {
            StringDecoder.decode(new byte[]{}, "");
            return null;
        }
    }

    public final TextView getLocalCount() {
        TextView current = this.localCount;
        if (current != null) {
            return current;
        } else {
            StringDecoder.decode(new byte[]{}, "");
            return null;
        }
    }

    public final TextView getFavoriteCount() {
        TextView current = this.favoriteCount;
        if (current != null) {
            return current;
        } else {
            StringDecoder.decode(new byte[]{}, "");
            return null;
        }
    }

    public final TextView getRecentCount() {
        TextView current = this.recentCount;
        if (current != null) {
            return current;
        } else {
            StringDecoder.decode(new byte[]{}, "");
            return null;
        }
    }

    public final TextView getDownloadCount() {
        TextView current = this.downloadCount;
        if (current != null) {
            return current;
        } else {
            StringDecoder.decode(new byte[]{}, "");
            return null;
        }
    }

    /**
     * Dispatches on the clicked view's id: the close button finishes the activity, each category
     * pair opens the collect list, the history button opens the history list, and any other id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        StringDecoder.decode(new byte[]{}, "");
        int id = v.getId();
        // Finishing here returns to whichever screen started this activity.
        if (id == R.id.close_button) {
            this.finish();
        } else if (id != R.id.all_fav_left_icon && id != R.id.all_fav_collect_count_tv) {
            if (id != R.id.recent_play_left_icon && id != R.id.recent_play_count_tv) {
                if (id != R.id.all_download_left_icon && id != R.id.all_download_count_tv) {
                    if (id != R.id.all_local_left_icon && id != R.id.all_local_count_tv) {
                        // Only this id is handled when no category pair matched, and an unmatched
                        // id leaves the method without any effect.
                        if (id == R.id.local_history) {
                            StringDecoder.decode(new byte[]{}, "");
                            this.startActivity(new Intent(this, HistoryListActivity.class));
                        }
                    } else {
                        // The extra carries the label text exactly as it is displayed, so if the
                        // local count label shows "7", the collect list receives the string "7"
                        // and not a number.
                        String text = this.getLocalCount().getText().toString();
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        Intent intent = new Intent(this, CollectListActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), text);
                        this.startActivity(intent);
                    }
                } else {
                    // Same flow as the local branch, but reading the download count label.
                    String text = this.getDownloadCount().getText().toString();
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    Intent intent = new Intent(this, CollectListActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), text);
                    this.startActivity(intent);
                }
            } else {
                // Same flow, but reading the recent play count label; both the recent icon and its
                // label land here.
                String text = this.getRecentCount().getText().toString();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Intent intent = new Intent(this, CollectListActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), text);
                this.startActivity(intent);
            }
        } else {
            // Favorites branch: the label text of the favorite count is sent along to
            // CollectListActivity.
            String text = this.getFavoriteCount().getText().toString();
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Intent intent = new Intent(this, CollectListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), text);
            this.startActivity(intent);
        }
    }

    /**
     * Runs on every resume, not only the first, so returning from the collect or history screens
     * starts a new observation of the default tracks.
     */
    @Override
    public void onResume(){
        super.onResume();
        MyMusicViewModel model = this.viewModel;
        if (model == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        // This throws a NullPointerException if onResume runs before initData has assigned the
        // view model.
        Objects.requireNonNull(model);
        PlayerRepository repository = PlayerRepository.INSTANCE;
        // The observation is registered with this activity as the owner, and a new
        // TrackListResponseObserver built with this activity handles each result.
        PlayerRepository.loadDefaultTracks().observe(this, new TrackListResponseObserver(this));
    }
}
