/*
 * Holds the map screen's network client and one LiveData per kind of result, and starts a
 * coroutine for each request. The constructor builds an OkHttp client and a Retrofit
 * NavFavoriteApi once. Each query method launches a coroutine in viewModelScope and returns at
 * once. The coroutines that call buildParams add the current session's token and phone to the
 * shared extraParams map, send the request through mapApi and post a tagged Pair to one LiveData
 * field. The session comes lazily from stateHolder through getState, so it is first created when a
 * request first builds its parameters.
 */
package app.map.listener;

import app.net.core.ServerUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.user.session.UserSession;
import base.lifecycle.BaseViewModel;
import kotlin.Pair;
import unnamed.ProviderFactory;
import selbevia.obfuscator.StringDecoder;

public final class MapViewModel extends BaseViewModel {
    /**
     * Field initializers run before the constructor body, so this value is already set when it is
     * passed to ServerUrl.resolve.
     */
    public String baseUrl = StringDecoder.decode(new byte[]{}, "");
    public OkHttpClient httpClient;
    public HttpLoggingInterceptor httpLogger;
    /**
     * One shared instance: buildParams writes into it and returns it, so every request receives
     * this same map object.
     */
    public final Map<String, String> extraParams;
    public final NavFavoriteApi mapApi;
    /**
     * Each LiveData holds a Pair of a decoded string tag and a payload, which is either response
     * data or a message string.
     */
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> trackFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> pointFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> mapFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> markerFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> navCollectFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> routeFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> cityFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> navResortFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> findByPagingFlow;
    /**
     * Kotlin's lazy synchronizes its first initialization by default, so the session object is
     * created once.
     */
    public final kotlin.Lazy stateHolder;

    public MapViewModel() {
        HttpLoggingInterceptor.Logger logger = HttpLoggingInterceptor.Logger.DEFAULT;
        new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        // Level NONE means the interceptor added to the client logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        this.httpLogger = loggingInterceptor;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Read and connect timeouts are both 15 seconds, and retryOnConnectionFailure lets OkHttp
        // retry after a connection problem.
        clientBuilder.readTimeout(15L, timeUnit);
        clientBuilder.connectTimeout(15L, timeUnit);
        clientBuilder.addInterceptor(this.httpLogger);
        clientBuilder.retryOnConnectionFailure(true);
        this.httpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit throws IllegalArgumentException if the resolved URL's path does not end in '/'.
        retrofitBuilder.baseUrl(ServerUrl.resolve(this.baseUrl));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(this.httpClient);
        // Retrofit generates the NavFavoriteApi implementation as a proxy, and the coroutines call
        // its suspend methods.
        Object api = retrofitBuilder.build().create(NavFavoriteApi.class);
        this.mapApi = (NavFavoriteApi) api;
        this.extraParams = new androidx.collection.ArrayMap<>();
        this.stateHolder = kotlin.LazyKt.lazy(ProviderFactory.VARIANT_0);
        this.trackFlow = new androidx.lifecycle.MutableLiveData<>();
        this.navCollectFlow = new androidx.lifecycle.MutableLiveData<>();
        this.pointFlow = new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        this.mapFlow = new androidx.lifecycle.MutableLiveData<>();
        this.findByPagingFlow = new androidx.lifecycle.MutableLiveData<>();
        this.markerFlow = new androidx.lifecycle.MutableLiveData<>();
        this.routeFlow = new androidx.lifecycle.MutableLiveData<>();
        this.cityFlow = new androidx.lifecycle.MutableLiveData<>();
        this.navResortFlow = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Static so the coroutine classes can call it with the view model. It puts the first element
     * of the session's token pair and the phone into extraParams and returns that same map, and it
     * reads both at call time, so each request carries whatever the session holds then.
     */
    public static final Map buildParams(MapViewModel viewModel) {
        ((Map) viewModel.extraParams).put(StringDecoder.decode(new byte[]{}, ""), viewModel.getState().getTokenPair().first);
        viewModel.extraParams.put(StringDecoder.decode(new byte[]{}, ""), viewModel.getState().getPhone());
        return viewModel.extraParams;
    }

    /**
     * The first call runs the lazy initializer, and the cast throws ClassCastException if that
     * yields anything other than a UserSession.
     */
    public final UserSession getState() {
        Object value = this.stateHolder.getValue();
        return (UserSession) value;
    }

    /**
     * Launch is cancelled along with viewModelScope when the ViewModel is cleared, and results
     * arrive only through the LiveData the coroutine posts to.
     */
    public final void queryPoints(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddDetailContinuation(this, map, null));
    }

    /**
     * Same launch pattern as queryPoints; the coroutine passed in decides the request and which
     * LiveData receives the result.
     */
    public final void queryTracks(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MapAddCoroutine(this, map, null));
    }

    public final void queryMarkers(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyHistoryRequest(this, map, null));
    }

    /**
     * Results arrive on findByPagingFlow: the history page data, or a message string on failure or
     * an empty page.
     */
    public final void findByPaging(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FindByPagingCoroutine(this, map, null));
    }

    /**
     * Results arrive on navResortFlow as response datas on success, or as a message string
     * otherwise.
     */
    public final void navResortList(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NavResortListCoroutine(this, map, null));
    }

    public final void queryCollections(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OperateMapCoroutine(this, map, null));
    }
}
