/*
 * Builds one shared OkHttpClient and two MusicApi implementations on top of it when the class is
 * first loaded. The wrapper methods then call buildParams, which reads the lazily created
 * UserSession and writes the login token and account into one shared header map. Each wrapper
 * passes that map, together with the caller's form fields, to the primary musicApi. Any exception
 * thrown in the static block surfaces as ExceptionInInitializerError, and every later use of the
 * class fails.
 */
package app.music.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.AllByRadioTypeBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.user.session.UserSession;

import kotlin.Lazy;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import app.net.core.ServerUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

/**
 * 音乐相关接口的统一入口：构建网络客户端与接口实例，并为每次请求注入公共参数。
 */
public final class MusicRepository {
    public static final MusicRepository INSTANCE = new MusicRepository();
    public static String baseUrl = StringDecoder.decode(new byte[]{},
            "");
    /**
     * Root address for altMusicApi. Both URL fields are read only once, while the static block
     * builds the APIs, so reassigning them later does not redirect any requests.
     */
    public static String altBaseUrl = StringDecoder.decode(new byte[]{}, "");
    /**
     * Holds the logging interceptor installed in httpClient, not a builder. Both APIs share this
     * one instance, so calling setLevel on it changes logging for every request.
     */
    public static HttpLoggingInterceptor clientBuilder;
    /**
     * Shared by both Retrofit instances. It uses 15-second connect and read timeouts, retries on
     * connection failure, and includes the logging interceptor; its level is set to NONE on the
     * lines below.
     */
    public static OkHttpClient httpClient;
    public static final MusicApi musicApi;
    public static final MusicApi altMusicApi;
    /**
     * Single header map reused by every buildParams call. It is returned itself, not a copy, so
     * any entry a caller adds stays in later requests.
     */
    public static final Map<String, String> paramCache;
    /**
     * Holds the UserSession provider. Kotlin's lazy is synchronized by default, so the provider
     * runs once, on the first getSession call.
     */
    public static final Lazy session;

    static {
        HttpLoggingInterceptor.Logger logger;
        new HttpLoggingInterceptor(logger = HttpLoggingInterceptor.Logger.DEFAULT).setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder = interceptor;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        httpBuilder.readTimeout(15L, unit);
        httpBuilder.connectTimeout(15L, unit);
        httpBuilder.addInterceptor(clientBuilder);
        httpBuilder.retryOnConnectionFailure(true);
        httpClient = new OkHttpClient(httpBuilder);

        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(ServerUrl.resolve(baseUrl));
        // Required by every MusicApi method that returns LiveData. Without it, Retrofit cannot
        // create a call adapter for those methods and throws when they are first called.
        LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
        apiBuilder.addCallAdapterFactory(callAdapterFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        apiBuilder.addConverterFactory(converterFactory);
        apiBuilder.client(httpClient);
        Object api = apiBuilder.build().create(MusicApi.class);
        if (api == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        musicApi = (MusicApi) api;

        // Second Retrofit instance that differs only in its base URL. It shares the same client,
        // so its timeouts, retry setting and logging match musicApi.
        Retrofit.Builder altApiBuilder = new Retrofit.Builder();
        altApiBuilder.baseUrl(ServerUrl.resolve(altBaseUrl));
        LiveDataCallAdapterFactory altCallAdapterFactory = new LiveDataCallAdapterFactory();
        altApiBuilder.addCallAdapterFactory(altCallAdapterFactory);
        GsonConverterFactory altConverterFactory = GsonConverterFactory.create();
        altApiBuilder.addConverterFactory(altConverterFactory);
        altApiBuilder.client(httpClient);
        Object altApi = altApiBuilder.build().create(MusicApi.class);
        if (altApi == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        altMusicApi = (MusicApi) altApi;

        paramCache = new androidx.collection.ArrayMap<>();
        session = kotlin.LazyKt.lazy(ProviderFactory.VARIANT_0);
    }

    /**
     * The cast throws ClassCastException if the lazy provider yields anything other than a
     * UserSession.
     */
    public final UserSession getSession() {
        Object value = session.getValue();
        StringDecoder.decode(new byte[]{}, "");
        return (UserSession) value;
    }

    // 公共参数写入共享的缓存 Map 后返回
    public final Map<String, String> buildParams() {
        // Both entries are rewritten from the current session on every call, so a refreshed token
        // or a changed account is picked up by the next request. A null token or account makes
        // Retrofit reject that request.
        Map map = paramCache;
        String loginKey = StringDecoder.decode(new byte[]{}, "");
        Object first = getSession().getTokenPair().first;
        StringDecoder.decode(new byte[]{}, "");
        map.put(loginKey, first);
        String accountKey = StringDecoder.decode(new byte[]{}, "");
        String account = getSession().getAccount();
        StringDecoder.decode(new byte[]{}, "");
        map.put(accountKey, account);
        return map;
    }

    public final LiveData<ApiResponse<String>> isMusicCollected(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        // Sends the common headers from buildParams and the caller's map as form fields. Each
        // wrapper below follows the same pattern with its own endpoint.
        return musicApi.isMusicCollected(buildParams(), params);
    }

    public final LiveData<ApiResponse<ArrayList<AllByRadioTypeBean>>> getAllByRadioType(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getAllByRadioType(buildParams(), params);
    }

    public final LiveData<ApiResponse<ArrayList<AllByRadioTypeBean>>> getAllByRadioHistoryType(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getAllByRadioHistoryType(buildParams(), params);
    }

    public final LiveData<ApiResponse<ArrayList<MusicFindBean>>> findMusic(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.findMusic(buildParams(), params);
    }

    public final LiveData<ApiResponse<String>> getMusic(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getMusic(buildParams(), params);
    }

    /**
     * Returns an unexecuted Call. Retrofit reads the shared header map only when it builds the
     * request, so the request carries whatever values paramCache holds at execution time.
     */
    public final Call<ApiResponse<String>> getMusicHistory(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getMusicHistory(buildParams(), params);
    }

    public final LiveData<ApiResponse<ArrayList<MusicFindBean>>> getAllMusicHistory(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getAllMusicHistory(buildParams(), params);
    }

    public final LiveData<ApiResponse<String>> getRadio(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getRadio(buildParams(), params);
    }

    /**
     * Like getMusicHistory, the caller must execute or enqueue this Call before anything is sent.
     */
    public final Call<ApiResponse<String>> getRadioHistory(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getRadioHistory(buildParams(), params);
    }

    public final LiveData<ApiResponse<String>> isRadioCollected(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.isRadioCollected(buildParams(), params);
    }
}
