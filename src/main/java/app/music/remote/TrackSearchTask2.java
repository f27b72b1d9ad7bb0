/*
 * Holds search keys and a track LiveData so a track search can be started later, as a Kotlin
 * Function0, through RemotePlayerClient.instance.searchTracks.
 */
package app.music.remote;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class TrackSearchTask2 extends Lambda implements Function0 {
    public final Map<String, String> searchKeys;
    public final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback;

    public TrackSearchTask2(Map<String,String> searchKeys, MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        super(0);
        this.searchKeys = searchKeys;
        this.callback = callback;

    }

    @Override
    public Object invoke() {
        // invoke returns only Unit, so the search outcome can reach callers only through the
        // LiveData handed to searchTracks.
        RemotePlayerClient.instance.searchTracks(this.searchKeys,  this.callback);
        return Unit.INSTANCE;
    }
}
