/*
 * Declares a Retrofit login endpoint that posts five form-encoded fields to umeng/login as a
 * Kotlin suspend function, delivering the parsed LoginBean through the trailing Continuation
 * argument.
 */
package app.login.ui.api;

import com.selrotro.lib.smart.assistant.user.login.tsp.LoginBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    @FormUrlEncoded
    @POST("umeng/login")
    Object login(@Field("umAppkey") String appKey, @Field("token") String token,
            @Field("appId") String appId, @Field("type") String type,
            @Field("deviceId") String deviceId, Continuation<? super LoginBean> continuation);
}
