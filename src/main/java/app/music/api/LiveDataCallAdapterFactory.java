/*
 * Lets Retrofit service methods return LiveData of a parameterized ApiResponse. It accepts only
 * that shape, rejects a bare ApiResponse, ignores other return types, and hands the inner type to
 * LiveDataCallAdapter.
 */
package app.music.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // check if is LiveData
        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(type), LiveData.class)) {
            return null;
        }
        // get the response type inside the LiveData
        Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);

        // The element type must be ApiResponse. For example, LiveData<String> is rejected here
        // instead of being passed on.
        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(responseType), ApiResponse.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }
        // ApiResponse must carry its own type argument, as in LiveData<ApiResponse<Foo>>. A raw
        // ApiResponse fails here.
        if (!(responseType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{}, ""));
        }
        return new LiveDataCallAdapter<>(responseType);
    }
}
