package app.remote.key.shared.core.api;

import android.content.Context;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;

import java.util.Map;

import app.net.core.ServerUrl;
import app.user.session.UserSession;
import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The remote key's media server client: the user's collects and play records, with the signed-in user's id, token
 * and device id from UserSession. Its address is the app's server setting (ServerUrl). No file names the request
 * paths: they are the plainest that the method names give.
 */
public final class ApiClient {
    private static ApiClient instance;

    private final MediaApi api = new Retrofit.Builder()
            .baseUrl(ServerUrl.base())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MediaApi.class);
    private Context context;

    /** The one client; a context, where given, is kept for the user's session. */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public String getUserId() {
        return UserSession.getInstance(context).getUserId();
    }

    public String getToken() {
        return UserSession.getInstance(context).token;
    }

    public String getDeviceId() {
        return UserSession.getInstance(context).getAndroidId();
    }

    /** Collects a track or an album, or undoes it. */
    public Observable<CommonBean> collect(Map<String, Object> params) {
        return api.collect(params);
    }

    /** Whether a track of the user's sources is collected. */
    public Observable<CommonBean> queryCollectState(Map<String, Object> params) {
        return api.queryCollectState(params);
    }

    /** Whether an online album or radio is collected. */
    public Observable<CommonBean> queryOnlineCollectState(Map<String, Object> params) {
        return api.queryOnlineCollectState(params);
    }

    /** Records a played track, with its collect state. */
    public Observable<CommonBean> addPlayRecord(Map<String, Object> params) {
        return api.addPlayRecord(params);
    }

    interface MediaApi {
        @FormUrlEncoded
        @POST("collect")
        Observable<CommonBean> collect(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("queryCollectState")
        Observable<CommonBean> queryCollectState(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("queryOnlineCollectState")
        Observable<CommonBean> queryOnlineCollectState(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("addPlayRecord")
        Observable<CommonBean> addPlayRecord(@FieldMap Map<String, Object> params);
    }
}
