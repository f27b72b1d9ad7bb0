package app.music.service.bind;

import android.content.Context;

import app.audio.api.EndpointHolder;

/** A maker's device-id source whose protocol the app does not hold: it tells the holder that no id is known. */
public class AnalyticsAgent {
    public final Context context;

    public AnalyticsAgent(Context context) {
        this.context = context;
    }

    public void report(EndpointHolder holder) {
        if (holder != null) {
            holder.setBaseUrl(null, false);
        }
    }
}
