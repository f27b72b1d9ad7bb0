/*
 * Builds the shared HTTP and Retrofit setup once, in a static initializer. Two OkHttp clients
 * share the same 15-second connect and read timeouts, retry on connection failure and a silent
 * logging interceptor. They back two Retrofit services: packageApi runs on apiClient and deviceApi
 * on downloadClient, each with its own base URL. getHeaders fills one shared map with the session
 * token for per-call headers.
 */
package ble.update.download;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.collection.ArrayMap;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

public final class BleApiClient {

    public static final BleApiClient instance = new BleApiClient();
    /**
     * Static field initializers and the static block run in text order, so these two strings are
     * set before the block passes them to ServerUrl.resolve; declaring them after the block would
     * hand it null.
     */
    public static String headerKey = StringDecoder.decode(new byte[]{}, "");
    public static String headerValue = StringDecoder.decode(new byte[]{}, "");
    public static HttpLoggingInterceptor protocolConfig;
    public static OkHttpClient apiClient;
    public static OkHttpClient downloadClient;
    public static final PackageApi packageApi;
    public static final BleDeviceApi deviceApi;
    public static final Map<String, String> headerCache;
    public static final Lazy serviceProvider;

    /**
     * The first call runs the lazy initializer; later calls return the same cached object.
     */
    public final UserSession getApiService() {
        return (UserSession) serviceProvider.getValue();
    }

    static {

        new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // Level NONE makes this interceptor log nothing, though it stays in both clients' chains.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        protocolConfig = loggingInterceptor;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(15,timeUnit);
        builder.readTimeout(15, timeUnit);
        builder.addInterceptor(protocolConfig);
        builder.retryOnConnectionFailure(true);

        apiClient  = builder.build();

        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        builder2.connectTimeout(15,timeUnit);
        builder2.readTimeout(15,timeUnit);
        builder2.addInterceptor(protocolConfig);
        builder2.retryOnConnectionFailure(true);

        downloadClient  = builder2.build();

        Retrofit.Builder builder3 = new Retrofit.Builder();
        // Relative paths in PackageApi, such as package/getPackage, resolve against this base URL.
        builder3.baseUrl(ServerUrl.resolve(headerKey));
        GsonConverterFactory builder4 = GsonConverterFactory.create();
        builder3.addConverterFactory(builder4);

        builder3.client(apiClient);
        Retrofit retrofit = builder3.build();
        packageApi = (PackageApi)retrofit.create(PackageApi.class);

        Retrofit.Builder builder5 = new Retrofit.Builder();
        // deviceApi resolves against its own base URL, and its calls run on downloadClient rather
        // than apiClient.
        builder5.baseUrl(ServerUrl.resolve(headerValue));
        GsonConverterFactory builder6 = GsonConverterFactory.create();
        builder5.addConverterFactory(builder6);
        builder5.client(downloadClient);

        Retrofit retrofit2 = builder5.build();

        deviceApi =(BleDeviceApi) retrofit2.create(BleDeviceApi.class);
        headerCache = new ArrayMap<>();
        serviceProvider = LazyKt.lazy(ProviderFactory.VARIANT_0);
    }
    /**
     * Returns the same shared map on every call after writing one entry, a decoded key mapped to
     * the first element of the session's token pair, so each call refreshes that value and all
     * callers hold one instance.
     */
    public final Map<String, String> getHeaders() {
        Map map = headerCache;
        map.put(
                StringDecoder.decode(new byte[]{}, ""),
                getApiService().getTokenPair().first
        );
        return map;
    }
}
