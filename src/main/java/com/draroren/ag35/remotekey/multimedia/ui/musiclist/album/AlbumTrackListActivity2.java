/*
 * Shows one album or track list received through the launching Intent: a collapsing header with a
 * sharp and a blurred copy of the small cover, the title, an optional play count, and a hosted
 * MusicTrackListFragment3 below it. onCreate must call bindViews before setupToolbar, because
 * setupToolbar reads the bound fields. The toolbar's right title toggles the collect state through
 * collectAlbum or collectTrackList, while refreshFavoriteState asks the server for that state and
 * redraws the icon. The icon resource id held in collectState is the shared state between those
 * methods and the click handler, and a player event stream triggers a fresh query when a given
 * state code arrives.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.album;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.carapp.remote.module.base.api.ApiManager;
import com.carapp.remote.module.media.R;
import app.player.callback.MusicPlayerContext;
import app.ui.appbar.AppBarState;
import com.carapp.remote.module.media.utils.AppBarStateChangeListener;
import com.carapp.remote.module.media.utils.CoverTransformation;
import app.remote.key.shared.multimedia.util.LogUtils;
import com.carapp.remote.module.media.utils.ScreenUtils;
import app.statusbar.util.StatusBarUtils;
import app.player.util.TrackUtils;
import support.ui.activity.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.SimpleToolbar;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import selbevia.obfuscator.StringDecoder;

public class AlbumTrackListActivity2 extends BaseActivity {
    public SimpleToolbar toolbar;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView coverBlurImage;
    public ImageView coverImage;
    public LinearLayout infoLayout;
    public View spacerView;
    public float toolbarAlpha;
    public MusicTrackListFragment3 trackListFragment;
    public MusicPlayerContext musicController;
    public CommAlbumBean album;
    public TextView playCountText;
    public ImageView playCountIcon;
    /**
     * Holds a drawable resource id that doubles as the collect state: the right-title click
     * handler compares it with ic_uncollected to choose between collecting and uncollecting. It
     * starts uncollected and is reassigned only in refreshFavoriteState.
     */
    public int collectState = R.drawable.ic_uncollected;
    /**
     * Kept as a field so the same observer built by createStateObserver is the one subscribed to
     * the player event stream in onCreate.
     */
    public Observer<Integer> musicStateObserver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_track_list);
        // On API 21 and above the translucent status flag is cleared and the layout extends behind
        // the status bar, which is drawn solid black. API 19 and 20 fall back to translucent
        // status and navigation bars; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.BLACK);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 4.4 use translucent status bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            StatusBarUtils.setTranslucent(this);
        }
        // Order matters here: setupToolbar uses toolbar, collapsingToolbar and appBarLayout, which
        // are null until bindViews has run.
        bindViews();
        setupToolbar();
        Intent intent = getIntent();
        if (intent != null) {
            // Without an album extra, nothing below fills the header or adds the fragment, but the
            // player observer at the end is still subscribed.
            album = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            if (album != null) {
                RequestOptions requestOptions = RequestOptions.o0OoOo0().diskCacheStrategy(DiskCacheStrategy.OooO0o0).Ooooo0o(true);
                // Both images load the same small cover URL: one goes through CoverTransformation
                // and the other through Glide's BlurTransformation with radius 40 and sampling 15,
                // forming the header background.
                Glide.with(this).load(album.getCoverUrlSmall()).apply(RequestOptions.bitmapTransform(new CoverTransformation(this, 5))).into(coverImage);
                Glide.with(this).load(album.getCoverUrlSmall()).apply(RequestOptions.bitmapTransform(new BlurTransformation(40, 15))).into(coverBlurImage);
                // Starts the server query for the current collect state, so the right-title icon
                // reflects it once the response arrives on the main thread.
                refreshFavoriteState(album);
                // Replaces the empty right-title listener that setupToolbar installed earlier. If
                // setupToolbar ran after this point, its empty listener would win and collecting
                // would do nothing.
                toolbar.setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branch picks the direction: when collectState is ic_uncollected the
                        // request passes true, otherwise false. The album type is compared with
                        // two decoded names to route to collectAlbum or collectTrackList; a type
                        // matching neither sends nothing.
                        if (collectState == R.drawable.ic_uncollected) {
                            if (album.getType().equals(StringDecoder.decode(new byte[]{}, "")))
                                collectAlbum(album, true);
                            else if (album.getType().equals(StringDecoder.decode(new byte[]{}, "")))
                                collectTrackList(album, true);
                        } else {
                            if (album.getType().equals(StringDecoder.decode(new byte[]{}, "")))
                                collectAlbum(album, false);
                            else if (album.getType().equals(StringDecoder.decode(new byte[]{}, "")))
                                collectTrackList(album, false);
                        }
                    }
                });
                toolbar.setMainTitle(album.getAlbuTmitle());
                // A null or empty play count hides the text with INVISIBLE rather than GONE, so
                // the header layout keeps its space.
                if (album.getPlayCount() != null && (!album.getPlayCount().equals(""))) {
                    playCountText.setText(StringDecoder.decode(new byte[]{}, "") + album.getPlayCount() + StringDecoder.decode(new byte[]{}, ""));
                } else {
                    playCountText.setVisibility(View.INVISIBLE);
                }
                FragmentManager fragmentManager = getSupportFragmentManager();

                // After a configuration change or process restore the system has already recreated
                // the fragment, so it is looked up by tag instead of building a second instance.
                if (savedInstanceState != null) {
                    // Reuse the fragment restored by the system
                    trackListFragment = (MusicTrackListFragment3) fragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    addFragment(trackListFragment, R.id.containerFrame, true);
                } else {
                    // On a fresh start the fragment is built from the album's type and id, the
                    // same values the collect requests use.
                    addFragment(MusicTrackListFragment3.newInstance(album.getType(), album.getId()), R.id.containerFrame, true);
                }
            }
        }
        // Initialize music controller
        musicController = MusicPlayerContext.getInstance(getApplicationContext());
        musicStateObserver = createStateObserver();
        // The observer runs on the main thread because its handler ends up updating the toolbar
        // icon. AutoDispose bound in onCreate disposes the subscription at onDestroy.
        MusicPlayerContext.getEventObservable().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(musicStateObserver);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void bindViews() {
        toolbar = (SimpleToolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        coverBlurImage = (ImageView) findViewById(R.id.iv_cover_blur);
        spacerView = findViewById(R.id.spacer_view);
        // The same containerFrame id is also the fragment container used by addFragment in
        // onCreate.
        infoLayout = (LinearLayout) findViewById(R.id.containerFrame);
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        playCountText = (TextView) findViewById(R.id.tv_play_count);
        playCountIcon = (ImageView) findViewById(R.id.iv_play_count);
    }

    /**
     * Applies the action bar height from ScreenUtils to the toolbar only when it is positive; a
     * zero or negative result leaves the layout height as inflated.
     */
    public final void adjustToolbarHeight() {
        int height = ScreenUtils.getActionBarHeight(this);
        if (height > 0) {
            toolbar.getLayoutParams().height = height;
            toolbar.requestLayout();
        }
    }


    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the two calls on it are guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().OooOOoo(false);
            getSupportActionBar().OooOo00(false);
        }
        // Turning off the CollapsingToolbarLayout title stops it drawing its own title, leaving
        // the text set through toolbar.setMainTitle in onCreate.
        collapsingToolbar.setTitleEnabled(false);
        toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title acts as the back control and simply finishes the activity.
                finish();
            }
        });
        toolbar.setRightTitleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // Header height: 9/16 of the screen size plus the status bar height
        ViewGroup.LayoutParams params = collapsingToolbar.getLayoutParams();
        // Uses the y value of the screen size in landscape and x otherwise. For example, with x =
        // 1080 and a 63 px status bar, 1080 * 9 / 16 truncates to 607, giving a header height of
        // 670.
        int screenHeight = ScreenUtils.isLandscape(this) ? ScreenUtils.getScreenSize(this).y : ScreenUtils.getScreenSize(this).x;
        params.height = screenHeight * 9 / 16 + ScreenUtils.getStatusBarHeight(this);
        collapsingToolbar.requestLayout();
        // Runs after the header height is set, so the toolbar pinned inside the collapsing layout
        // gets its own height in the same layout pass.
        adjustToolbarHeight();
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetPercentChanged(AppBarState state, float relativeOffset) {
                if (Build.VERSION.SDK_INT >= 11) {
                    // The value 1 - relativeOffset is both passed on and stored. For example,
                    // relativeOffset 0.4 gives 0.6, which is below the 0.7 threshold in
                    // updateTitleVisibility and hides the cover.
                    updateTitleVisibility(coverImage, 1.0f - relativeOffset);
                    toolbarAlpha = 1.0f - relativeOffset;
                }
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                // Both the expanded and collapsed states set a transparent scrim, so the blurred
                // cover is never covered by a solid color; any other state leaves the scrim as it
                // was.
                if (state == AppBarState.EXPANDED) {
                    collapsingToolbar.setContentScrimColor(ContextCompat.getColor(AlbumTrackListActivity2.this, android.R.color.transparent));
                } else if (state == AppBarState.COLLAPSED) {
                    collapsingToolbar.setContentScrimColor(ContextCompat.getColor(AlbumTrackListActivity2.this, android.R.color.transparent));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Sends a collect or uncollect request for the album, chosen by type, and returns without a
     * request when Info is null. collectState is not changed here; the icon only changes when
     * refreshFavoriteState runs again.
     */
    public void collectAlbum(CommAlbumBean Info, boolean type) {
        if (Info == null) return;

        // Each entry pairs a decoded key with a value taken from ApiManager (user id, device id,
        // user name), from the album (converted source, id, title, small cover URL), or a fixed
        // empty or decoded value.
        final Map<String, String> tracityinfo = new HashMap<>();
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getUserId());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getDeviceId());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getUserName());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.convertSource(Info.getSource()));
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), Info.getId());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), Info.getAlbuTmitle());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), type ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));

        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), Info.getCoverUrlSmall());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // The five values for MusicPlayerContext.onCollectChanged are read from the finished map
        // before the request starts, so the callback uses exactly what was sent. The first value
        // runs the stored source back through TrackUtils.parseSource.
        String st[] = {TrackUtils.parseSource(tracityinfo.get(StringDecoder.decode(new byte[]{}, ""))), tracityinfo.get(StringDecoder.decode(new byte[]{}, "")), tracityinfo.get(StringDecoder.decode(new byte[]{}, "")), tracityinfo.get(StringDecoder.decode(new byte[]{}, "")), type ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "")
        };
        Gson gson = new Gson();
        // The Gson JSON form of the map is built only for the debug log line; the request itself
        // takes the map.
        String ydata = gson.toJson(tracityinfo);
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), ydata);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the Toast and the player notification run on the UI thread. AutoDispose drops the result
        // if the activity is destroyed first.
        ApiManager.getInstance(this).collect(tracityinfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<CommonBean>() {

            @Override
            public void onNext(final CommonBean response) {

                // When the response code matches the expected decoded value, the player context is
                // notified with the five saved values; any other code shows the server's msg in a
                // long toast. Errors reach the empty onError and show nothing.
                if (response.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    MusicPlayerContext.onCollectChanged(st[0], st[1], st[2], st[3], st[4]);
                } else
                    Toast.makeText(AlbumTrackListActivity2.this, response.msg, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    // Hides the cover and play count once the header is mostly collapsed
    public final void updateTitleVisibility(View coverImage, float percentage) {
        // The visibility check makes each crossing of the 0.7 threshold change the cover and both
        // play count views once, instead of on every offset callback.
        if (percentage < 0.7f) {
            if (this.coverImage.getVisibility() != View.INVISIBLE) {
                this.coverImage.setVisibility(View.INVISIBLE);
                playCountText.setVisibility(View.INVISIBLE);
                playCountIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            if (this.coverImage.getVisibility() != View.VISIBLE) {
                this.coverImage.setVisibility(View.VISIBLE);
                playCountText.setVisibility(View.VISIBLE);
                playCountIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    // Reloads the collect state when the player reports state 10002
    public final Observer<Integer> createStateObserver() {
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer state) {
                // Any other state value is ignored, and the album field read here may be null,
                // which refreshFavoriteState turns into a no-op.
                if (state.intValue() == 10002) {
                    refreshFavoriteState(album);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Queries whether the album is collected and sets collectState and the right-title icon to
     * match; a null Info returns without a request.
     */
    public void refreshFavoriteState(CommAlbumBean Info) {
        if (Info == null) return;

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), Info.getId());
        params.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.convertSource(Info.getSource()));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getDeviceId());

        // Same threading and lifecycle binding as the collect requests: the query runs on io and
        // its result arrives on the main thread, where the toolbar is updated.
        ApiManager.getInstance(this).queryCollectState(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<CommonBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommonBean Info) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, ""), Info.code + StringDecoder.decode(new byte[]{}, "") + Info.getMsg());
                // Only a matching code marks the album as collected. Any other code, including a
                // server error, resets the state to uncollected, while a failed call reaches
                // onError and leaves the current icon unchanged.
                if (Info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    collectState = R.drawable.ic_collected;
                    toolbar.setRightImage(collectState);
                } else {
                    collectState = R.drawable.ic_uncollected;
                    toolbar.setRightImage(collectState);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds the same kind of map and five-value array as collectAlbum and follows the same
     * request, logging and callback path. The right-title handler routes here for the second album
     * type name.
     */
    public void collectTrackList(CommAlbumBean Info, boolean type) {
        if (Info == null) return;

        final Map<String, String> tracityinfo = new HashMap<>();
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getUserId());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getDeviceId());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(this).getUserName());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.convertSource(Info.getSource()));
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), Info.getId());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), Info.getAlbuTmitle());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), type ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));

        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), Info.getCoverUrlSmall());
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), "");
        tracityinfo.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // As in collectAlbum, the values for onCollectChanged are read from the map before the
        // asynchronous call, so they match the request exactly.
        String st[] = {TrackUtils.parseSource(tracityinfo.get(StringDecoder.decode(new byte[]{}, ""))), tracityinfo.get(StringDecoder.decode(new byte[]{}, "")), tracityinfo.get(StringDecoder.decode(new byte[]{}, "")), tracityinfo.get(StringDecoder.decode(new byte[]{}, "")), type ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "")
        };
        Gson gson = new Gson();
        String ydata = gson.toJson(tracityinfo);
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), ydata);
        ApiManager.getInstance(this).collect(tracityinfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<CommonBean>() {

            @Override
            public void onNext(final CommonBean response) {

                // A matching code notifies the player context; any other code shows the server
                // message in a long toast, and collectState stays as it was until the next
                // refreshFavoriteState.
                if (response.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    MusicPlayerContext.onCollectChanged(st[0], st[1], st[2], st[3], st[4]);
                } else
                    Toast.makeText(AlbumTrackListActivity2.this, response.msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
