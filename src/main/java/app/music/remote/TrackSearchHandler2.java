/*
 * Handles the result bundle of a track search. It passes the bundle to RemotePlayerClient.instance
 * and reads a status code. On success it parses a JSON array of tracks into CommTrackBean objects
 * and posts them to the captured LiveData, also registering each accepted id with the client
 * through addTrackId. Any nonzero code, including the -1 used when the code key is absent, is
 * posted as a null-data response carrying the code as text.
 */
package app.music.remote;

import android.os.Bundle;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;

import app.service.result.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import selbevia.obfuscator.StringDecoder;

public final class TrackSearchHandler2 extends ResultHandler {
    public final Map<String, String> searchKeys;
    public final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback;

    public TrackSearchHandler2(Map<String,String> searchKeys, MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        this.searchKeys = searchKeys;
        this.callback = callback;
    }

    @Override
    public void onReceiveResult(Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        RemotePlayerClient instance = RemotePlayerClient.instance;
        instance.onBundleReceived(bundle);
        // The -1 default sends a bundle without the code key to the failure branch, not the
        // success one.
        int code = bundle.getInt(StringDecoder.decode(new byte[]{}, ""), -1);
        if (code == 0) {
            String resultData = bundle.getString(StringDecoder.decode(new byte[]{}, ""));
            // stringPlus turns a null string into the text "null", which JsonParser reads as JSON
            // null, so getAsJsonArray then throws instead of yielding an empty list.
            resultData = Intrinsics.stringPlus(resultData, "");

            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(resultData).getAsJsonArray();

            boolean hasMore = bundle.getBoolean(StringDecoder.decode(new byte[]{}, ""));

            StringDecoder.decode(new byte[]{}, "");
            final Map<String, String> searchKeys=this.searchKeys;
            final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback=this.callback;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");


            ArrayList<CommTrackBean> commTrackBeans = new ArrayList();
            int size = jsonArray.size();
            // The size check guards the do-while, which would otherwise read index 0 of an empty
            // array.
            if (size > 0) {
                int i = 0;
                do {
                    CommTrackBean commTrackBean = new CommTrackBean();
                    JsonObject jsonItem = jsonArray.get(i).getAsJsonObject();
                    String songId = jsonItem.get(StringDecoder.decode(new byte[]{}, "")).getAsString();
                    // Items whose id has at most one character are skipped entirely, so the posted
                    // list can be shorter than the JSON array; for example, ids "7" and "42" yield
                    // one bean.
                    if (songId.length()>1) {
                        StringDecoder.decode(new byte[]{}, "");
                        instance.addTrackId(songId);
                        commTrackBean.setId(songId);
                        commTrackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                        // Each nested getAsJsonObject and get call throws if the expected object
                        // or field is missing, which aborts the whole batch rather than just this
                        // item.
                        commTrackBean.setAlbumCoverUrlSmall(jsonItem.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTrackBean.setAlbumId(jsonItem.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTrackBean.setAlbumTitle(jsonItem.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTrackBean.setAnnouncerName(jsonItem.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        // Fields with no counterpart in the JSON get fixed defaults: empty
                        // strings, zero counts, duration -1, play flag 0 and special type 1.
                        commTrackBean.setAvatarUrl("");
                        commTrackBean.setTrackTitle(jsonItem.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTrackBean.setTrackCoverUrlSmall(jsonItem.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTrackBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                        commTrackBean.setCommentCount(0);
                        commTrackBean.setPlayCount(0);
                        commTrackBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
                        commTrackBean.setTackWebUrl("");
                        commTrackBean.setDuration(-1);
                        commTrackBean.setIsPlay(0);
                        commTrackBean.setSpecialType(1);
                        // The search key is copied from the request map, so every bean in one
                        // batch carries the same value, and a missing key yields null.
                        commTrackBean.setSearchKey(searchKeys.get(StringDecoder.decode(new byte[]{}, "")));
                        commTrackBean.setAnnouncerID(jsonItem.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTrackBeans.add(commTrackBean);
                    }
                } while (++i < size);
            }
            // hasMore is carried in the response's last argument, which is 2 when more pages exist
            // and 0 otherwise.
            int extra=hasMore?2:0;
            ApiResponse<ArrayList<CommTrackBean>> apiResponse = new ApiResponse(commTrackBeans, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), extra);
            callback.postValue(apiResponse);
        } else {
            // The numeric code is passed on as text, so -1 becomes "-1".
            String codeText = String.valueOf(code);
            ApiResponse<ArrayList<CommTrackBean>> apiResponse = new ApiResponse(null, codeText, StringDecoder.decode(new byte[]{}, ""), 0);
            callback.postValue(apiResponse);
        }
    }
}
