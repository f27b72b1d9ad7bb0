/*
 * Applies a track list result bundle to shared PlayerRepository state instead of answering a
 * callback. Every bundle first goes to RemotePlayerClient.handleStatusBundle. A nonzero code then
 * posts a PlayErrorBean to playErrorData and stops. A zero code parses the JSON array and builds
 * one CommTrackBean per entry whose id is longer than one character. Those beans replace the
 * playlist contents, and a fixed three-element list is then published to trackIdsData.
 */
package app.music.remote;

import android.os.Bundle;

import app.ipc.BundleResultHandler;
import app.music.callback.PlayerRepository;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

/**
 * Fills the player playlist from the track list result bundle, or posts a play error.
 */
public final class TrackListHandler extends BundleResultHandler {


    @Override
    public void onReceiveResult(Bundle resultData) {
        StringDecoder.decode(new byte[]{}, "");
        RemotePlayerClient remotePlayerClient = RemotePlayerClient.INSTANCE;
        // Runs before the code check, so the status is applied for both error and success bundles.
        remotePlayerClient.handleStatusBundle(resultData);
        int respCode = resultData.getInt(StringDecoder.decode(new byte[]{}, ""));
        if (respCode != 0) {
            // Uses the fixed code -103; the message is a fixed prefix followed by the response
            // code, so code 7 ends in "7".
            PlayErrorBean playErrorBean = new PlayErrorBean(-103, "", Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(respCode)));
            PlayerRepository playerRepository = PlayerRepository.INSTANCE;
            // The playlist is left unchanged on this path.
            PlayerRepository.playErrorData.setValue(playErrorBean);
            return;
        }
        // A missing string becomes the text "null", which does not parse to an array, so
        // getAsJsonArray throws before the playlist is touched.
        String stringExtra = Intrinsics.stringPlus(resultData.getString(StringDecoder.decode(new byte[]{}, "")), "");
        JsonArray jsonArray = new JsonParser().parse(stringExtra).getAsJsonArray();
        resultData.getBoolean(StringDecoder.decode(new byte[]{}, ""));
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ArrayList arrayList = new ArrayList();
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            CommTrackBean commTrackBean = new CommTrackBean();
            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
            String trackId = jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString();
            // Entries with an id of at most one character are skipped
            if (trackId.length() > 1) {
                StringDecoder.decode(new byte[]{}, "");
                remotePlayerClient.normalizeTrackId(trackId);
                commTrackBean.setId(trackId);
                commTrackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                // Nested objects and their keys must be present; a missing one makes
                // getAsJsonObject or get return null and the call throws, which aborts the handler
                // while the old playlist is still in place.
                commTrackBean.setAlbumCoverUrlSmall(jsonObject.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                commTrackBean.setAlbumId(jsonObject.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                commTrackBean.setAlbumTitle(jsonObject.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                commTrackBean.setAnnouncerName(jsonObject.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                commTrackBean.setAvatarUrl("");
                commTrackBean.setTrackTitle(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                commTrackBean.setTrackCoverUrlSmall(jsonObject.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                commTrackBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                // Counts, duration, play state and special type are fixed values, not read from
                // the JSON.
                commTrackBean.setCommentCount(0);
                commTrackBean.setPlayCount(0);
                commTrackBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
                commTrackBean.setTackWebUrl("");
                commTrackBean.setDuration(-1);
                commTrackBean.setIsPlay(0);
                commTrackBean.setSpecialType(4);
                commTrackBean.setSearchKey("");
                commTrackBean.setAnnouncerID(jsonObject.getAsJsonObject(StringDecoder.decode(new byte[]{}, "")).get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                arrayList.add(commTrackBean);
            }
        }
        PlayerRepository playerRepository2 = PlayerRepository.INSTANCE;
        // Clearing and refilling keeps the same list object for anyone holding it; if every entry
        // was skipped, the playlist ends up empty.
        PlayerRepository.playlist.clear();
        PlayerRepository.playlist.addAll(arrayList);
        // These three entries are fixed and do not depend on the parsed tracks; they are published
        // only after the playlist has been refilled.
        ArrayList trackIds = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, "")});
        PlayerRepository.trackIdsData.setValue(trackIds);
    }
}
