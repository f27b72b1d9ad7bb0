/*
 * Runs the full-screen player screen: initData binds the views once, every button tap and seek
 * drag goes to the static PlayerRepository actions, and player state comes back through observers
 * on the PlayerViewModel's live data. On opening, it asks MusicRepository whether the playing
 * track is collected, passing a map of user, track and app fields, and that answer drives the
 * favourite icon through updateTrackInfo. isFavorite and seekable are the state shared with the
 * callbacks. initData must run before any getter is used, because the view and view model fields
 * stay null until it sets them.
 */
package com.selrotro.lib.smart.assistant.music.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.selrotro.app.smart.assistant.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.HashMap;

import runtime.jvm.internal.StringUtils2;

import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;

import app.util2.WindowUtils;
import app.ui.base.FragmentSwitchActivity;
import app.category.set.dialog.SingleButtonDialog;
import app.music.player.ui.CollectResultCallback;
import app.music.player.ui.PlayModeCallback;
import app.music.player.ui.FollowResultCallback;
import app.music.player.ui.PlayErrorCallback;
import app.music.player.ui.TrackInfoCallback;
import app.music.player.ui.PlayStatusCallback;
import app.music.player.ui.PlayerViewModel;
import app.music.player.ui.TrackInfoObserver;
import app.music.player.ui.listener.TrackSelectFragment;
import app.album.appbar.TimeHolder;
import app.music.callback.PlayerRepository;
import app.music.api.MusicRepository;
import app.ota.util.Logger2;
import app.user.session.UserSession;
import app.common.util.CommonUtils;
import app.image.loader.ImageLoader;

import selbevia.obfuscator.StringDecoder;

/**
 * Also serves as the click listener for the seven buttons wired in initData.
 */
public final class PlayMediaActivity extends FragmentSwitchActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Last known favourite state of the playing track. In this class only updateTrackInfo writes
     * it, and a favourite tap requests its opposite.
     */
    public boolean isFavorite;

    public TextView timeText;

    public TextView titleView;

    public TextView subtitleText;

    public ScaleImageView scaleImageView;

    public ConstraintLayout containerLayout;

    public ImageView shareButton;

    public ImageView moreButton;

    public ImageView listButton;

    public ImageView favoriteButton;

    public ImageView nextButton;

    public ImageView previousButton;

    public ImageView playButton;

    public ImageView albumCover;

    public ImageView backButton;

    /**
     * True except while the user drags the seek bar; the listener in setupSeekBar clears it on
     * touch and sets it again once the seek action has been sent.
     */
    public boolean seekable = true;

    /**
     * Set only when the more button finds no fragment under its tag, so a fragment that is already
     * shown is reused rather than created again.
     */
    public TrackSelectFragment trackSelectFragment;

    public SingleButtonDialog singleButtonDialog;

    public PlayerViewModel playerViewModel;

    public TextView currentTimeText;

    public TextView totalTimeText;

    public SeekBar seekBar;

    @Override
    public int getLayoutId() {
        return 2131493357;
    }

    @Override
    public void initData() {
        WindowUtils.setContentFitsSystemWindows(this, false);
        // The view model must exist before the observers below, which read its live data.
        BaseViewModel viewModel = new ViewModelFactory(this).get(PlayerViewModel.class);
        setPlayerViewModel((PlayerViewModel) viewModel);

        View view = findViewById(R.id.ivAlbumCover);
        setAlbumCover((ImageView) view);

        view = findViewById(R.id.ivBack);
        setBackButton((ImageView) view);

        view = findViewById(R.id.tvTitle);
        setTitleView((TextView) view);

        view = findViewById(R.id.cover_image);
        setScaleImageView((ScaleImageView) view);

        view = findViewById(R.id.tvSubtitle);
        setSubtitleText((TextView) view);

        view = findViewById(R.id.tvTime);
        setTimeText((TextView) view);

        view = findViewById(R.id.ivFavorite);
        setFavoriteButton((ImageView) view);

        view = findViewById(R.id.tvCurrentTime);
        setCurrentTimeText((TextView) view);

        view = findViewById(R.id.tvTotalTime);
        setTotalTimeText((TextView) view);

        view = findViewById(R.id.seekBar);
        setSeekBar((SeekBar) view);

        view = findViewById(R.id.ivShare);
        setShareButton((ImageView) view);

        view = findViewById(R.id.ivPrevious);
        setPreviousButton((ImageView) view);

        view = findViewById(R.id.ivPlay);
        setPlayButton((ImageView) view);

        view = findViewById(R.id.ivNext);
        setNextButton((ImageView) view);

        view = findViewById(R.id.ivMore);
        setMoreButton((ImageView) view);

        view = findViewById(R.id.ivList);
        setListButton((ImageView) view);

        view = findViewById(R.id.clPlayMedia);
        setContainerLayout((ConstraintLayout) view);

        // Only these seven views get this activity as their listener. The list button gets an
        // image but no listener here, so its id never reaches onClick.
        getBackButton().setOnClickListener(this);
        getFavoriteButton().setOnClickListener(this);
        getShareButton().setOnClickListener(this);
        getPlayButton().setOnClickListener(this);
        getMoreButton().setOnClickListener(this);
        getPreviousButton().setOnClickListener(this);
        getNextButton().setOnClickListener(this);
        // The title starts blank.
        getTitleView().setText("");

        // Loads the animated drawable into the list button, using that button's own context.
        ImageLoader.with(getListButton().getContext())
            .load(R.drawable.lib_music_gif0)
            .into(getListButton());

        // Each callback receives the activity so it can update the views. All are bound to this
        // lifecycle, so LiveData stops delivering to them once the activity is destroyed.
        getPlayerViewModel().getPosition().observe(this, new PlayModeCallback(this));
        getPlayerViewModel().getPlayStatus().observe(this, new PlayStatusCallback(this));
        getPlayerViewModel().getErrors().observe(this, new PlayErrorCallback(this));
        getPlayerViewModel().getCurrentTrack().observe(this, new TrackInfoCallback(this));
        getPlayerViewModel().getTrackInfo().observe(this, new TrackInfoObserver(this));

        // Runs once with the track already held, so the collect state is fetched at start-up even
        // if the current track never changes afterwards. A null value makes it return without
        // querying or observing anything.
        loadCurrentTrack((CommTrackBean) getPlayerViewModel().getCurrentTrack().getValue());
        // Seek handling is attached last, once the seek bar field has been bound.
        setupSeekBar();
    }

    /**
     * Builds a request map from the session and the track, picks one of three query shapes by
     * category, and observes the returned LiveData with CollectResultCallback.
     */
    public final void loadCurrentTrack(CommTrackBean track) {
        if (track == null) {
            return;
        }
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        LiveData data;
        // Categories matching neither of these two values go to the inner split. Those matching
        // either one take the else branch, where the id field can come from the album instead of
        // the track.
        if (!StringUtils2.areEqual(track.getCatagory(), StringDecoder.decode(new byte[]{}, ""))
                && !StringUtils2.areEqual(track.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
            // Only this category is sent to isRadioCollected. Any other category that reaches this
            // point uses isMusicCollected with the same map layout.
            if (StringUtils2.areEqual(track.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
                // Both inner branches fill the map with the same five entries: nickname, track id,
                // source, one fixed pair, and app name.
                HashMap dataMap = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
                String nicknameKey = StringDecoder.decode(new byte[]{}, "");
                String nickname = UserSession.getInstance(null).getNickname();
                dataMap.put(nicknameKey, nickname);
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String id = track.getId();
                dataMap.put(idKey, id);
                String sourceKey = StringDecoder.decode(new byte[]{}, "");
                String source = track.getSource();
                // The source is stored through a helper rather than a plain put, unlike the other
                // entries.
                CommonUtils.putAfterDecode(new byte[]{}, "", source, dataMap, sourceKey);
                dataMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                String appNameKey = StringDecoder.decode(new byte[]{}, "");
                String appName = UserSession.getInstance(null).appName;
                dataMap.put(appNameKey, appName);
                data = MusicRepository.INSTANCE.isRadioCollected(dataMap);
            } else {
                HashMap dataMap = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
                String nicknameKey = StringDecoder.decode(new byte[]{}, "");
                String nickname = UserSession.getInstance(null).getNickname();
                dataMap.put(nicknameKey, nickname);
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String id = track.getId();
                dataMap.put(idKey, id);
                String sourceKey = StringDecoder.decode(new byte[]{}, "");
                String source = track.getSource();
                CommonUtils.putAfterDecode(new byte[]{}, "", source, dataMap, sourceKey);
                dataMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                String appNameKey = StringDecoder.decode(new byte[]{}, "");
                String appName = UserSession.getInstance(null).appName;
                dataMap.put(appNameKey, appName);
                data = MusicRepository.INSTANCE.isMusicCollected(dataMap);
            }
        } else {
            HashMap dataMap = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
            String nicknameKey = StringDecoder.decode(new byte[]{}, "");
            String nickname = UserSession.getInstance(null).getNickname();
            dataMap.put(nicknameKey, nickname);
            // Each category chooses its id value: track.getId() for the first match and
            // track.getAlbumId() for the second. If neither matches, no id entry is put.
            if (StringUtils2.areEqual(track.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String id = track.getId();
                dataMap.put(idKey, id);
            } else if (StringUtils2.areEqual(track.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String albumId = track.getAlbumId();
                dataMap.put(idKey, albumId);
            }
            String sourceKey = StringDecoder.decode(new byte[]{}, "");
            String source = track.getSource();
            CommonUtils.putAfterDecode(new byte[]{}, "", source, dataMap, sourceKey);
            dataMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            String appNameKey = StringDecoder.decode(new byte[]{}, "");
            String appName = UserSession.getInstance(null).appName;
            dataMap.put(appNameKey, appName);
            // Even with an album id in the map, this branch still calls isMusicCollected.
            data = MusicRepository.INSTANCE.isMusicCollected(dataMap);
        }
        // A new observer is attached on every call, each bound to this activity's lifecycle.
        data.observe(this, new CollectResultCallback(this));
    }

    /** A collect or uncollect of the playing track came back: the favourite button follows it. */
    public final void updateTrackInfo(HashMap<String, String> info) {
        // The reply is checked against the track playing now, so a late answer for an earlier
        // track is ignored.
        CommTrackBean track = getPlayerViewModel().getCurrentTrack().getValue();
        // It returns with no change when there is no reply, no current track, or the id in the
        // reply differs from the current track's id.
        if (info == null || track == null
                || !StringUtils2.areEqual(info.get(StringDecoder.decode(new byte[]{}, "")), track.getId())) {
            return;
        }
        // isFavorite becomes true only when the status entry equals the fixed value. Any other
        // value, or a missing entry, makes it false.
        isFavorite = StringUtils2.areEqual(info.get(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
        // One of two fixed drawables is set, chosen only by the new isFavorite.
        getFavoriteButton().setImageResource(isFavorite ? 2131231527 : 2131231526);
    }

    public final void setupSeekBar() {
        // Progress changes during a drag are ignored; a single seek is sent when the touch ends.
        getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PlayMediaActivity.this.seekable = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The position is sent as a fraction of the bar. For example, progress 30 on a bar
                // with max 120 gives 30 / 120.0 = 0.25, which is sent as "0.25".
                float ratio = PlayMediaActivity.this.getSeekBar().getProgress() / (seekBar.getMax() * 1.0F);
                String action = StringDecoder.decode(new byte[]{}, "");
                String value = String.valueOf(ratio);
                CommTrackBean track = PlayerRepository.currentTrack.getValue();
                String source;
                // When there is no current track, or the track has no source, an empty source is
                // passed so the action is still sent.
                if (track == null || (source = track.getSource()) == null) {
                    source = "";
                }
                PlayerRepository.handlePlayerAction(action, value, source);
                // This is reset only after the action has been handed off, so seekable stays false
                // for the whole drag.
                PlayMediaActivity.this.seekable = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            // 返回
            finish();
        } else if (id == R.id.ivShare) {
            // Share is sent as a player action with an empty value, using the same source fallback
            // as the seek bar.
            String action = StringDecoder.decode(new byte[]{}, "");
            CommTrackBean track = PlayerRepository.currentTrack.getValue();
            String source;
            if (track == null || (source = track.getSource()) == null) {
                source = "";
            }
            PlayerRepository.handlePlayerAction(action, "", source);
        } else if (id == R.id.ivPrevious) {
            // 上一首
            PlayerRepository.skipToPrevious();
        } else if (id == R.id.ivPlay) {
            // When no status has been posted yet, a tap does nothing.
            PlayStatusBean status = getPlayerViewModel().playStatus.getValue();
            if (status != null) {
                int playStatus = status.getPlaystatus();
                // The status decides the action. -10, 10 and 11 resume playback, while -8, 14 and
                // 15 play the current track. For example, status 14 fails the test for 10 or 11,
                // passes the test for 14 or 15, and so reaches playCurrentTrack. Any other code,
                // such as 12, returns without acting.
                if (playStatus != -10) {
                    if (playStatus == -8) {
                        PlayerRepository.playCurrentTrack();
                        return;
                    }
                    if (playStatus != 10 && playStatus != 11) {
                        if (playStatus != 14 && playStatus != 15) {
                            return;
                        }
                        PlayerRepository.playCurrentTrack();
                        return;
                    }
                }
                // -10、10、11 时继续播放
                PlayerRepository.resumePlayback();
            }
        } else if (id == R.id.ivNext) {
            // 下一首
            PlayerRepository.skipToNext();
        } else if (id == R.id.ivFavorite) {
            // 喜欢功能
            if (getPlayerViewModel().currentTrack.getValue() != null) {
                CommTrackBean track = getPlayerViewModel().currentTrack.getValue();
                // The requested state is the opposite of isFavorite. Because isFavorite changes
                // only when updateTrackInfo runs, taps made before a reply arrives all request the
                // same state.
                boolean favorite = !isFavorite;
                if (track != null) {
                    // FollowResultCallback receives the requested state along with the activity,
                    // so it can match the reply to this request.
                    PlayerRepository.requestPlayTrack(track, favorite)
                        .observe(this, new FollowResultCallback(favorite, this));
                }
            }
        } else if (id == R.id.ivMore) {
            // 600 毫秒内的重复点击忽略
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is stored even for rejected taps, so a steady stream of taps keeps
            // being ignored. For example, taps at 0, 500 and 1000 ms are each less than 600 ms
            // after the one before, so the last two are both dropped.
            int allowed = currentTimeMillis - TimeHolder.lastTime >= 600 ? 1 : 0;
            TimeHolder.lastTime = currentTimeMillis;
            if (allowed == 0) {
                return;
            }
            // A fragment already registered under the tag is shown again rather than replaced. The
            // cast assumes anything under that tag is a TrackSelectFragment.
            Fragment fragment = this.getSupportFragmentManager()
                .findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
            if (fragment != null) {
                ((TrackSelectFragment) fragment).show(this.getSupportFragmentManager(),
                    StringDecoder.decode(new byte[]{}, ""));
            } else {
                // newInstance receives true, and the instance is kept in the field so later code
                // can reach it.
                this.trackSelectFragment = TrackSelectFragment.newInstance(true);
                this.trackSelectFragment.show(getSupportFragmentManager(),
                    StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    /**
     * Returns the field as stored, so the result is null before initData has bound it. The getters
     * below follow the same pattern.
     */
    public final ImageView getBackButton() {
        ImageView view = this.backButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setBackButton(ImageView view) {
        this.backButton = view;
    }

    public final ImageView getShareButton() {
        ImageView view = this.shareButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setShareButton(ImageView view) {
        this.shareButton = view;
    }

    public final ImageView getFavoriteButton() {
        ImageView view = this.favoriteButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setFavoriteButton(ImageView view) {
        this.favoriteButton = view;
    }

    public final ImageView getMoreButton() {
        ImageView view = this.moreButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setMoreButton(ImageView view) {
        this.moreButton = view;
    }

    public final ImageView getListButton() {
        ImageView view = this.listButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setListButton(ImageView view) {
        this.listButton = view;
    }

    public final ImageView getNextButton() {
        ImageView view = this.nextButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setNextButton(ImageView view) {
        this.nextButton = view;
    }

    public final ImageView getPreviousButton() {
        ImageView view = this.previousButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setPreviousButton(ImageView view) {
        this.previousButton = view;
    }

    public final ImageView getPlayButton() {
        ImageView view = this.playButton;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setPlayButton(ImageView view) {
        this.playButton = view;
    }

    public final void setAlbumCover(ImageView view) {
        this.albumCover = view;
    }

    public final PlayerViewModel getPlayerViewModel() {
        PlayerViewModel viewModel = this.playerViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        return null;
    }

    public final void setPlayerViewModel(PlayerViewModel viewModel) {
        this.playerViewModel = viewModel;
    }

    public final SeekBar getSeekBar() {
        SeekBar bar = this.seekBar;
        if (bar != null) {
            return bar;
        }
        return null;
    }

    public final void setSeekBar(SeekBar bar) {
        this.seekBar = bar;
    }

    public final TextView getCurrentTimeText() {
        TextView view = this.currentTimeText;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setCurrentTimeText(TextView view) {
        this.currentTimeText = view;
    }

    public final TextView getTotalTimeText() {
        TextView view = this.totalTimeText;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setTotalTimeText(TextView view) {
        this.totalTimeText = view;
    }

    public final TextView getTitleView() {
        TextView view = this.titleView;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setTitleView(TextView view) {
        this.titleView = view;
    }

    public final TextView getSubtitleText() {
        TextView view = this.subtitleText;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final void setSubtitleText(TextView view) {
        this.subtitleText = view;
    }

    public final void setScaleImageView(ScaleImageView view) {
        this.scaleImageView = view;
    }

    public final void setTimeText(TextView view) {
        this.timeText = view;
    }

    public final ConstraintLayout getContainerLayout() {
        ConstraintLayout layout = this.containerLayout;
        if (layout != null) {
            return layout;
        }
        return null;
    }

    public final void setContainerLayout(ConstraintLayout layout) {
        this.containerLayout = layout;
    }

    @Override
    public void onStop() {
        // Only defers to the base class.
        super.onStop();
    }
}
