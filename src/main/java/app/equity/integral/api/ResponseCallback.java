/*
 * Turns the outcome of a Retrofit call into one value posted to its CallLiveData. Failures and
 * non-200 replies become an EquityIntegralApiResponse with null data and a text message. A 200
 * reply posts the converted body.
 */
package app.equity.integral.api;

import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class ResponseCallback implements Callback {
    public final CallLiveData liveData;

    public ResponseCallback(CallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // A null message is replaced by "", so the posted response never carries a null message.
        String message = throwable.getMessage();
        EquityIntegralApiResponse equityIntegralApiResponse = new EquityIntegralApiResponse<>(null,
                StringDecoder.decode(new byte[]{}, ""), message == null ? "" : message);
        // postValue is used because Retrofit callbacks may run off the main thread; it hands the
        // value over to the main thread.
        liveData.postValue(equityIntegralApiResponse);
    }

    @Override
    public void onResponse(Call call, Response response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        int code = response.raw().code();
        // Only exactly 200 counts as success; a 201 or 404 is posted as an error whose code field
        // is "201" or "404".
        if (code != 200) {
            String message = response.raw().message();
            EquityIntegralApiResponse equityIntegralApiResponse = new EquityIntegralApiResponse<>(null,
                    Intrinsics.stringPlus("", code), message != null ? message : "");
            liveData.postValue(equityIntegralApiResponse);
            return;
        }
        // The converted body is posted as is, including null if there is none.
        liveData.postValue((Object) response.body());
    }
}
