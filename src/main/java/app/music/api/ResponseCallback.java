/*
 * Receives the Retrofit result for a CallLiveData and posts one ApiResponse-shaped value to it.
 * Network failures and non-200 replies become ApiResponse objects built here, and a 200 reply
 * posts its converted body.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class ResponseCallback implements Callback {
    public final CallLiveData liveData;

    public ResponseCallback(CallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // A null exception message becomes "", so the ApiResponse always gets non-null message
        // text.
        String message = e.getMessage();

        if (message == null) {
            message = "";
        }

        // postValue hands the value to the main thread, so the callback may run on any thread.
        this.liveData.postValue(new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), message, 0, 8, null));
    }

    @Override
    public void onResponse(Call call, Response response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        int code = response.raw().code();
        // Only exactly 200 counts as success. Other 2xx codes, such as 204, also take the failure
        // path.
        if (code != 200) {
            String message = response.raw().message();

            // The numeric code is stored as text, for example 404 becomes "404", alongside the
            // HTTP reason phrase or "".
            this.liveData.postValue(new ApiResponse(null, Intrinsics.stringPlus("", Integer.valueOf(code)), message == null ? "" : message, 0, 8, null));
            return;
        }

        // The body is posted exactly as the converter produced it.
        this.liveData.postValue(response.body());
    }
}
