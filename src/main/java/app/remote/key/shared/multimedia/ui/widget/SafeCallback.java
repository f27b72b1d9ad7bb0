package app.remote.key.shared.multimedia.ui.widget;

import app.remote.key.shared.multimedia.player.TrackListHelper;

/** Hands a result on to the page's callback until the page cancels it (when it closes). */
public class SafeCallback implements TrackListHelper.Callback {
    private TrackListHelper.Callback callback;

    public SafeCallback(TrackListHelper.Callback callback) {
        this.callback = callback;
    }

    public void cancel() {
        callback = null;
    }

    @Override
    public void onResult(int code, String message) {
        TrackListHelper.Callback current = callback;
        if (current != null) {
            current.onResult(code, message);
        }
    }
}
