/*
 * Click handler that starts the search activity from the category fragment.
 */
package app.music.tag.response;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * Opens the search screen from the category page.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final CategoryFragment host;

    @Override
    public final void onClick(View view) {
        int i = CategoryFragment.$stable;
        StringDecoder.decode(new byte[]{}, "");
        // The intent's context comes from the host's right-icon view, so that view must already
        // exist when a click arrives.
        this.host.startActivity(new Intent(this.host.getRightIcon().getContext(), SearchActivity.class));
    }

    public SearchClickListener(CategoryFragment host) {
        this.host = host;
    }
}
