package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import o0000O0O.o00O00O;

import selbevia.obfuscator.StringDecoder;

public final class ResponseCallback implements o0000O0O.Oooo000 {
    public final CallLiveData liveData;

    public ResponseCallback(CallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(o0000O0O.OooOOOO call, Throwable e) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String message = e.getMessage();

        if (message == null) {
            message = "";
        }

        this.liveData.OooO(new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), message, 0, 8, null));
    }

    @Override
    public void onResponse(o0000O0O.OooOOOO call, o00O00O response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        int code = response.OooO00o.OooO0oO;
        if (code != 200) {
            String message = response.OooO00o.OooO0oo;

            this.liveData.OooO(new ApiResponse(null, Intrinsics.stringPlus("", Integer.valueOf(code)), message == null ? "" : message, 0, 8, null));
            return;
        }

        this.liveData.OooO(response.OooO0O0);
    }
}
