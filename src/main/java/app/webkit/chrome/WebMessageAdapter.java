/*
 * WebMessage subclass for API level 23 and up, built with null data. Its getData always throws a
 * NullPointerException instead of returning data.
 */
package app.webkit.chrome;

import android.annotation.TargetApi;
import android.webkit.WebMessage;

@TargetApi(23)
public final class WebMessageAdapter extends WebMessage {
    @Override
    public final String getData() {
        throw null;
    }

   protected WebMessageAdapter() {
        super(null);
    }
}
