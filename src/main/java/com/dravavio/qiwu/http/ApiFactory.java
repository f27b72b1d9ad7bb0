/*
 * Process-wide singleton, created by its holder class, that owns the HTTP clients. The constructor
 * builds one interceptor list, with signing first and body logging second, and passes it to two
 * Retrofit instances aimed at the two base URLs from SdkConfig. getOtherApi builds its ApiMarker
 * proxy from the first Retrofit once and caches it. getServiceApi returns an ApiDelegate unless
 * setServiceApi has replaced it, and only a true SdkConfig.shouldSkipCheck() allows that. getApi
 * makes a fresh proxy from the second Retrofit on every call.
 */
package com.dravavio.qiwu.http;

import okhttp3.logging.HttpLoggingInterceptor;
import com.dravavio.comm.api.RetrofitFactory;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.http.request.ApiDelegate;
import com.dravavio.qiwu.http.request.ApiMarker;
import com.dravavio.qiwu.http.request.TravelApiService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import retrofit2.Retrofit;

public class ApiFactory {

    private final Retrofit mRetrofitNlu;

    private final Retrofit mRetrofitService;

    /**
     * The same list goes to both Retrofit builders; getCommInterceptor hands out this list itself,
     * not a copy.
     */
    private final List<Interceptor> mInterceptors = new ArrayList<>();

    private TravelApiService mServiceApi;
    private ApiMarker mNluApi;

    public static ApiFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public <T> T getApi(Class<T> tClass) {
        // Not cached, unlike the two getters below, so each call builds a new proxy from the
        // service Retrofit.
        return mRetrofitService.create(tClass);
    }

    public List<Interceptor> getCommInterceptor() {
        return mInterceptors;
    }

    public ApiMarker getOtherApi() {
        if (mNluApi == null) {
            // Built once on the first call and then reused.
            mNluApi = mRetrofitNlu.create(ApiMarker.class);
        }
        return mNluApi;
    }

    public TravelApiService getServiceApi() {
        if (mServiceApi == null) {
            // The default is an ApiDelegate object, not a Retrofit proxy.
            mServiceApi = new ApiDelegate();
        }
        return mServiceApi;
    }

    public void setServiceApi(TravelApiService api) {
        // Throws RuntimeException unless SdkConfig.shouldSkipCheck() returns true; once allowed,
        // the new api replaces any cached one for all later getServiceApi calls.
        if (!SdkConfig.shouldSkipCheck()) {
            throw new RuntimeException("sdk is can not set");
        }
        mServiceApi = api;
    }


    private ApiFactory() {
        // SignInterceptor goes into the list first and the logging interceptor second, so the list
        // order is sign, then log.
        mInterceptors.add(new SignInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.i("okHttp", message);
            }
        });
        // BODY level logs request and response lines, headers and bodies, each line sent to
        // LogUtil.i with the tag "okHttp".
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        mInterceptors.add(loggingInterceptor);
        /*初始化nlu的地址*/
        mRetrofitNlu = RetrofitFactory.getInstance().createRetrofit(
                SdkConfig.baseUrl, mInterceptors);
        /*初始化服务的地址*/
        mRetrofitService = RetrofitFactory.getInstance().createRetrofit(
                SdkConfig.sdkBaseUrl, mInterceptors);

    }


    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which is on the first getInstance call;
         * class initialization in the JVM runs once, so only one ApiFactory exists.
         */
        private static ApiFactory instance = new ApiFactory();

        public static ApiFactory getInstance() {
            return instance;
        }
    }
}
