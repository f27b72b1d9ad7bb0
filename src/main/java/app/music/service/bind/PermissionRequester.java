package app.music.service.bind;

import android.content.Context;

import app.audio.api.EndpointHolder;

/** A maker's device-id source whose protocol the app does not hold: it tells the holder that no id is known. */
public class PermissionRequester {
    public final Context context;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    public void request(EndpointHolder holder) {
        if (holder != null) {
            holder.setBaseUrl(null, false);
        }
    }
}
