/*
 * Retrofit callback that, when a response arrives, logs the body serialised to JSON at level 5
 * behind a decoded prefix. On failure it calls the decoder twice, keeps neither result and records
 * nothing about the throwable.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class AlbumResponseCallback implements Callback<ApiResponse<String>> {
    @Override
    public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Retrofit gives a null body() for non-2xx responses, so what gets logged then depends on
        // how JsonUtils.toJson handles null.
        app.ota.util.Logger2.log(5, runtime.jvm.internal.StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), app.album.appbar.JsonUtils.toJson(response.body())));
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> apiCall, Throwable throwable) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }
}
