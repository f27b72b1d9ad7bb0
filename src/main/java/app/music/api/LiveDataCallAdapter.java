/*
 * Adapts a Retrofit Call into a CallLiveData and reports the response type that the factory
 * extracted, so Retrofit converts the body to that type.
 */
package app.music.api;

import retrofit2.Call;
import retrofit2.CallAdapter;
import java.lang.reflect.Type;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapter<T> implements CallAdapter {
    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        StringDecoder.decode(new byte[]{}, "");
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call call) {
        StringDecoder.decode(new byte[]{}, "");
        // Each adapted call gets its own LiveData, and nothing is sent until that LiveData gains
        // an active observer.
        return new CallLiveData(call);
    }
}
