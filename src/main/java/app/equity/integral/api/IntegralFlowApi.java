/*
 * Declares a Retrofit service with one form-encoded POST. Its headers and form fields come from
 * caller maps. The LiveData return type is the shape that IntegralFlowCallAdapterFactory accepts.
 */
package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowRespBean;
import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface IntegralFlowApi {

    /**
     * Each entry in the header map becomes a request header, and each entry in the field map
     * becomes a form field.
     */
    @FormUrlEncoded
    @POST("api/integralmall/queryIntegralDetails")
    LiveData<EquityIntegralApiResponse<EquityIntegralFlowRespBean>> queryIntegralDetails(
            @HeaderMap Map<String, String> shared,
            @FieldMap Map<String, String> params);
}
