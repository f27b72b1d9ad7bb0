/*
 * Turns an album search result bundle into a list of CommAlbumBean objects and passes it to the
 * stored callback. A nonzero response code goes straight to the callback as an ApiResponse with no
 * data. Otherwise the JSON array string from the bundle is parsed. A leading album may be added
 * first, depending on one request parameter, and then each array entry becomes one album with
 * randomly drawn thumbs and comment counts. A boolean from the bundle picks the response type of
 * the final ApiResponse.
 */
package app.music.remote;

import android.os.Bundle;

import app.ipc.BundleResultHandler;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.callback.ResponseCallback;

import kotlin.ranges.RangesKt;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the album search result bundle. Delivers an optional leading album plus one
 * [CommAlbumBean] per JSON entry (random thumbs and comment counts) to the callback.
 */
public final class AlbumSearchHandler extends BundleResultHandler {
    /**
     * Request parameters given at construction; read to decide on the leading album and to fill
     * the category id and name of every album built.
     */
    public final Map<String, String> params;

    /**
     * Receives exactly one response per successful call of onReceiveResult: either the error
     * response or the full album list.
     */
    public final ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>> callback;

    public AlbumSearchHandler(Map<String, String> map, ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>> responseCallback) {
        this.params = map;
        this.callback = responseCallback;
    }


    @Override
    public void onReceiveResult(Bundle resultData) {
        StringDecoder.decode(new byte[]{}, "");
        // Bundle.getInt returns 0 for a missing key, so a bundle without a code is treated as
        // success.
        int respCode = resultData.getInt(StringDecoder.decode(new byte[]{}, ""));
        if (respCode != 0) {
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(respCode));
            String string = String.valueOf(respCode);
            // Null data, the code as text (5 becomes "5") and response type 0.
            ApiResponse apiResponse = new ApiResponse(null, string, StringDecoder.decode(new byte[]{}, ""), 0);
            // The return keeps the success path below from also calling the callback.
            callback.onResponse(apiResponse);
            return;
        }
        String stringExtra = resultData.getString(StringDecoder.decode(new byte[]{}, ""));
        // The string must hold a JSON array; if it parses to an object or primitive,
        // getAsJsonArray throws and no callback is made.
        JsonArray jsonArray = new JsonParser().parse(stringExtra).getAsJsonArray();
        // getBoolean defaults to false, so a missing flag ends in response type 0.
        boolean booleanExtra = resultData.getBoolean(StringDecoder.decode(new byte[]{}, ""));
        new HashMap<>();
        RemotePlayerClient remotePlayerClient = RemotePlayerClient.INSTANCE;
        Map<String, String> mapParams = params;
        ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>> responseCallback = callback;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ArrayList arrayList = new ArrayList();
        // A fixed leading album is added when the parameter matches
        if (Intrinsics.areEqual(mapParams.get(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""))) {
            // The leading album takes its fields from fixed values and params, not from the JSON,
            // so it is added even when the array is empty and always sits at index 0.
            CommAlbumBean commAlbumBean = new CommAlbumBean();
            commAlbumBean.setSpecialType(0);
            commAlbumBean.setSearchKey(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setCategoryId(mapParams.get(StringDecoder.decode(new byte[]{}, "")));
            if (Intrinsics.areEqual(commAlbumBean.getCategoryId(), StringDecoder.decode(new byte[]{}, ""))) {
                commAlbumBean.setCategoryName(StringDecoder.decode(new byte[]{}, ""));
            } else {
                // stringPlus concatenates, so a missing parameter becomes the text "null" rather
                // than a null name.
                commAlbumBean.setCategoryName(Intrinsics.stringPlus("", mapParams.get(StringDecoder.decode(new byte[]{}, ""))));
            }
            commAlbumBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setAlbumInfo("");
            commAlbumBean.setCoverUrlSmall("");
            commAlbumBean.setIncludeTrackCount("");
            commAlbumBean.setIfFinished("");
            commAlbumBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setIsPaid(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setSpeakerIntro("");
            commAlbumBean.setAnnouncer_nickname("");
            commAlbumBean.setAlbumScore("");
            commAlbumBean.setPlayCount("");
            commAlbumBean.setId(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setSource(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setThumbsCount(StringDecoder.decode(new byte[]{}, ""));
            commAlbumBean.setCommentCount(StringDecoder.decode(new byte[]{}, ""));
            arrayList.add(commAlbumBean);
        }
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            // Each element must be a JSON object, and each looked-up key must exist;
            // JsonObject.get returns null for a missing key, so getAsString throws and the whole
            // result is dropped before any callback.
            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
            StringDecoder.decode(new byte[]{}, "");
            CommAlbumBean albumBean = new CommAlbumBean();
            albumBean.setSpecialType(0);
            albumBean.setSearchKey(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            albumBean.setCategoryId(mapParams.get(StringDecoder.decode(new byte[]{}, "")));
            if (Intrinsics.areEqual(albumBean.getCategoryId(), StringDecoder.decode(new byte[]{}, ""))) {
                albumBean.setCategoryName(StringDecoder.decode(new byte[]{}, ""));
            } else {
                albumBean.setCategoryName(Intrinsics.stringPlus("", mapParams.get(StringDecoder.decode(new byte[]{}, ""))));
            }
            albumBean.setAlbumTitle(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            albumBean.setAlbumInfo("");
            albumBean.setCoverUrlSmall(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            albumBean.setIncludeTrackCount("");
            albumBean.setIfFinished("");
            albumBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
            albumBean.setIsPaid(StringDecoder.decode(new byte[]{}, ""));
            albumBean.setSpeakerIntro("");
            albumBean.setAnnouncer_nickname("");
            albumBean.setAlbumScore("");
            albumBean.setPlayCount("");
            // Appending "" yields the same string as read from the entry.
            albumBean.setId(Intrinsics.stringPlus(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString(), ""));
            albumBean.setSource(StringDecoder.decode(new byte[]{}, ""));
            // IntRange is inclusive, so each count is drawn from 100 through 10000; thumbs and
            // comments are two independent draws from Random.Default.
            IntRange thumbsRange = new IntRange(100, 10000);
            Random.Default random = Random.Default;
            int randomValue = RangesKt.random(thumbsRange, random);
            albumBean.setThumbsCount(String.valueOf(randomValue));
            albumBean.setCommentCount(String.valueOf(RangesKt.random(new IntRange(100, 10000), random)));
            arrayList.add(albumBean);
        }
        // A true flag gives 2, false gives 0.
        int responseType = booleanExtra ? 2 : 0;
        // The list order is the leading album, if any, followed by the albums in JSON array order.
        responseCallback.onResponse(new ApiResponse<>(arrayList, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), responseType));
    }
}
