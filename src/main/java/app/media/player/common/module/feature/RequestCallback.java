package app.media.player.common.module.feature;

import java.util.HashMap;

import app.collect.task.PlaybackState;

/** A page's hold on the answer to its request: the answer goes to the page's listener until the page releases it. */
public class RequestCallback implements PlaybackState.Callback {
    private PlaybackState.Callback listener;

    public RequestCallback(PlaybackState.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(HashMap<String, Object> result) {
        PlaybackState.Callback current = listener;
        if (current != null) {
            current.onResult(result);
        }
    }

    /** The page is gone: later answers go nowhere. */
    public void release() {
        listener = null;
    }
}
