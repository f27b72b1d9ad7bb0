/*
 * Declares a Retrofit GET to api/violation/vehicles with caller-supplied headers, shaped as a
 * Kotlin suspend function whose list response arrives through the Continuation.
 */
package app.violation.api;

import com.selrotro.lib.smart.assistant.vehicle.bean.BaseResp;
import com.selrotro.lib.smart.assistant.vehicle.bean.VehicleMainListBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface ViolationApi {
    @GET("api/violation/vehicles")
    Object getVehicles(@HeaderMap Map<String, String> map, Continuation<? super BaseResp<List<VehicleMainListBean>>> continuation);
}
