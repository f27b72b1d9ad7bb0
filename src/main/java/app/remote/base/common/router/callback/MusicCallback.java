package app.remote.base.common.router.callback;

import java.util.HashMap;

/** What a remote music request (search, items) answers with: the result's fields. */
public interface MusicCallback {
    void onResult(HashMap<String, Object> result);
}
