/*
 * Click handler for the search button that reads the activity's search input, warns when it is
 * empty and starts a search only when the text differs from the keyword the activity already
 * holds.
 */
package app.search.ui;

import android.text.Editable;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;
import com.google.android.material.snackbar.Snackbar;

import runtime.jvm.internal.StringUtils2;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View it) {
        SearchActivity host = this.activity;
        int value = SearchActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{}, "");
        String prefix = StringDecoder.decode(new byte[]{}, "");
        Editable text = host.getSearchInput().getText();
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringUtils2.concat(prefix, text));
        // Empty input shows a short snackbar (duration -1) anchored to the input field and starts
        // no search.
        if (host.getSearchInput().getText().toString().length() == 0) {
            Snackbar.make(host.getSearchInput(), StringDecoder.decode(new byte[]{}, ""), -1).show();
        } else if (!StringUtils2.areEqual(host.getSearchInput().getText().toString(), host.keyword)) {
            Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
            // The empty layout is made visible (0 is VISIBLE) and the new keyword is stored in the
            // activity before onRefresh is called.
            host.getEmptyLayout().setVisibility(0);
            String keyword = host.getSearchInput().getText().toString();
            StringDecoder.decode(new byte[]{}, "");
            host.keyword = keyword;
            host.onRefresh();
        }

    }

    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
