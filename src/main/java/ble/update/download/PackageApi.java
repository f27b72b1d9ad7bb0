/*
 * Declares the single update-package endpoint, a suspend POST of form fields that Retrofit serves
 * through BleApiClient.packageApi on apiClient.
 */
package ble.update.download;

import com.selrotro.lib.smart.assistant.veltebex.bean.BLEUpdateInforBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PackageApi {
    @FormUrlEncoded
    @POST("package/getPackage")
    Object getPackage(@FieldMap Map<String, Object> params, Continuation<BLEUpdateInforBean> body);
}
