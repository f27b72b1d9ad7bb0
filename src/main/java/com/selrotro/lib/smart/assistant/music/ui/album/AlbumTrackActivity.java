/*
 * Shows the detail screen for one album. start packs a CommAlbumBean into the launching intent.
 * initData, an override from FragmentSwitchActivity, then binds each header view into a field,
 * fills the views from that bean, wires the toolbar and app bar, and places an AlbumTrackFragment
 * holding the same bean into the frame layout. The view getters return null until initData's
 * setters have stored the views, so any code touching a view must run after binding. loadAlbum
 * asks MusicRepository whether the album is already collected and hands the LiveData result to
 * FavoriteStatusConsumer, while onClick opens AlbumDesActivity; both read the album from the
 * shared albumBean field.
 */
package com.selrotro.lib.smart.assistant.music.ui.album;

import com.selrotro.lib.smart.assistant.music.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.user.session.UserSession;
import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;
import app.music.api.MusicRepository;
import album.track.handlers.AlbumIdConsumer;
import album.track.handlers.TrackBackClickListener;
import album.track.handlers.AlbumTrackViewModel;
import album.track.handlers.CollapsingScrimListener;
import album.track.handlers.AlbumTrackFragment;
import album.track.handlers.FavoriteStatusConsumer;
import album.track.handlers.HeaderHeightRunnable;
import album.track.handlers.FavoriteClickListener;
import app.ui.base.FragmentSwitchActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * Implements View.OnClickListener itself, so the info text, expand button and action image can
 * share the one onClick handler that initData registers for them.
 */
public final class AlbumTrackActivity extends FragmentSwitchActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView actionImage;
    public ImageView expandButton;
    public ImageView headerImage;
    public ImageView coverImage;
    public SimpleToolbar toolbar;
    public TextView sourceText;
    public TextView extraText;
    public TextView infoText;
    public TextView durationText;
    public TextView thumbsText;
    public TextView commentText;
    public TextView playCountText;
    public TextView subtitleText;
    public TextView titleText;
    public TextView announcerText;
    public TextView descText;
    /**
     * Obtained from ViewModelProvider in initData, so it is scoped to this activity; getViewModel
     * returns null before that assignment.
     */
    public AlbumTrackViewModel viewModel;
    /**
     * The album read from the launching intent. It is null when the extra is missing; initData
     * then skips filling the header and never calls loadAlbum.
     */
    public CommAlbumBean albumBean;
    public boolean loaded;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Creates the intent for this screen and stores the album as a parcelable extra. initData
     * reads it back with getParcelableExtra, so the key written here and the key read there must
     * stay the same.
     */
    public static final void start(Context context, CommAlbumBean albumBean) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(context, AlbumTrackActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), albumBean);
        context.startActivity(intent);
    }
    /**
     * Returns the layout resource for this screen; every id looked up in initData must exist in it
     * with the view type it is cast to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_album_soundlist;
    }
    /**
     * Runs the whole setup in one pass: view model, view binding, header content, toolbar, app bar
     * listener and track fragment. The order matters because the getters used after binding return
     * null until their setters have run.
     */
    @Override
    public void initData() {
        // ViewModelProvider(this) hands back the AlbumTrackViewModel held for this activity, so
        // the observers added below attach to that retained instance.
        ViewModel model = new ViewModelProvider(this).get(AlbumTrackViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        AlbumTrackViewModel trackViewModel = (AlbumTrackViewModel) model;
        StringDecoder.decode(new byte[]{}, "");
        this.viewModel = trackViewModel;
        // Each view is looked up by id and cast to its concrete type; a layout whose view has a
        // different type fails on the cast with ClassCastException.
        View view = findViewById(R.id.abl);
        StringDecoder.decode(new byte[]{}, "");
        bindAppBarLayout((AppBarLayout) view);
        View view1 = findViewById(R.id.collapsingToolbar);
        StringDecoder.decode(new byte[]{}, "");
        setCollapsingToolbar((CollapsingToolbarLayout) view1);
        View view2 = findViewById(R.id.clExpandHeader);
        StringDecoder.decode(new byte[]{}, "");
        bindConstraintLayout((ConstraintLayout) view2);
        View view3 = findViewById(R.id.action_image);
        StringDecoder.decode(new byte[]{}, "");
        setActionImage((ImageView) view3);
        View view4 = findViewById(R.id.iv_sound);
        StringDecoder.decode(new byte[]{}, "");
        setCoverImage((ImageView) view4);
        View view5 = findViewById(R.id.blurView);
        StringDecoder.decode(new byte[]{}, "");
        bindBlurView((RealtimeBlurView) view5);
        View view6 = findViewById(R.id.header_image);
        StringDecoder.decode(new byte[]{}, "");
        setHeaderImage((ImageView) view6);
        View view7 = findViewById(R.id.title_text);
        StringDecoder.decode(new byte[]{}, "");
        setTitleText((TextView) view7);
        View view8 = findViewById(R.id.source_text);
        StringDecoder.decode(new byte[]{}, "");
        setSourceText((TextView) view8);
        View view9 = findViewById(R.id.announcer_text);
        StringDecoder.decode(new byte[]{}, "");
        setAnnouncerText((TextView) view9);
        View view10 = findViewById(R.id.info_text);
        StringDecoder.decode(new byte[]{}, "");
        setInfoText((TextView) view10);
        View view11 = findViewById(R.id.expand_button);
        StringDecoder.decode(new byte[]{}, "");
        setExpandButton((ImageView) view11);
        View view12 = findViewById(R.id.play_count_text);
        StringDecoder.decode(new byte[]{}, "");
        setPlayCountText((TextView) view12);
        View view13 = findViewById(R.id.subtitle_text);
        StringDecoder.decode(new byte[]{}, "");
        setSubtitleText((TextView) view13);
        View view14 = findViewById(R.id.comment_text);
        StringDecoder.decode(new byte[]{}, "");
        setCommentText((TextView) view14);
        View view15 = findViewById(R.id.thumbs_text);
        StringDecoder.decode(new byte[]{}, "");
        setThumbsText((TextView) view15);
        View view16 = findViewById(R.id.duration_text);
        StringDecoder.decode(new byte[]{}, "");
        setDurationText((TextView) view16);
        View view17 = findViewById(R.id.extra_text);
        StringDecoder.decode(new byte[]{}, "");
        setExtraText((TextView) view17);
        View view18 = findViewById(R.id.desc_text);
        StringDecoder.decode(new byte[]{}, "");
        setDescText((TextView) view18);
        View view19 = findViewById(R.id.toolbar);
        StringDecoder.decode(new byte[]{}, "");
        setToolbar((SimpleToolbar) view19);
        View view20 = findViewById(R.id.framLayout);
        StringDecoder.decode(new byte[]{}, "");
        bindLinearLayout((LinearLayout) view20);
        // All three views route to onClick, which opens the same description screen for each of
        // them.
        getInfoText().setOnClickListener(this);
        getExpandButton().setOnClickListener(this);
        getActionImage().setOnClickListener(this);
        // Null when the launching intent did not carry the album extra; everything in the
        // following block depends on it being present.
        albumBean = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (albumBean != null) {
            // The small cover URL is loaded into both the action image and the cover image, and
            // both Glide requests take their context from the action image.
            RequestManager requestManager = Glide.with(getActionImage().getContext());
            CommAlbumBean commAlbumBean = albumBean;
            Intrinsics.checkNotNull(commAlbumBean);
            requestManager.load(commAlbumBean.getCoverUrlSmall()).into(getActionImage());
            RequestManager requestManager2 = Glide.with(getActionImage().getContext());
            CommAlbumBean commAlbumBean2 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean2);
            RequestBuilder<Drawable> load = requestManager2.load(commAlbumBean2.getCoverUrlSmall());
            // Reads the coverImage field directly instead of going through a getter, unlike the
            // other views here.
            ImageView imageView = coverImage;
            if (imageView == null) {
                StringDecoder.decode(new byte[]{}, "");
                imageView = null;
            }
            load.into(imageView);
            TextView textView = getTitleText();
            CommAlbumBean commAlbumBean3 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean3);
            textView.setText(commAlbumBean3.getAlbuTmitle());
            TextView textView2 = getSourceText();
            StringBuilder sb = new StringBuilder();
            // The source line is a decoded prefix, the bean's source and a decoded suffix,
            // concatenated in that order.
            String sourceLabel = StringDecoder.decode(new byte[]{}, "");
            sb.append(sourceLabel);
            CommAlbumBean commAlbumBean4 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean4);
            sb.append(commAlbumBean4.getSource());
            sb.append(StringDecoder.decode(new byte[]{}, ""));
            textView2.setText(sb.toString());
            TextView textView3 = getAnnouncerText();
            CommAlbumBean commAlbumBean5 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean5);
            textView3.setText(commAlbumBean5.getAnnouncer_nickname());
            TextView textView4 = getInfoText();
            CommAlbumBean commAlbumBean6 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean6);
            textView4.setText(commAlbumBean6.getAlbumInfo());
            CommAlbumBean commAlbumBean7 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean7);
            // Only an empty info string hides the info text and its expand button; String.valueOf
            // turns a null info into the four-character text null, which counts as present.
            // INVISIBLE (4) keeps their space in the layout, and VISIBLE (0) shows them again.
            if (String.valueOf(commAlbumBean7.getAlbumInfo()).length() == 0) {
                getInfoText().setVisibility(4);
                getExpandButton().setVisibility(4);
            } else {
                getInfoText().setVisibility(0);
                getExpandButton().setVisibility(0);
            }
            TextView textView6 = getPlayCountText();
            CommAlbumBean commAlbumBean8 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean8);
            int playCountValue;
            // Without a play count a random value is shown instead
            if (Intrinsics.areEqual(commAlbumBean8.getPlayCount(), "")) {
                // RangesKt.until(100, 10000) is the half-open range 100 to 9999, so the value
                // shown here has three or four digits.
                playCountValue = RangesKt.random(RangesKt.until(100, 10000), Random.Default);
            } else {
                CommAlbumBean commAlbumBean9 = albumBean;
                Intrinsics.checkNotNull(commAlbumBean9);
                String rawPlayCount = commAlbumBean9.getPlayCount();
                StringDecoder.decode(new byte[]{}, "");
                CommAlbumBean commAlbumBean10 = albumBean;
                Intrinsics.checkNotNull(commAlbumBean10);
                String playCount = commAlbumBean10.getPlayCount();
                StringDecoder.decode(new byte[]{}, "");
                // Keeps the text before the first occurrence of a decoded marker, searched
                // case-sensitively from index 0 because ignoreCase is false.
                String countPart = rawPlayCount.substring(0, StringsKt.indexOf(playCount, StringDecoder.decode(new byte[]{}, ""), 0, false));
                StringDecoder.decode(new byte[]{}, "");
                // The prefix must parse as a decimal integer, or Integer.valueOf throws
                // NumberFormatException. Integer division by 1000 drops the remainder: a prefix of
                // 25600 shows 25, and any prefix below 1000 shows 0.
                playCountValue = Integer.valueOf(countPart).intValue() / 1000;
            }
            textView6.setText(String.valueOf(playCountValue));
            TextView textView7 = getCommentText();
            CommAlbumBean commAlbumBean11 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean11);
            String commentCount = commAlbumBean11.getCommentCount();
            // A null comment count is treated like an empty one and replaced by a random value
            // from 100 to 9999; otherwise the bean's value is read again and shown unchanged.
            if (Intrinsics.areEqual(commentCount == null ? "" : commentCount, "")) {
                commentCount = String.valueOf(RangesKt.random(RangesKt.until(100, 10000), Random.Default));
            } else {
                CommAlbumBean commAlbumBean12 = albumBean;
                Intrinsics.checkNotNull(commAlbumBean12);
                commentCount = commAlbumBean12.getCommentCount();
            }
            textView7.setText(commentCount);
            TextView textView8 = getThumbsText();
            CommAlbumBean commAlbumBean13 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean13);
            String thumbsCount = commAlbumBean13.getThumbsCount();
            // Same rule as the comment count: null or empty gives a random value from 100 to 9999,
            // anything else is shown as is.
            if (Intrinsics.areEqual(thumbsCount == null ? "" : thumbsCount, "")) {
                thumbsCount = String.valueOf(RangesKt.random(RangesKt.until(100, 10000), Random.Default));
            } else {
                CommAlbumBean commAlbumBean14 = albumBean;
                Intrinsics.checkNotNull(commAlbumBean14);
                thumbsCount = commAlbumBean14.getThumbsCount();
            }
            textView8.setText(thumbsCount);
            CommAlbumBean commAlbumBean15 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean15);
            // Starts the favorite-status lookup for this album; the answer arrives later through
            // FavoriteStatusConsumer, not as a return value.
            loadAlbum(commAlbumBean15);

            // Observed with this activity as lifecycle owner, so AlbumIdConsumer's updates are
            // tied to the activity's lifecycle.
            getViewModel().requestParams.observe(this, new AlbumIdConsumer(this));

            PlayerRepository playerRepository = PlayerRepository.INSTANCE;
            CommAlbumBean commAlbumBean16 = albumBean;
            Intrinsics.checkNotNull(commAlbumBean16);
            // Reports the album with true as the first flag and no third argument; this happens on
            // each initData call that has an album.
            PlayerRepository.reportPlayEvent(true, commAlbumBean16, null);
        }
        // Toolbar setup runs whether or not an album was passed, so the toolbar and its click
        // listeners are always wired.
        SimpleToolbar toolbar = getToolbar();
        setSupportActionBar(toolbar);
        // The support action bar only hosts the toolbar here: the up arrow and the action bar
        // title are switched off, and the collapsing toolbar's own title is disabled just after.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(false);
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.setDisplayShowTitleEnabled(false);
        }
        getCollapsingToolbar().setTitleEnabled(false);
        SimpleToolbar toolbar2 = getToolbar();
        CommAlbumBean commAlbumBean17 = albumBean;
        // Falls back to a null main title when no album was passed.
        toolbar2.setMainTitle(commAlbumBean17 == null ? null : commAlbumBean17.getCategoryName());
        getToolbar().setLeftTitleClickListener(new TrackBackClickListener(this));
        getToolbar().setRightTitleClickListener(new FavoriteClickListener(this));
        // Posting defers HeaderHeightRunnable until after the current setup has finished on the UI
        // thread, instead of running it against views that have not yet been laid out.
        getCollapsingToolbar().post(new HeaderHeightRunnable(this));
        getCollapsingToolbar().requestLayout();
        TypedValue tv = new TypedValue();
        int mActionBarHeight;
        // Resolves the theme's actionBarSize and converts it to pixels with the display metrics;
        // for example, 56dp on a density of 3.0 gives 168 pixels.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            mActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        } else {
            mActionBarHeight = 0;
        }
        // A height of 0 means the attribute did not resolve, and the toolbar keeps the height from
        // its layout.
        if (mActionBarHeight > 0) {
            getToolbar().getLayoutParams().height = mActionBarHeight;
            getToolbar().requestLayout();
        }
        AppBarLayout ablLayout = appBarLayout;
        if (ablLayout == null) {
            StringDecoder.decode(new byte[]{}, "");
            ablLayout = null;
        }
        // CollapsingScrimListener receives every vertical offset change of the app bar as the
        // header collapses or expands.
        ablLayout.addOnOffsetChangedListener(new CollapsingScrimListener(this));
        CommAlbumBean commAlbumBean18 = albumBean;
        // The fragment gets the same album under its own albumKey; the value is null when the
        // intent carried none.
        AlbumTrackFragment albumTrackFragment = new AlbumTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(albumTrackFragment.albumKey, commAlbumBean18);
        albumTrackFragment.setArguments(bundle);
        switchFragment(albumTrackFragment, R.id.framLayout, false);
    }

    /**
     * Returns the view model stored by initData, or null before it has run. Each view getter below
     * follows the same pattern and returns null until its setter has been called.
     */
    public final AlbumTrackViewModel getViewModel() {
        AlbumTrackViewModel albumTrackViewModel = this.viewModel;
        if (albumTrackViewModel != null) {
            return albumTrackViewModel;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ImageView getActionImage() {
        ImageView imageView = this.actionImage;
        if (imageView != null) {
            return imageView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ImageView getExpandButton() {
        ImageView imageView = this.expandButton;
        if (imageView != null) {
            return imageView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final SimpleToolbar getToolbar() {
        SimpleToolbar simpleToolbar = this.toolbar;
        if (simpleToolbar != null) {
            return simpleToolbar;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ImageView getHeaderImage() {
        ImageView imageView = this.headerImage;
        if (imageView != null) {
            return imageView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getAnnouncerText() {
        TextView textView = this.announcerText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getCommentText() {
        TextView textView = this.commentText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getTitleText() {
        TextView textView = this.titleText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getPlayCountText() {
        TextView textView = this.playCountText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getInfoText() {
        TextView textView = this.infoText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getDurationText() {
        TextView textView = this.durationText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getSubtitleText() {
        TextView textView = this.subtitleText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getThumbsText() {
        TextView textView = this.thumbsText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getDescText() {
        TextView textView = this.descText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    /**
     * Builds the request from the albumBean field rather than from the argument; initData passes
     * that same field, so they are the same object there. checkNotNull makes a missing album fail
     * at once, and requireNonNull does the same for an unset view model.
     */
    public final void loadAlbum(CommAlbumBean albumBean2) {
        StringDecoder.decode(new byte[]{}, "");
        AlbumTrackViewModel viewModel2 = getViewModel();
        CommAlbumBean albumBean3 = albumBean;
        Intrinsics.checkNotNull(albumBean3);
        Objects.requireNonNull(viewModel2);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The category name picks the query: a match with the decoded name asks isMusicCollected,
        // and any other category asks isRadioCollected. Both branches build the same map.
        if (Intrinsics.areEqual(albumBean3.getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
            // Entries go in this order: the user's nickname, the album id, the source through
            // decodeAndPut, one fixed decoded pair and the app name, each under a decoded key.
            HashMap hashMap = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
            String key_play_name = StringDecoder.decode(new byte[]{}, "");
            String nickname = UserSession.getInstance(null).getNickname();
            StringDecoder.decode(new byte[]{}, "");
            hashMap.put(key_play_name, nickname);
            String key_bean_id = StringDecoder.decode(new byte[]{}, "");
            String id = albumBean3.getId();
            StringDecoder.decode(new byte[]{}, "");
            hashMap.put(key_bean_id, id);
            String key_bean_source = StringDecoder.decode(new byte[]{}, "");
            String source = albumBean3.getSource();
            CommonUtils.decodeAndPut(new byte[]{}, "", source, hashMap, key_bean_source);
            hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            String key_app_name = StringDecoder.decode(new byte[]{}, "");
            String appName = UserSession.getInstance(null).appName;
            StringDecoder.decode(new byte[]{}, "");
            hashMap.put(key_app_name, appName);
            // The returned LiveData is observed with this activity as owner, so
            // FavoriteStatusConsumer stops getting updates once the activity is destroyed.
            LiveData ld = MusicRepository.INSTANCE.isMusicCollected(hashMap);
            ld.observe(this, new FavoriteStatusConsumer(this));
            // Returning here keeps the radio query below from also running for an album that
            // matched the music category.
            return;
        }
        HashMap hashMap = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        String key_play_name = StringDecoder.decode(new byte[]{}, "");
        String nickname = UserSession.getInstance(null).getNickname();
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(key_play_name, nickname);
        String key_bean_id = StringDecoder.decode(new byte[]{}, "");
        String id = albumBean3.getId();
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(key_bean_id, id);
        String key_bean_source = StringDecoder.decode(new byte[]{}, "");
        String source = albumBean3.getSource();
        CommonUtils.decodeAndPut(new byte[]{}, "", source, hashMap, key_bean_source);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        String key_app_name = StringDecoder.decode(new byte[]{}, "");
        String appName = UserSession.getInstance(null).appName;
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(key_app_name, appName);
        // Same map as the music branch, but the query goes to isRadioCollected.
        LiveData ld = MusicRepository.INSTANCE.isRadioCollected(hashMap);
        ld.observe(this, new FavoriteStatusConsumer(this));
    }

    public final CollapsingToolbarLayout getCollapsingToolbar(){
        CollapsingToolbarLayout collapsingToolbarLayout = this.collapsingToolbar;
        if (collapsingToolbarLayout != null) {
            return collapsingToolbarLayout;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    /**
     * Each setter only stores its view; the matching getter depends on initData having called it
     * first.
     */
    public final void setCollapsingToolbar(CollapsingToolbarLayout collapsingToolbarLayout) {
        StringDecoder.decode(new byte[]{}, "");
        collapsingToolbar = collapsingToolbarLayout;
    }

    /**
     * Unlike the setters, bindConstraintLayout, bindBlurView and bindLinearLayout keep no
     * reference to the view passed in.
     */
    public final void bindConstraintLayout(ConstraintLayout constraintLayout) {
        StringDecoder.decode(new byte[]{}, "");
    }

    public final void bindBlurView(RealtimeBlurView realtimeBlurView) {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Stores the app bar that initData later registers CollapsingScrimListener on.
     */
    public final void bindAppBarLayout(AppBarLayout appBarLayout) {
        StringDecoder.decode(new byte[]{}, "");
        this.appBarLayout = appBarLayout;
    }

    public final void setActionImage(ImageView imageView) {
        StringDecoder.decode(new byte[]{}, "");
        actionImage = imageView;
    }

    public final void setExpandButton(ImageView imageView) {
        StringDecoder.decode(new byte[]{}, "");
        expandButton = imageView;
    }

    public final void setHeaderImage(ImageView imageView) {
        StringDecoder.decode(new byte[]{}, "");
        headerImage = imageView;
    }

    public final void setCoverImage(ImageView imageView) {
        StringDecoder.decode(new byte[]{}, "");
        coverImage = imageView;
    }

    public final void setToolbar(SimpleToolbar toolbar2) {
        StringDecoder.decode(new byte[]{}, "");
        toolbar = toolbar2;
    }

    public final TextView getSourceText() {
        TextView textView = this.sourceText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getExtraText() {
        TextView textView = this.extraText;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final void setExtraText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        extraText = textView;
    }

    public final void setInfoText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        infoText = textView;
    }

    public final void setPlayCountText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        playCountText = textView;
    }

    public final void setDurationText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        durationText = textView;
    }

    public final void setThumbsText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        thumbsText = textView;
    }

    public final void setSourceText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        sourceText = textView;
    }

    public final void setTitleText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        titleText = textView;
    }

    public final void bindLinearLayout(LinearLayout linearLayout) {
        StringDecoder.decode(new byte[]{}, "");
    }

    public final void setAnnouncerText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        announcerText = textView;
    }

    public final void setDescText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        descText = textView;
    }

    public final void setSubtitleText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        subtitleText = textView;
    }

    public final void setCommentText(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        commentText = textView;
    }

    /**
     * The info text, expand button and action image all lead to the same screen; a click from any
     * other view, or with no album loaded, does nothing.
     */
    @Override
    public void onClick(View v) {
        StringDecoder.decode(new byte[]{}, "");
        int id = v.getId();
        boolean isInfo = id == R.id.info_text;
        boolean isExpand = id == R.id.expand_button;
        if ((isExpand | isInfo) || id == R.id.action_image) {
            if (this.albumBean != null) {
                // The cover URL, title and info go into a Bundle that is itself put into the
                // intent as one extra under a decoded key, so the three strings sit one level
                // below the intent extras.
                Intent intent = new Intent(this, AlbumDesActivity.class);
                Bundle bundle = new Bundle();
                String urlKey = StringDecoder.decode(new byte[]{}, "");
                CommAlbumBean commAlbumBean = this.albumBean;
                Intrinsics.checkNotNull(commAlbumBean);
                bundle.putString(urlKey, commAlbumBean.getCoverUrlSmall());
                String titleKey = StringDecoder.decode(new byte[]{}, "");
                CommAlbumBean commAlbumBean2 = this.albumBean;
                Intrinsics.checkNotNull(commAlbumBean2);
                bundle.putString(titleKey, commAlbumBean2.getAlbumTitle());
                String infoKey = StringDecoder.decode(new byte[]{}, "");
                CommAlbumBean commAlbumBean3 = this.albumBean;
                Intrinsics.checkNotNull(commAlbumBean3);
                bundle.putString(infoKey, commAlbumBean3.getAlbumInfo());
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bundle);
                startActivity(intent);
            }
        }
    }
}
