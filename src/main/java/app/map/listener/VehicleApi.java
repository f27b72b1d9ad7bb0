/*
 * Declares a Retrofit suspending GET call to api/violation/vehicles. The headers come from the
 * caller's map, and the result is a MapBaseResp that wraps a list of MapVehicleMainListBean.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;
import com.selrotro.lib.smart.assistant.map.bean.MapVehicleMainListBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface VehicleApi {

    @GET("api/violation/vehicles")
    Object getVehicleList(@HeaderMap Map<String, String> map, Continuation<? super MapBaseResp<List<MapVehicleMainListBean>>> continuation);
}
