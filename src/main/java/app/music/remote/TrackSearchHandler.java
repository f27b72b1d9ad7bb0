/*
 * Receives a track search result bundle. On success it hands the parsed JSON array, the request
 * parameters, a bundle flag and the callback to RemotePlayerClient.parseTrackList, which builds
 * and delivers the response. Each bundle is first passed to handleStatusBundle, whatever its code.
 * A nonzero code reaches the callback directly as an ApiResponse with null data and the code as
 * text.
 */
package app.music.remote;

import android.os.Bundle;

import app.ipc.BundleResultHandler;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import net.callback.ResponseCallback;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the track search result bundle and hands the parsed list to [RemotePlayerClient],
 * or reports the error code to the callback.
 */
public final class TrackSearchHandler extends BundleResultHandler {
    /**
     * Not read here except to be forwarded unchanged to parseTrackList.
     */
    public final Map<String, String> params;

    public final ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> callback;

    public TrackSearchHandler(Map<String, String> map, ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> responseCallback) {
        this.params = map;
        this.callback = responseCallback;
    }


    @Override
    public void onReceiveResult(Bundle resultData) {
        StringDecoder.decode(new byte[]{}, "");
        RemotePlayerClient remotePlayerClient = RemotePlayerClient.INSTANCE;
        remotePlayerClient.handleStatusBundle(resultData);
        int respCode = resultData.getInt(StringDecoder.decode(new byte[]{}, ""));
        if (respCode != 0) {
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(respCode));
            String string = String.valueOf(respCode);
            ApiResponse apiResponse = new ApiResponse(null, string, StringDecoder.decode(new byte[]{}, ""), 0);
            // The return keeps parseTrackList from also answering the callback for a failed
            // search.
            callback.onResponse(apiResponse);
            return;
        }
        // A missing string becomes "null", which fails getAsJsonArray, so neither parseTrackList
        // nor the callback is reached.
        String stringExtra = Intrinsics.stringPlus(resultData.getString(StringDecoder.decode(new byte[]{}, "")), "");
        boolean booleanExtra = resultData.getBoolean(StringDecoder.decode(new byte[]{}, ""));
        JsonArray jsonArray = new JsonParser().parse(stringExtra).getAsJsonArray();
        StringDecoder.decode(new byte[]{}, "");
        // The boolean defaults to false when absent and is forwarded as read.
        remotePlayerClient.parseTrackList(jsonArray, params, booleanExtra, callback);
    }
}
