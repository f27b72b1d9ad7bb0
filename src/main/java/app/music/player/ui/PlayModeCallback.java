/*
 * Switches the share button image of the player activity to match a play mode code.
 */
package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class PlayModeCallback implements ResultCallback {
    public final PlayMediaActivity activity;

    public PlayModeCallback(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        PlayMediaActivity activity = this.activity;
        Integer num = (Integer) data;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        // Only 2001, 2002 and 2003 change the image, each to its own resource; null or any other
        // value, e.g. 2004, leaves the image as it is, and the null checks avoid unboxing null.
        if (num != null && num == 2001) {
            activity.getShareButton().setImageResource(2131231543);
        } else if (num != null && num == 2002) {
            activity.getShareButton().setImageResource(2131231542);
        } else if (num != null && num == 2003) {
            activity.getShareButton().setImageResource(2131231544);
        }
    }
}
