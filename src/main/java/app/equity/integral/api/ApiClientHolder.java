/*
 * Builds, once when the class loads, one OkHttp client and one Retrofit implementation of
 * IntegralFlowApi, and exposes them through static fields. Retrofit is set up with
 * IntegralFlowCallAdapterFactory, so service methods that return LiveData get wrapped, and with
 * Gson to convert bodies. Callers read api and sharedParams directly, and use getClient for the
 * session whose token and phone go into the headers.
 */
package app.equity.integral.api;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import ListBuilder.store.FavoriteStore;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

import support.kt.util.LazyFactory;

import kotlin.Lazy;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

public final class ApiClientHolder {

    public static final ApiClientHolder instance = new ApiClientHolder();
    public static String baseUrl = StringDecoder.decode(new byte[]{}, "");

    /**
     * One static map is reused for every request, so entries put by earlier calls stay until they
     * are overwritten.
     */
    public static final Map<String, String> sharedParams = new FavoriteStore<>();
    public static OkHttpClient okHttpClient;
    public static HttpLoggingInterceptor dispatcher;
    /**
     * Created on the first getValue call, not when the class loads.
     */
    public static final Lazy lazyClient = LazyFactory.lazy(ProviderFactory.VARIANT_2);
    public static final IntegralFlowApi api;

    static {
        new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).setLevel(HttpLoggingInterceptor.Level.BODY);

        // This is the interceptor actually added to the client; at level NONE it logs nothing.
        dispatcher = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        dispatcher.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads and connects give up after 15 seconds, and OkHttp may retry after a connection
        // failure.
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.addInterceptor(dispatcher);
        builder.retryOnConnectionFailure(true);
        okHttpClient = new OkHttpClient(builder);

        Retrofit.Builder builder2 = new Retrofit.Builder();
        // baseUrl is read only here, during static init, so changing it later does not affect the
        // built api.
        builder2.baseUrl(ServerUrl.resolve(baseUrl));
        builder2.addCallAdapterFactory(new IntegralFlowCallAdapterFactory());
        builder2.addConverterFactory(GsonConverterFactory.create());
        builder2.client(okHttpClient);
        Object create = builder2.build().create(IntegralFlowApi.class);
        if (create == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        // api is final, so it must be assigned exactly once in this block.
        api = (IntegralFlowApi) create;
    }

    /**
     * Casts the lazy value, so a provider yielding another type throws ClassCastException here.
     */
    public final UserSession getClient() {
        Object value = lazyClient.getValue();
        StringDecoder.decode(new byte[]{}, "");
        return (UserSession) value;
    }
}
