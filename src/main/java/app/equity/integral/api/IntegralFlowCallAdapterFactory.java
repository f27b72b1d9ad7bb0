package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import o0000.OooOOoo.OooOOOO.OooOOOO;

import o0000O0O.OooOo;
import o0000O0O.OooOo00;
import o0000O0O.o00O00OO;
import o0000O0O.o00O0O0O;

import selbevia.obfuscator.StringDecoder;

public final class IntegralFlowCallAdapterFactory extends OooOo00 {
    @Override
    public OooOo<?, ?> OooO00o(Type returnType, Annotation[] annotations, o00O00OO retrofit) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        if (!OooOOOO.OooO00o(o00O0O0O.OooO0o(returnType), LiveData.class)) {
            return null;
        }

        Type response = o00O0O0O.OooO0o0(0, (ParameterizedType) returnType);
        if (!OooOOOO.OooO00o(o00O0O0O.OooO0o(response), EquityIntegralApiResponse.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        if (!(response instanceof ParameterizedType)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
        }

        return new LiveDataCallAdapter(response);
    }
}
