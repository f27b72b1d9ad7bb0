package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowRespBean;
import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.util.Map;

import o0000O0O.oo0o0O0.OooO;
import o0000O0O.oo0o0O0.OooO0o;
import o0000O0O.oo0o0O0.OooOOOO;
import o0000O0O.oo0o0O0.o000oOoO;

public interface IntegralFlowApi {

    @OooO
    @o000oOoO("api/integralmall/queryIntegralDetails")
    LiveData<EquityIntegralApiResponse<EquityIntegralFlowRespBean>> queryIntegralDetails(
            @OooOOOO Map<String, String> shared,
            @OooO0o Map<String, String> params);
}
