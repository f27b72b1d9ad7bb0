package app.equity.integral.api;

import java.lang.reflect.Type;

import o0000O0O.OooOOOO;
import o0000O0O.OooOo;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapter<T> implements OooOo {
    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        StringDecoder.decode(new byte[]{}, "");
        this.responseType = type;
    }

    @Override
    public Object OooO0O0(OooOOOO call) {
        StringDecoder.decode(new byte[]{}, "");
        return new CallLiveData(call);
    }

    @Override
    public Type OooO00o() {
        return responseType;
    }
}
