package app.player.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.collect.task.PlaybackState;
import app.music.remote.RemotePlayerClient;
import o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o.OooO0O0;
import selbevia.obfuscator.StringDecoder;

/**
 * The remote key's QQ Music lists: a request goes to the QQ Music app's player service that RemotePlayerClient binds,
 * and the values of its answer come back to the callback, as a map, on the main thread. With the service not bound
 * (it is asked to bind) or giving no answer, the map is empty.
 */
public class QQMusicApi {

    /** Asks for one page of a list: the list's id, its type code, the extra value the pages hand, the page. */
    public void requestList(String listId, int type, String extra, int page, PlaybackState.Callback callback) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), listId);
        params.putInt(StringDecoder.decode(new byte[]{}, ""), type);
        params.putString(StringDecoder.decode(new byte[]{}, ""), extra);
        params.putInt(StringDecoder.decode(new byte[]{}, ""), page);
        Bundle answer = null;
        if (RemotePlayerClient.apiService == null) {
            RemotePlayerClient.INSTANCE.bindPlayerService();
        } else {
            answer = ((OooO0O0) RemotePlayerClient.apiService).OooO0o0(StringDecoder.decode(new byte[]{}, ""), params);
        }
        HashMap<String, Object> result = new HashMap<>();
        if (answer != null) {
            for (String key : answer.keySet()) {
                result.put(key, answer.get(key));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
