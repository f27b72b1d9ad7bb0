/*
 * Receives a broadcast carrying a playback state, reads one extra from the intent's bundle and
 * maps it onto RemotePlayerClient.instance.playState. The value is matched through an ordered
 * chain of equality checks against decoded strings, where the first match wins and anything
 * unmatched falls through to the error branch. For the error, stop and unmatched cases the outcome
 * is reported through the client's responseCallback when that is set, and otherwise through
 * PlayerRepository's playErrorData with code -103. The fourth matched state instead sets state 3
 * and calls onActivated.
 */
package app.music.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;

import app.music.callback.PlayerRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import selbevia.obfuscator.StringDecoder;

public final class PlaybackStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object stateExtra;
        // A null intent or a bundle without extras leaves stateExtra null rather than throwing,
        // and that null then runs through the same equality chain as any other value.
        if (intent != null) {
            Bundle bundleExtra = intent.getExtras();
            if (bundleExtra != null) {
                stateExtra = bundleExtra.get(StringDecoder.decode(new byte[]{}, ""));
            } else {
                stateExtra = null;
            }
        } else {
            stateExtra = null;
        }
        StringDecoder.decode(new byte[]{}, "");
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), stateExtra);
        // Intrinsics.areEqual handles null on either side, so comparing a missing extra never
        // throws.
        if (Intrinsics.areEqual(stateExtra,
                StringDecoder.decode(new byte[]{}, ""))) {
            RemotePlayerClient.instance.playState = RemotePlayerClient.STATE_IDLE;
        } else if (Intrinsics.areEqual(stateExtra,
                StringDecoder.decode(new byte[]{}, ""))) {
            RemotePlayerClient.instance.playState = RemotePlayerClient.STATE_ERROR;
            // The response LiveData is used when present, and only when it is absent does the
            // failure go to the repository-wide playErrorData instead.
            if (RemotePlayerClient.responseCallback != null) {
                ApiResponse apiResponse = new ApiResponse<Object>(null,
                        StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);
                MutableLiveData<ApiResponse<Object>> responseCallback = RemotePlayerClient.instance.responseCallback;
                // checkNotNull throws NullPointerException if the field read on this line is null.
                Intrinsics.checkNotNull(responseCallback);
                // postValue delivers asynchronously on the main thread, and if several posts
                // happen before delivery, observers see only the last value.
                responseCallback.postValue(apiResponse);
            } else {
                PlayErrorBean playErrorBean = new PlayErrorBean(-103, "",
                        StringDecoder.decode(new byte[]{}, ""));
                PlayerRepository.instance.playErrorData.postValue(playErrorBean);
            }
        } else if (Intrinsics.areEqual(stateExtra,
                StringDecoder.decode(new byte[]{}, ""))) {
            // A stop is reported through the same two channels as the error case, with the same
            // response arguments and the same -103 code.
            RemotePlayerClient.instance.playState = RemotePlayerClient.STATE_STOPPED;
            if (RemotePlayerClient.responseCallback != null) {
                ApiResponse apiResponse = new ApiResponse<Object>(null,
                        StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);
                MutableLiveData<ApiResponse<Object>> responseCallback = RemotePlayerClient.instance.responseCallback;
                Intrinsics.checkNotNull(responseCallback);
                responseCallback.postValue(apiResponse);
            } else {
                PlayErrorBean playErrorBean = new PlayErrorBean(-103, "",
                        StringDecoder.decode(new byte[]{}, ""));
                PlayerRepository.instance.playErrorData.postValue(playErrorBean);
            }
        } else if (Intrinsics.areEqual(stateExtra,
                StringDecoder.decode(new byte[]{}, ""))) {
            // Unlike the other branches, this one reports nothing to either callback: it sets
            // state 3 and calls onActivated on the client.
            RemotePlayerClient.instance.playState = 3;
            RemotePlayerClient.instance.onActivated();
        } else {
            // Any value matching none of the four strings, including a missing extra, is handled
            // exactly as the error state.
            RemotePlayerClient.instance.playState = RemotePlayerClient.STATE_ERROR;
            if (RemotePlayerClient.responseCallback != null) {
                ApiResponse apiResponse = new ApiResponse<Object>(null,
                        StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);
                MutableLiveData<ApiResponse<Object>> responseCallback = RemotePlayerClient.instance.responseCallback;
                Intrinsics.checkNotNull(responseCallback);
                responseCallback.postValue(apiResponse);
            } else {
                PlayErrorBean playErrorBean = new PlayErrorBean(-103, "",
                        StringDecoder.decode(new byte[]{}, ""));
                PlayerRepository.instance.playErrorData.postValue(playErrorBean);
            }
        }
    }
}
