package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import o0000O0O.OooOOOO;
import o0000O0O.Oooo000;
import o0000O0O.o00O00O;

import selbevia.obfuscator.StringDecoder;

public final class PlayListResponseCallback implements Oooo000<ApiResponse<String>> {
    @Override
    public void onResponse(OooOOOO<ApiResponse<String>> apiCall, o00O00O<ApiResponse<String>> response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        app.ota.util.Logger2.log(5, runtime.jvm.internal.StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), app.album.appbar.JsonUtils.toJson(response.OooO0O0)));
    }

    @Override
    public void onFailure(OooOOOO<ApiResponse<String>> apiCall, Throwable throwable) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }
}
