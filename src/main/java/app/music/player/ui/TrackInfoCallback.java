/*
 * Refreshes the player activity's track display when new track info arrives. It loads the small
 * cover URL into both the album cover and the scale image view, and clears times and progress when
 * the title changes. It sets seek bar visibility from duration and title and fills title and album
 * text. It then passes the bean to loadCurrentTrack and finally writes the source into the time
 * text view.
 */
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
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
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        // Cover images are loaded as bitmaps with a 300 ms cross-fade
        RequestBuilder backgroundRequest = Glide.with(activity).asBitmap()
                .load(commTrackBean.getTrackCoverUrlSmall())
                .transition(BitmapTransitionOptions.withWrapped(new DrawableCrossFadeFactory.Builder(300).build()));
        ImageView imageView = activity.albumCover;
        TextView albumView = null;
        if (imageView == null) {
            StringDecoder.decode(new byte[]{
            }, "");
            imageView = null;
        }
        backgroundRequest.into(imageView);
        RequestBuilder coverRequest = Glide.with(activity).asBitmap()
                .load(commTrackBean.getTrackCoverUrlSmall())
                .transition(BitmapTransitionOptions.withWrapped(new DrawableCrossFadeFactory.Builder(300).build()));
        ScaleImageView scaleImageView = activity.scaleImageView;
        if (scaleImageView == null) {
            StringDecoder.decode(new byte[]{
            }, "");
            scaleImageView = null;
        }
        coverRequest.into(scaleImageView);

        // Comparing the title already shown with the new one tells whether the track changed; a
        // repeated update for the same title keeps progress and times, and progress is reset to 0
        // only when the activity is marked seekable.
        if (!Intrinsics.areEqual(activity.getTitleView().getText().toString(),
            commTrackBean.getTrackTitle())) {
            if (activity.seekable) {
                activity.getSeekBar().setProgress(0);
            }
            activity.getCurrentTimeText().setText(StringDecoder.decode(new byte[]{
            }, ""));
            activity.getTotalTimeText().setText(StringDecoder.decode(new byte[]{
            }, ""));
        }
        // The seek bar is shown only when the duration is not -1 and the title differs from one
        // decoded value; otherwise it is hidden with INVISIBLE, so it keeps its layout space.
        if (commTrackBean.getDuration() != -1 && !Intrinsics.areEqual(commTrackBean
            .getTrackTitle(), StringDecoder.decode(new byte[]{
        }, ""))) {
            activity.getSeekBar().setVisibility(View.VISIBLE);
        } else {
            activity.getSeekBar().setVisibility(View.INVISIBLE);
        }
        // The title is written after the comparison above, so the next update compares against
        // this track.
        activity.getTitleView().setText(commTrackBean.getTrackTitle());
        TextView textView3 = activity.subtitleText;
        if (textView3 != null) {
            albumView = textView3;
        } else {
            StringDecoder.decode(new byte[]{
            }, "");
        }
        albumView.setText(commTrackBean.getAlbumTitle());
        if (commTrackBean.getDuration() == -1) {
            activity.getSeekBar().setVisibility(View.INVISIBLE);
        }
        activity.loadCurrentTrack(commTrackBean);
        TextView sourceView = activity.timeText;
        // The builder starts with a decoded prefix followed by the track source;
        // CommonUtils.appendAndSetText receives the builder together with timeText as the target
        // view.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{
        }, ""));
        sb.append((Object) commTrackBean.getSource());
        CommonUtils.appendAndSetText(new byte[]{
        }, "", sb, sourceView);
    }
}
