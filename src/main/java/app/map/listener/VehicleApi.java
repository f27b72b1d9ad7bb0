package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;
import com.selrotro.lib.smart.assistant.map.bean.MapVehicleMainListBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import o0000O0O.oo0o0O0.OooOO0;
import o0000O0O.oo0o0O0.OooOOOO;

public interface VehicleApi {

    @OooOO0("api/violation/vehicles")
    Object getVehicleList(@OooOOOO Map<String, String> map, Continuation<? super MapBaseResp<List<MapVehicleMainListBean>>> continuation);
}
