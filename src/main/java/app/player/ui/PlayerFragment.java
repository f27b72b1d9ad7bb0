/*
 * Shows a player panel with a rotating disc, a round cover, title and album text, a play/pause
 * button and a playlist button. onCreateView inflates the layout and gets the PlayerViewModel.
 * onViewCreated then looks up the views, builds two endless rotation animators, attaches one click
 * listener per control and subscribes PlayStatusObserver and TrackInfoObserver to playStatus and
 * currentTrack. Those helpers read this fragment's public fields and getters, so the fields must
 * be set before any of them runs. onStop closes the playlist sheet if it is open.
 */
package app.player.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import base.lifecycle.ViewModelFactory;

import app.image.loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.music.player.ui.PlayerViewModel;
import app.music.player.ui.listener.TrackSelectFragment;

import runtime.text.CharSequenceUtils;

public final class PlayerFragment extends Fragment {

    public static final int DEFAULT_FLAG;
    public ImageView discView;
    public ImageView coverView;
    public ConstraintLayout controlBar;
    public TextView titleView;
    public TextView albumView;
    public ImageView playButton;
    public ImageView playlistButton;
    public PlayerViewModel viewModel;
    /**
     * Set by PlaylistClickListener when it creates the playlist sheet; onStop uses it to dismiss
     * that sheet.
     */
    public TrackSelectFragment playlistFragment;
    public View rootView;
    /**
     * Rotate discView and coverView; built in onViewCreated and then started, paused or resumed by
     * PlayStatusObserver.
     */
    public ObjectAnimator discAnimator;
    public ObjectAnimator coverAnimator;

    static {
        DEFAULT_FLAG = 0;
    }


    /**
     * Returns the field unchanged, so it is null until onViewCreated builds the animator; the
     * other getters behave the same way for their fields.
     */
    public final ObjectAnimator getDiscAnimator() {
        ObjectAnimator animator = this.discAnimator;
        if (animator == null) {
            return  null;
        } else {
            return animator;
        }
    }

    public final ObjectAnimator getCoverAnimator() {
        ObjectAnimator animator = this.coverAnimator;
        if (animator == null) {
            return null;
        } else {
            return animator;
        }
    }

    public final ImageView getCoverView() {
        ImageView view = this.coverView;
        if (view == null) {
            return null;
        } else {
            return view;
        }
    }

    public final ImageView getPlayButton() {
        ImageView view = this.playButton;

        if (view == null) {
            return null;
        } else {
            return view;
        }
    }

    public final View getRootView() {
        View view = this.rootView;
        if (view == null) {
           return null;
        } else {
            return view;
        }
    }

    public final ConstraintLayout getControlBar() {
        ConstraintLayout layout = this.controlBar;
        if (layout == null) {
            return null;
        } else {
            return layout;
        }
    }

    /**
     * Set in onCreateView, so it is present before any listener or observer attached in
     * onViewCreated reads it.
     */
    public final PlayerViewModel getViewModel() {
        PlayerViewModel model = this.viewModel;

        if (model == null) {
            return null;
        } else {
            return model;
        }
    }

    /**
     * Starts PlayMediaActivity from the cover view's context only while currentTrack holds a
     * value; otherwise the call is ignored.
     */
    public final void openPlayer() {
        if (this.getViewModel().currentTrack.getValue() != null) {
            Intent intent = new Intent(this.getCoverView().getContext(), PlayMediaActivity.class);
            this.getCoverView().getContext().startActivity(intent);
        }
    }

    // loads the url as a circle, or the default artwork when the url is missing or too short
    public final void loadCover(Context context, String url, ImageView target) {
        MultiTransformation transformation = new MultiTransformation<>(new CircleCrop());
        // The url is trimmed before the length check, so null or "  ab " (length 2 after trimming)
        // falls back to the default drawable resource. Both branches crop to a circle and skip the
        // transition animation.
        if (url != null && CharSequenceUtils.trim((CharSequence)url).toString().length() > 3) {
            RequestBuilder builder = ImageLoader.with(context).asDrawable();
            builder = builder.load(url);
            ((RequestBuilder) builder.apply((RequestOptions) new RequestOptions()
                    .transform(transformation)).dontAnimate()).into(target);
        } else {
            ((RequestBuilder) ImageLoader.with(context).load(2131231547)
                    .apply((RequestOptions) new RequestOptions()
                    .transform(transformation)).dontAnimate()).into(target);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(2131493370, container, false);

        // The view model must exist before onViewCreated, which reads its LiveData fields.
        this.viewModel = (new ViewModelFactory(this)).get(PlayerViewModel.class);
        return getRootView();
    }


    @Override
    public void onStop() {
        boolean showing = true;
        // showing stays true only when a playlist sheet was created, its dialog exists and it is
        // currently on screen.
        if (this.playlistFragment == null || this.playlistFragment.dialog==null || this.playlistFragment.dialog.isShowing()!= true) {
            showing = false;
        }

        if (showing) {

            BottomSheetDialogFragment closePlaylist =  this.playlistFragment;
            if(closePlaylist != null) {
                // The sheet is closed whenever this fragment stops, so it is not still showing
                // when the fragment comes back.
                closePlaylist.dismiss();
            }
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up first because loadCover and the animators below need coverView and
        // discView.
        this.discView = (ImageView)this.getRootView().findViewById(
                2131297971);
        this.coverView = (ImageView)this.getRootView().findViewById(
                2131297230);
        this.controlBar = (ConstraintLayout)this.getRootView().findViewById(
                2131297894);
        this.titleView = (TextView)this.getRootView().findViewById(
                2131298852);
        this.albumView = (TextView)this.getRootView().findViewById(
                2131298853);
        // A fixed cover url is shown until TrackInfoObserver loads the current track's small
        // cover.
        String picurl = "https://s0.52poke.wiki/wiki/thumb/f/fb/143Snorlax.png/300px-143Snorlax.png";
        this.loadCover(this.getRootView().getContext(), picurl, this.getCoverView());
        // Each animator turns its view from 0 to 360 degrees over 4000 ms at constant speed.
        // Repeat count -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so the view spins one
        // turn every 4 s without reversing.
        this.discAnimator = ObjectAnimator.ofFloat(this.discView, "rotation", new float[]{0.0F, 360.0F});
        this.getDiscAnimator().setDuration((long)4000);
        this.getDiscAnimator().setInterpolator(new LinearInterpolator());
        this.getDiscAnimator().setRepeatCount(-1);
        this.getDiscAnimator().setRepeatMode(1);
        this.coverAnimator = ObjectAnimator.ofFloat(this.getCoverView(), "rotation", new float[]{0.0F, 360.0F});
        this.getCoverAnimator().setDuration((long)4000);
        this.getCoverAnimator().setInterpolator(new LinearInterpolator());
        this.getCoverAnimator().setRepeatCount(-1);
        this.getCoverAnimator().setRepeatMode(1);
        this.playButton = (ImageView)this.getRootView().findViewById(
                2131296540);
        this.playlistButton = (ImageView)this.getRootView().findViewById(
                2131296541);
        // Cover, disc, title and album all open the full player; the play and playlist buttons get
        // their own handlers.
        this.getCoverView().setOnClickListener((android.view.View.OnClickListener)(new OpenPlayerFromCoverListener(this)));
        this.discView.setOnClickListener((android.view.View.OnClickListener)(new OpenPlayerFromDiscListener(this)));
        this.titleView.setOnClickListener((android.view.View.OnClickListener)(new OpenPlayerFromTitleListener(this)));
        this.albumView.setOnClickListener((android.view.View.OnClickListener)(new OpenPlayerFromAlbumListener(this)));
        this.getPlayButton().setOnClickListener((android.view.View.OnClickListener)(new PlayPauseClickListener(this)));
        this.playlistButton.setOnClickListener((android.view.View.OnClickListener)(new PlaylistClickListener(this)));
        // With no play status yet, the control bar is hidden with GONE (8) and the button shows
        // the image that the observer uses for codes 14, 15 and 17. Neither animator has been
        // started at this point.
        if (this.getViewModel().playStatus.getValue() == null) {
            this.getPlayButton().setImageResource(2131231537);
            this.getDiscAnimator().pause();
            this.getCoverAnimator().pause();
            this.getControlBar().setVisibility(8);
        }


                // Observing with the view lifecycle owner stops updates when the view is
                // destroyed. A value already held is delivered once that lifecycle starts, and it
                // replaces the defaults set above.
                this.getViewModel().playStatus.observe(this.getViewLifecycleOwner(), new PlayStatusObserver(this));

                this.getViewModel().currentTrack.observe(this.getViewLifecycleOwner(), new TrackInfoObserver(this));
    }



}
