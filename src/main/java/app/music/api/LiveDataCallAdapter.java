package app.music.api;

import java.lang.reflect.Type;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapter<T> implements o0000O0O.OooOo {
    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        StringDecoder.decode(new byte[]{}, "");
        this.responseType = responseType;
    }

    @Override
    public Type OooO00o() {
        return responseType;
    }

    @Override
    public Object OooO0O0(o0000O0O.OooOOOO call) {
        StringDecoder.decode(new byte[]{}, "");
        return new CallLiveData(call);
    }
}
