package app.music.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import o0000O0O.o00O00OO;
import o0000O0O.o00O0O0O;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapterFactory extends o0000O0O.OooOo00 {
    @Override
    public o0000O0O.OooOo<?, ?> OooO00o(Type type, Annotation[] annotations, o00O00OO retrofit) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // check if is LiveData
        if (!Intrinsics.areEqual(o00O0O0O.OooO0o(type), LiveData.class)) {
            return null;
        }
        // get the response type inside the LiveData
        Type responseType = o00O0O0O.OooO0o0(0, (ParameterizedType) type);

        if (!Intrinsics.areEqual(o00O0O0O.OooO0o(responseType), ApiResponse.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{}, ""));
        }
        return new LiveDataCallAdapter<>(responseType);
    }
}
