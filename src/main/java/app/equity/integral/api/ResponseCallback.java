package app.equity.integral.api;

import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import o0000O0O.OooOOOO;
import o0000O0O.Oooo000;
import o0000O0O.o00O00O;

import selbevia.obfuscator.StringDecoder;

public final class ResponseCallback implements Oooo000 {
    public final CallLiveData liveData;

    public ResponseCallback(CallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(OooOOOO call, Throwable throwable) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String message = throwable.getMessage();
        EquityIntegralApiResponse equityIntegralApiResponse = new EquityIntegralApiResponse<>(null,
                StringDecoder.decode(new byte[]{}, ""), message == null ? "" : message);
        liveData.OooO(equityIntegralApiResponse);
    }

    @Override
    public void onResponse(OooOOOO call, o00O00O response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        int code = response.OooO00o.OooO0oO;
        if (code != 200) {
            String message = response.OooO00o.OooO0oo;
            EquityIntegralApiResponse equityIntegralApiResponse = new EquityIntegralApiResponse<>(null,
                    o0000.OooOOoo.OooOOOO.OooOOOO.OooO0o0("", code), message != null ? message : "");
            liveData.OooO(equityIntegralApiResponse);
            return;
        }
        liveData.OooO((Object) response.OooO0O0);
    }
}
