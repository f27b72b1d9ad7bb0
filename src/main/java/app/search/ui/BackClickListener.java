/*
 * Click handler that closes the search screen by calling finish on the SearchActivity passed to
 * its constructor.
 */
package app.search.ui;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;

import selbevia.obfuscator.StringDecoder;

public final class BackClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View it) {
        Activity host = this.activity;
        int value = SearchActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{}, "");
        // Finishing ends the activity at once; nothing is saved or returned to a caller here.
        host.finish();
    }

    public BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
