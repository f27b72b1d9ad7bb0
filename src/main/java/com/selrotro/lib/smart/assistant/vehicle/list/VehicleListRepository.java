/*
 * Holds the network setup and state behind the vehicle list screen as a ViewModel. The constructor
 * builds one OkHttpClient with 15-second read and connect timeouts, retry on connection failure
 * and a logging interceptor. On that client it builds a Gson-backed Retrofit ViolationApi at the
 * resolved base URL. It also prepares a parameter map, a lazily obtained session object and the
 * vehicleList LiveData.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrotro.lib.smart.assistant.vehicle.bean.VehicleMainListBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.user.session.UserSession;
import app.violation.api.ViolationApi;

import app.net.core.ServerUrl;
import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

public final class VehicleListRepository extends ViewModel {
    public String baseUrl = StringDecoder.decode(new byte[]{}, "");
    public HttpLoggingInterceptor executor;
    public OkHttpClient httpClient;
    public final ViolationApi vehicleApi;
    /**
     * One reused map: requestParams writes into this same instance, so every caller shares and
     * mutates it.
     */
    public final Map<String, String> cache;
    public final Lazy lazyValue;
    public MutableLiveData<List<VehicleMainListBean>> vehicleList;

    public VehicleListRepository() {
        HttpLoggingInterceptor.Logger logger;
        new HttpLoggingInterceptor(logger = HttpLoggingInterceptor.Logger.DEFAULT).setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
        // Level NONE keeps the interceptor in the chain while it logs nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        this.executor = interceptor;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.readTimeout(15L, unit);
        clientBuilder.connectTimeout(15L, unit);
        clientBuilder.addInterceptor(this.executor);
        clientBuilder.retryOnConnectionFailure(true);
        this.httpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ServerUrl.resolve(this.baseUrl));
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(this.httpClient);
        this.vehicleApi = (ViolationApi) retrofitBuilder.build().create(ViolationApi.class);
        this.cache = new ArrayMap<>();
        this.lazyValue = LazyKt.lazy(ProviderFactory.VARIANT_0);
        this.vehicleList = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Puts the session's first token under a fixed key in the shared cache map and returns that
     * map. A repeat call overwrites the same key rather than adding entries. The lazy value is
     * cast to UserSession, so its provider must yield one or the cast throws.
     */
    public static final Map requestParams(VehicleListRepository vehicleListRepository) {
        Map map = vehicleListRepository.cache;
        String key = StringDecoder.decode(new byte[]{}, "");
        Object value = vehicleListRepository.lazyValue.getValue();
        StringDecoder.decode(new byte[]{}, "");
        Object first = ((UserSession) value).getTokenPair().first;
        StringDecoder.decode(new byte[]{}, "");
        map.put(key, first);
        return vehicleListRepository.cache;
    }
}
