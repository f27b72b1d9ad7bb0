package app.violation.api;

import com.selrotro.lib.smart.assistant.vehicle.bean.BaseResp;
import com.selrotro.lib.smart.assistant.vehicle.bean.VehicleMainListBean;

import java.util.List;
import java.util.Map;

import o0000O0O.oo0o0O0.OooOO0;
import o0000O0O.oo0o0O0.OooOOOO;

public interface ViolationApi {
    @OooOO0("api/violation/vehicles")
    Object getVehicles(@OooOOOO Map<String, String> map, o0000.OooOOo0.OooO<? super BaseResp<List<VehicleMainListBean>>> continuation);
}
