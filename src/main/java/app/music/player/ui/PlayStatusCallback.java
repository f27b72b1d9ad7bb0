/*
 * Maps each play-status update onto the player activity's controls after logging the status.
 * Statuses -100, 14, 15 and 17 reset the play button image and load a still image into the list
 * button. Statuses -10, 10 and 11 reach the shared tail, which fills the time texts and seek bar
 * and plays an animated GIF in the list button. Every other status leaves the UI unchanged.
 */
package app.music.player.ui;

import com.selrotro.app.smart.assistant.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import base.callback.ResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class PlayStatusCallback implements ResultCallback {
    public final PlayMediaActivity activity;

    public PlayStatusCallback(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        PlayMediaActivity activity = this.activity;
        PlayStatusBean playStatusBean = (PlayStatusBean) data;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{
        }, ""), playStatusBean.getPlaystatus()));
        int playstatus = playStatusBean.getPlaystatus();
        // -100 also shows a short Snackbar with a decoded prefix and the bean's message before
        // resetting the controls.
        if (playstatus == -100) {
            Snackbar.make(activity.getWindow().getDecorView(), Intrinsics
                .stringPlus(StringDecoder.decode(new byte[]{
                }, ""), playStatusBean.getMsg()), -1).show();
            activity.getPlayButton().setImageResource(2131231541);
            Glide.with(activity.getListButton().getContext()).load(R.drawable.lib_music_gif0)
                .into(activity.getListButton());
            return;
        } else if (playstatus != -10) {
            switch (playstatus) {
                // 17 resets the controls and additionally finishes the activity when the view
                // model's closeEvent currently holds a non-null value; otherwise the player stays
                // open.
                case 17:
                    activity.getPlayButton().setImageResource(2131231541);
                    Glide.with(activity.getListButton().getContext()).load(R.drawable.lib_music_gif0)
                        .into(activity.getListButton());
                    if (activity.getPlayerViewModel().closeEvent.getValue() != null) {
                        Logger2.log(5, Intrinsics
                            .stringPlus(StringDecoder.decode(new byte[]{
                            }, ""), playStatusBean.getPlaystatus()));
                        activity.finish();
                    }
                    return;
                // 14 and 15 log the status and reset the controls, but never finish the activity.
                case 14:
                case 15:
                    Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{
                    }, ""), playStatusBean.getPlaystatus()));
                    activity.getPlayButton().setImageResource(2131231541);
                    Glide.with(activity.getListButton().getContext()).load(R.drawable.lib_music_gif0)
                        .into(activity.getListButton());
                    return;
                case 10:
                case 11:
                    // Same handling as -10: show progress and the animated GIF
                    break;
                // Any status not listed, e.g. 12, returns without touching the UI.
                default:
                    return;
            }
        }
        // Reached only for -10, 10 and 11; shows the other play button image and copies remaining
        // time, current time and progress from the bean.
        activity.getPlayButton().setImageResource(2131231556);
        activity.getTotalTimeText().setText(playStatusBean.getRestTime());
        activity.getCurrentTimeText().setText(playStatusBean.getCurrentPlayTime());
        activity.getSeekBar().setProgress(playStatusBean.getProgress());
        // asGif() makes Glide decode the resource as an animated GIF for the list button.
        RequestManager requestManager = Glide.with(activity.getListButton().getContext());
        Objects.requireNonNull(requestManager);
        requestManager.asGif().load(R.drawable.lib_music_gif)
            .into(activity.getListButton());
    }
}
