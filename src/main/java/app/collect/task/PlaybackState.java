package app.collect.task;

import java.util.HashMap;

/** What the remote key's QQ Music pages share about an answer: its callback, and the data of an answer with no items. */
public final class PlaybackState {
    /** The data of an answer whose list is empty: an empty JSON list. */
    public static final String EMPTY_DATA = "[]";

    private PlaybackState() {
    }

    /** Hears the answer to one request, as the map of the answer's values. */
    public interface Callback {
        void onResult(HashMap<String, Object> result);
    }
}
