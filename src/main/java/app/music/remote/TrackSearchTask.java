/*
 * Packages a track query as a no-argument Kotlin function so it can be run later. Invoking it
 * passes the parameters and callback fixed at construction to RemotePlayerClient.queryTracks and
 * returns Unit; the query result arrives only through the callback.
 */
package app.music.remote;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.callback.ResponseCallback;

public final class TrackSearchTask extends Lambda implements Function0 {
    public final Map<String, String> params;

    public final ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> callback;


    @Override
    public Object invoke() {
        RemotePlayerClient remotePlayerClient = RemotePlayerClient.INSTANCE;
        Map<String, String> mapParams = params;
        ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> responseCallback = callback;
        remotePlayerClient.queryTracks(mapParams, responseCallback);
        return Unit.INSTANCE;
    }

    public TrackSearchTask(Map<String, String> map, ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> responseCallback) {
        // Arity 0 matches the Function0 interface that invoke implements.
        super(0);
        this.params = map;
        this.callback = responseCallback;
    }
}
