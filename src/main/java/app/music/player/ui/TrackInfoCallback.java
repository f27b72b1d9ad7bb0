package app.music.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;
import com.selrotro.lib.smart.assistant.music.ui.player.ScaleImageView;

import kotlin.jvm.internal.Intrinsics;

import base.callback.ResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class TrackInfoCallback implements ResultCallback {
    public final PlayMediaActivity activity;

    public TrackInfoCallback(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        PlayMediaActivity activity = this.activity;
        CommTrackBean commTrackBean = (CommTrackBean) data;
        int pageId = PlayMediaActivity.PAGE_ID;
        StringDecoder.decode(new byte[]{
        }, "");
        // Cover images are loaded as bitmaps with a 300 ms cross-fade
        RequestBuilder backgroundRequest = Glide.with(activity).asBitmap();
        backgroundRequest.load(commTrackBean.getTrackCoverUrlSmall());
        TransitionOptions backgroundTransition = new BitmapTransitionOptions();
        DrawableCrossFadeFactory backgroundFade = new DrawableCrossFadeFactory(300, false);
        backgroundTransition.transitionFactory = new BitmapTransitionFactory(backgroundFade);
        backgroundRequest.transitionOptions = backgroundTransition;
        backgroundRequest.isDefaultTransitionOptionsSet = false;
        ImageView imageView = activity.coverBackgroundView;
        TextView albumView = null;
        if (imageView == null) {
            StringDecoder.decode(new byte[]{
            }, "");
            imageView = null;
        }
        backgroundRequest.into(imageView);
        RequestBuilder coverRequest = Glide.with(activity).asBitmap();
        coverRequest.load(commTrackBean.getTrackCoverUrlSmall());
        TransitionOptions coverTransition = new BitmapTransitionOptions();
        DrawableCrossFadeFactory coverFade = new DrawableCrossFadeFactory(300, false);
        coverTransition.transitionFactory = new BitmapTransitionFactory(coverFade);
        coverRequest.transitionOptions = coverTransition;
        coverRequest.isDefaultTransitionOptionsSet = false;
        ScaleImageView scaleImageView = activity.coverView;
        if (scaleImageView == null) {
            StringDecoder.decode(new byte[]{
            }, "");
            scaleImageView = null;
        }
        coverRequest.into(scaleImageView);

        if (!Intrinsics.areEqual(activity.getTrackTitleView().getText().toString(),
            commTrackBean.getTrackTitle())) {
            if (activity.resetProgressOnChange) {
                activity.getProgressBar().setProgress(0);
            }
            activity.getCurrentTimeView().setText(StringDecoder.decode(new byte[]{
            }, ""));
            activity.getRestTimeView().setText(StringDecoder.decode(new byte[]{
            }, ""));
        }
        if (commTrackBean.getDuration() != -1 && !Intrinsics.areEqual(commTrackBean
            .getTrackTitle(), StringDecoder.decode(new byte[]{
        }, ""))) {
            activity.getProgressLayout().setVisibility(View.VISIBLE);
        } else {
            activity.getProgressLayout().setVisibility(View.INVISIBLE);
        }
        activity.getTrackTitleView().setText(commTrackBean.getTrackTitle());
        TextView textView3 = activity.albumTitleView;
        if (textView3 != null) {
            albumView = textView3;
        } else {
            StringDecoder.decode(new byte[]{
            }, "");
        }
        albumView.setText(commTrackBean.getAlbumTitle());
        if (commTrackBean.getDuration() == -1) {
            activity.getProgressLayout().setVisibility(View.INVISIBLE);
        }
        activity.onTrackChanged(commTrackBean);
        TextView sourceView = activity.getSourceView();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{
        }, ""));
        sb.append((Object) commTrackBean.getSource());
        CommonUtils.appendAndSetText(new byte[]{
        }, "", sb, sourceView);
    }
}
