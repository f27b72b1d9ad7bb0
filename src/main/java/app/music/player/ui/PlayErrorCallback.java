/*
 * Receives play errors for the player activity and schedules an ErrorDialogRunnable on its
 * container layout 20 ms later, which then decides whether to show the dialog.
 */
package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class PlayErrorCallback implements ResultCallback {
    public final PlayMediaActivity activity;

    public PlayErrorCallback(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        PlayMediaActivity activity = this.activity;
        PlayErrorBean playErrorBean = (PlayErrorBean) data;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        // postDelayed runs the runnable on the view's UI thread, so the dialog is built there even
        // if this callback arrives on another thread.
        activity.getContainerLayout().postDelayed(new ErrorDialogRunnable(activity, playErrorBean), 20L);
    }
}
