/*
 * Handles a track search result bundle the way TrackSearchHandler2 does, but hands the parsed JSON
 * array to RemotePlayerClient.parseTracks together with the search keys, the more-pages flag and
 * the LiveData to answer on. A nonzero code is posted directly as a null-data response carrying
 * the code as text.
 */
package app.music.remote;

import android.os.Bundle;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.common.util.CommonUtils;
import app.service.result.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import selbevia.obfuscator.StringDecoder;

public final class TrackSearchResultHandler extends ResultHandler {
    public final Map<String, String> searchKeys;
    public final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback;

    public TrackSearchResultHandler(Map<String, String> searchKeys, MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        this.searchKeys = searchKeys;
        this.callback = callback;
    }

    @Override
    public void onReceiveResult(Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        RemotePlayerClient instance = RemotePlayerClient.instance;
        instance.onBundleReceived(bundle);
        // No default is given, so a bundle missing the code key reads as 0 and takes the success
        // path.
        int code = bundle.getInt(StringDecoder.decode(new byte[]{}, ""));
        if (code == 0) {
            String tag = StringDecoder.decode(new byte[]{}, "");
            String resultData = bundle.getString(tag);
            // A null result string becomes the text "null" here, which parses to JSON null and
            // makes getAsJsonArray throw.
            resultData = Intrinsics.stringPlus(resultData, "");
            CommonUtils.showDecodedResult(new byte[]{},"", resultData, 5);
            boolean hasMore = bundle.getBoolean(StringDecoder.decode(new byte[]{}, ""));

            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(resultData).getAsJsonArray();

            tag = StringDecoder.decode(new byte[]{}, "");
            // This handler posts nothing on success; answering the callback is left to
            // parseTracks.
            instance.parseTracks(jsonArray, this.searchKeys, hasMore, this.callback);
        } else {
            Map<String, Integer> resultMap = new HashMap();
            resultMap.put(StringDecoder.decode(new byte[]{}, ""), code);
            String tag = StringDecoder.decode(new byte[]{}, "");
            ApiResponse<ArrayList<CommTrackBean>> apiResponse = new ApiResponse(null,
                    String.valueOf(code), tag, 0);
            this.callback.postValue(apiResponse);
        }
    }
}
