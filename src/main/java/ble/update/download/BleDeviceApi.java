/*
 * Declares the device endpoints that Retrofit turns into HTTP calls through
 * BleApiClient.deviceApi; each method takes its headers as a map, GET methods send parameters as
 * query strings and POST methods send them as form fields.
 */
package ble.update.download;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BleDeviceApi {
    /**
     * A trailing Continuation parameter marks a Kotlin suspend function, so Retrofit runs the
     * request and resumes the caller with the parsed bean; the Object return carries the suspend
     * marker or the result.
     */
    @GET("api/smart/device/types")
    Object listDeviceGroups(@HeaderMap Map<String,String> it,
                            @QueryMap() Map<String, Object> it1, Continuation<BleDeviceGroupBean> it2);
    /**
     * syncDevices and bindDevice return a Call instead, which sends nothing until the caller runs
     * execute or enqueue on it.
     */
    @FormUrlEncoded
    @POST("api/smart/device/sync")
    Call<BleBindBean> syncDevices(@HeaderMap Map<String,String> it1,
                                  @FieldMap() Map<String, Object> it2);
    @FormUrlEncoded
    @POST("api/smart/device/unbind")
    Object unbindDevice(@HeaderMap Map<String,String> it1,
                        @FieldMap() Map<String, Object> it2, Continuation<BleBindBean> it3);
    @FormUrlEncoded
    @POST("api/smart/device/displayname")
    Object updateDisplayName(@HeaderMap Map<String,String> it1,
                             @FieldMap() Map<String, Object> it2, Continuation<BleBindBean> it3);
    @GET("api/smart/device/prod/type")
    Object getProdTypes(@HeaderMap Map<String,String> it,
                        @QueryMap() Map<String, Object> it1,
                        Continuation<BleDeviceTypeBean> callback);
    @GET("api/smart/device/mine")
    Object getMyDevices(@HeaderMap Map<String,String> it,
                        @QueryMap() Map<String, Object> it1,
                        Continuation<MyBleDeviceBean> callback);
    @FormUrlEncoded
    @POST("api/smart/device/bind")
    Call<BleBindBean> bindDevice(@HeaderMap Map<String,String> it1,
                                 @FieldMap() Map<String, Object> it2);
}
