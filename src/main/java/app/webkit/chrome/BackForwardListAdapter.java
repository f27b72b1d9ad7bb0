/*
 * Wraps a platform back/forward history list in the app's BackClickListener type, but the
 * constructor does not store the list.
 */
package app.webkit.chrome;

import android.webkit.WebBackForwardList;

public final class BackForwardListAdapter extends app.webkit.core.api.BackClickListener {

    public BackForwardListAdapter(WebBackForwardList webBackForwardList) {
    }
}
