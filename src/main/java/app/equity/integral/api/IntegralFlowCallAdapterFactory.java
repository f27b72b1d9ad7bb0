/*
 * Tells Retrofit how to adapt service methods. It declines return types that are not LiveData. For
 * LiveData, it requires a parameterized EquityIntegralApiResponse and passes that to
 * LiveDataCallAdapter as the body type.
 */
package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import selbevia.obfuscator.StringDecoder;

public final class IntegralFlowCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Returning null lets Retrofit try other factories for this return type.
        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(returnType), LiveData.class)) {
            return null;
        }

        // For LiveData<EquityIntegralApiResponse<EquityIntegralFlowRespBean>>, this yields
        // EquityIntegralApiResponse<EquityIntegralFlowRespBean>. A raw LiveData return type fails
        // the cast with ClassCastException.
        Type response = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(response), EquityIntegralApiResponse.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        // A raw EquityIntegralApiResponse is rejected, so the body type always carries its type
        // argument into conversion.
        if (!(response instanceof ParameterizedType)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        return new LiveDataCallAdapter(response);
    }
}
