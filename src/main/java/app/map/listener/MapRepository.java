/*
 * View model that builds the HTTP stack for map vehicle requests: an OkHttp client with 15-second
 * read and connect timeouts, retry on connection failure and a logging interceptor, wrapped by
 * Retrofit with a Gson converter and a base URL passed through ServerUrl.resolve, from which the
 * VehicleApi service is created. fillParams puts the current session token into the params map
 * under one key and returns that same map, so all callers share and change one instance.
 */
package app.map.listener;

import app.net.core.ServerUrl;
import retrofit2.converter.gson.GsonConverterFactory;
import support.kt.util.LazyFactory;
import app.user.session.UserSession;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import unnamed.ProviderFactory;
import selbevia.obfuscator.StringDecoder;

public final class MapRepository extends androidx.lifecycle.ViewModel {
    public final VehicleApi apiService;
    /**
     * One map reused across calls; fillParams overwrites its token entry each time instead of
     * building a new map.
     */
    public final Map<String, String> params = new androidx.collection.ArrayMap<>();
    /**
     * Lazily provides the session object that fillParams reads and casts to UserSession.
     */
    public final Lazy scope = LazyFactory.create(ProviderFactory.VARIANT_3);
    public String baseUrl = StringDecoder.decode(new byte[]{}, "");
    public OkHttpClient okHttpClient;
    public HttpLoggingInterceptor loggingInterceptor;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> liveData = new androidx.lifecycle.MutableLiveData<>();

    public MapRepository() {
        // This interceptor is configured but never attached
        HttpLoggingInterceptor unusedInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        unusedInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        this.loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // Level NONE makes the interceptor that is added to the client log nothing.
        this.loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long timeout = 15L;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.readTimeout(timeout, timeUnit);
        builder.connectTimeout(timeout, timeUnit);
        builder.addInterceptor(this.loggingInterceptor);
        builder.retryOnConnectionFailure(true);

        this.okHttpClient = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL goes through ServerUrl.resolve before Retrofit uses it; Retrofit's builder
        // throws if the resulting URL is not valid.
        retrofitBuilder.baseUrl(ServerUrl.resolve(this.baseUrl));
        GsonConverterFactory factory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(factory);
        retrofitBuilder.client(this.okHttpClient);
        Object service = retrofitBuilder.build().create(VehicleApi.class);
        // Throwing here means a constructed instance never has a null apiService.
        if (service == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        this.apiService = (VehicleApi) service;
    }

    public static final Map fillParams(MapRepository mapRepository) {
        Map map = mapRepository.params;
        String key = StringDecoder.decode(new byte[]{}, "");
        Object session = mapRepository.scope.getValue();
        StringDecoder.decode(new byte[]{}, "");
        // Only the first element of the token pair is stored; a session of any other type throws
        // ClassCastException here.
        Object token = ((UserSession) session).getTokenPair().first;
        StringDecoder.decode(new byte[]{}, "");
        map.put(key, token);
        return mapRepository.params;
    }
}
