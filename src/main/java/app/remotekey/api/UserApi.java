/*
 * Declares the Retrofit endpoints for account, login, push and points services, each path relative
 * to the client's base URL except getGoods, whose @Url argument supplies the whole address. Most
 * calls return RxJava Observables that run when subscribed. updateUser and refreshServiceToken
 * return Call, so a caller can run them synchronously, as TokenRefreshInterceptor does with
 * execute(). Calls that need a session take their headers either as a header map or as a single
 * serviceToken header.
 */
package app.remotekey.api;

import com.draroren.ag35.remotekey.base.data.bean.CaptchaBean;
import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.base.data.bean.FindByUserIdBean;
import com.draroren.ag35.remotekey.base.data.bean.GetValidCodeBean;
import com.draroren.ag35.remotekey.base.data.bean.GoodsBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;
import com.draroren.ag35.remotekey.base.data.bean.RefreshTokenBean;
import com.draroren.ag35.remotekey.base.data.bean.RegisterBean;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;


/**
 * Form-encoded methods send their parameters as urlencoded fields, taken from a caller-built map
 * or from the named phone and appId fields, so map keys must match the server's field names.
 * cancelAccount and signFixedIntegral are POSTs with no body parameters, only headers. The wx
 * methods and findAllAdvertises return Response<ResponseBody>, leaving the status, headers and raw
 * JSON for the caller to read and close; the others are converted into bean types. updateUser
 * sends a multipart request made of text parts from the map plus one prebuilt part.
 */
public interface UserApi {

    /**
     * 发送短信验证码
     */
    @POST("user/api/captcha/send")
    @FormUrlEncoded
    Observable<CaptchaBean> sendLoginCaptcha(@FieldMap Map<String, String> param);

    /**
     * 通过手机号和验证码登录
     */
    @POST("user/api/user/captchaLogin")
    @FormUrlEncoded
    Observable<PhoneLoginBean> captchaLogin(@FieldMap Map<String, String> param);

    /**
     * 通过手机号登录
     */
    @POST("user/api/user/phoneLogin")
    @FormUrlEncoded
    Observable<PhoneLoginBean> phoneLogin(@FieldMap Map<String, String> param);

    /**
     * 通过token登录
     */
    @POST("user/api/user/tokenLogin")
    @FormUrlEncoded
    Observable<PhoneLoginBean> tokenLogin(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> param);

    /**
     * 注册发送手机验证码
     */
    @POST("user/api/captcha/register")
    @FormUrlEncoded
    Observable<GetValidCodeBean> sendRegisterCaptcha(@Field("phone") String phone,@Field("appId") String appId);

    /**
     * 注册
     */
    @POST("user/api/user/register")
    @FormUrlEncoded
    Observable<RegisterBean> register(@FieldMap Map<String, String> param);

    /**
     * 找回密码发送手机验证码
     */
    @POST("user/api/captcha/lostpwd")
    @FormUrlEncoded
    Observable<GetValidCodeBean> sendLostPwdCaptcha(@Field("phone") String phone,@Field("appId") String appId);

    /**
     * 重置密码
     */
    @POST("user/api/user/pwd/reset")
    @FormUrlEncoded
    Observable<CommonBean> resetPassword(@FieldMap Map<String, String> param);

    /**
     * 上传文件更新用户信息
     */
    @Multipart
    @POST("user/api/user/update")
    Call<FindByUserIdBean> updateUser(@HeaderMap Map<String, String> header, @PartMap() Map<String, RequestBody> form,
                                         @Part MultipartBody.Part tag);

    /**
     * 刷新serviceToken
     */
    @POST("user/api/user/refreshServiceToken")
    @FormUrlEncoded
    Call<RefreshTokenBean> refreshServiceToken(@Field("refreshServiceToken") String refreshServiceToken);

    /**
     * 注销账号
     */
    @POST("user/api/user/cancelAccount")
    Observable<CommonBean> cancelAccount(@HeaderMap Map<String, String> header);

    /**
     * 退出
     */
    @POST("user/api/user/logout")
    @FormUrlEncoded
    Observable<CommonBean> logout(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> param);

    /**
     * 微信登录
     */
    @POST("user/api/user/wx/login")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> wxLogin(@FieldMap Map<String, String> param);

    /**
     * 微信绑定手机号
     */
    @POST("user/api/user/wx/bindPhone")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> wxBindPhone(@FieldMap Map<String, String> param);

    /**
     * 微信绑定发送验证码
     */
    @POST("user/api/captcha/wx/bind")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> wxCaptchaBind(@FieldMap Map<String, String> param);


    /**
     * 按 url 获取商品信息
     */
    @POST
    @FormUrlEncoded
    Observable<GoodsBean> getGoods(@Url String url, @FieldMap Map<String, String> param);

    /**
     * 获取用户标签信息
     */
    @GET("user/api/user/labelInfo")
    Observable<LabelInfoBean> getLabelInfo(@Header("serviceToken") String serviceToken);

    /**
     * 初始化推送
     */
    @POST("user/api/jpush/initialize")
    @FormUrlEncoded
    Observable<CommonBean> initializeJpush(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> param);

    /**
     * 签到
     */
    @POST("integral/api/sign/fixedIntegral")
    Observable<CommonBean> signFixedIntegral(@Header("serviceToken") String serviceToken);

    /**
     * 查询所有广告位
     */
    @GET("integral/api/advertise/findAll")
    Observable<Response<ResponseBody>> findAllAdvertises(@HeaderMap Map<String, String> header);

}
