/*
 * Wraps an album query as a no-argument Kotlin function. Invoking it forwards the stored parameter
 * map and LiveData to RemotePlayerClient.queryAlbums and returns Unit, so whoever holds the
 * function can run the query later.
 */
package app.music.remote;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class AlbumListTask extends Lambda implements Function0 {
    public final Map<String, String> $params;
    public final MutableLiveData<ApiResponse<ArrayList<CommAlbumBean>>> $callback;

    public AlbumListTask(Map<String, String> map, MutableLiveData<ApiResponse<ArrayList<CommAlbumBean>>> callback) {
        // Arity 0 matches Function0, so invoke takes no arguments and reads both values from the
        // fields.
        super(0);
        this.$params = map;
        this.$callback = callback;
    }

    @Override
    public Object invoke() {
        // Results are delivered through the LiveData passed in, not through the return value.
        RemotePlayerClient.INSTANCE.queryAlbums(this.$params, this.$callback);
        return Unit.INSTANCE;
    }
}
