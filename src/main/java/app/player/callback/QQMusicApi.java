package app.player.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qqmusic.openapi.OpenApiProxy;

import java.util.HashMap;

import app.collect.task.PlaybackState;
import app.music.remote.RemotePlayerClient;
import selbevia.obfuscator.StringDecoder;

/**
 * The remote key's QQ Music lists, searches and favourites: a request goes to the QQ Music app's player service that
 * RemotePlayerClient binds, and the values of its answer come back to the callback, as a map, on the main thread. With
 * the service not bound (it is asked to bind) or giving no answer, the map is empty.
 */
public class QQMusicApi {
    /** The state of a service that is not bound. */
    public static final int STATE_UNBOUND = -3;

    /** 0 while the QQ Music app's service is bound. */
    public int getState() {
        return RemotePlayerClient.apiService == null ? STATE_UNBOUND : 0;
    }

    /** Asks for one page of a list: the list's id, its type code, the extra value the pages hand, the page. */
    public void requestList(String listId, int type, String extra, int page, PlaybackState.Callback callback) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), listId);
        params.putInt(StringDecoder.decode(new byte[]{}, ""), type);
        params.putString(StringDecoder.decode(new byte[]{}, ""), extra);
        params.putInt(StringDecoder.decode(new byte[]{}, ""), page);
        request(params, callback);
    }

    /** Asks for the songs that a keyword finds: its first page, or the next one. */
    public void searchSongs(String keyword, boolean firstPage, String extra, PlaybackState.Callback callback) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), keyword);
        params.putBoolean(StringDecoder.decode(new byte[]{}, ""), firstPage);
        params.putString(StringDecoder.decode(new byte[]{}, ""), extra);
        request(params, callback);
    }

    /** Asks whether the song is among the user's favourites. */
    public void queryFavorite(String trackId, PlaybackState.Callback callback) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), trackId);
        request(params, callback);
    }

    /** Adds the song to the user's favourites, or takes it out. */
    public void setFavorite(String trackId, boolean favorite) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), trackId);
        params.putBoolean(StringDecoder.decode(new byte[]{}, ""), favorite);
        request(params, null);
    }

    private void request(Bundle params, PlaybackState.Callback callback) {
        Bundle answer = null;
        if (RemotePlayerClient.apiService == null) {
            RemotePlayerClient.INSTANCE.bindPlayerService();
        } else {
            answer = ((OpenApiProxy) RemotePlayerClient.apiService).execute(StringDecoder.decode(new byte[]{}, ""), params);
        }
        HashMap<String, Object> result = new HashMap<>();
        if (answer != null) {
            for (String key : answer.keySet()) {
                result.put(key, answer.get(key));
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }
}
