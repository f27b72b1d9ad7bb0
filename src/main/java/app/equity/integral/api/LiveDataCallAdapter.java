/*
 * Wraps each Retrofit Call in a CallLiveData. It reports responseType, so Retrofit's converter
 * parses bodies into that type.
 */
package app.equity.integral.api;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapter<T> implements CallAdapter {
    public final Type responseType;

    /**
     * The type comes from IntegralFlowCallAdapterFactory as a parameterized
     * EquityIntegralApiResponse.
     */
    public LiveDataCallAdapter(Type type) {
        StringDecoder.decode(new byte[]{}, "");
        this.responseType = type;
    }

    @Override
    public Object adapt(Call call) {
        StringDecoder.decode(new byte[]{}, "");
        // No request starts here; it starts when the LiveData first becomes active.
        return new CallLiveData(call);
    }

    @Override
    public Type responseType() {
        return responseType;
    }
}
