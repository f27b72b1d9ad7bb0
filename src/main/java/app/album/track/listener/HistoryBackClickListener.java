/*
 * Click handler that acts as a back button for the history list: every click finishes the
 * HistoryListActivity given to the constructor, closing that screen and returning to whatever lies
 * beneath it.
 */
package app.album.track.listener;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.mine.history.HistoryListActivity;

import selbevia.obfuscator.StringDecoder;

public final class HistoryBackClickListener implements View.OnClickListener {
    public HistoryBackClickListener(HistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity hostActivity = this.activity;
        int type = HistoryListActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{},"");
        hostActivity.finish();
    }


    /**
     * Screen to close; fixed at construction, so one listener serves exactly one activity.
     */
    public final HistoryListActivity activity;
}
