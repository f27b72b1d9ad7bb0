/*
 * Closes the given TapMoreActivity whenever the view it is attached to is clicked, acting as a
 * back button.
 */
package app.music.tag.ui;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.tapmore.TapMoreActivity;

import selbevia.obfuscator.StringDecoder;

public final class BackClickListener implements View.OnClickListener {
    /**
     * The activity closed on every click, fixed at construction.
     */
    public final TapMoreActivity activity;

    public BackClickListener(TapMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }
}
