package app.map.listener;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.user.session.UserSession;
import kotlin.Pair;
import unnamed.PackedSwitchMap;
import selbevia.obfuscator.StringDecoder;

public final class MapViewModel extends androidx.lifecycle.ViewModel {
    public String baseUrl = StringDecoder.decode(new byte[]{}, "");
    public o0000oo.o0000O0_2 httpClient;
    public o0000oo.o0OoO0o.OooO0OO httpLogger;
    public final Map<String, String> extraParams;
    public final NavFavoriteApi mapApi;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> trackFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> pointFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> mapFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> markerFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> navCollectFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> routeFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> cityFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> navResortFlow;
    public androidx.lifecycle.MutableLiveData<Pair<String, Object>> findByPagingFlow;
    public final kotlin.Lazy stateHolder;

    public MapViewModel() {
        o0000oo.o0OoO0o.OooO0O0 logger = o0000oo.o0OoO0o.OooO0O0.OooO00o;
        new o0000oo.o0OoO0o.OooO0OO(logger).OooO0Oo(4);
        o0000oo.o0OoO0o.OooO0OO loggingInterceptor = new o0000oo.o0OoO0o.OooO0OO(logger);
        loggingInterceptor.OooO0Oo(1);
        this.httpLogger = loggingInterceptor;
        o0000oo.o0000O0_2.OooO00o clientBuilder = new o0000oo.o0000O0_2.OooO00o();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.OooO0o(15L, timeUnit);
        clientBuilder.OooO0OO(15L, timeUnit);
        clientBuilder.OooO00o(this.httpLogger);
        clientBuilder.OooOo0o = true;
        this.httpClient = new o0000oo.o0000O0_2(clientBuilder);
        o0000O0O.o00O00OO.OooO00o retrofitBuilder = new o0000O0O.o00O00OO.OooO00o();
        retrofitBuilder.OooO00o(this.baseUrl);
        retrofitBuilder.OooO0Oo.add(o0000O0O.o00O0OO0.OooO00o.OooO00o.OooO0OO());
        retrofitBuilder.OooO0OO(this.httpClient);
        Object api = retrofitBuilder.OooO0O0().OooO0O0(NavFavoriteApi.class);
        this.mapApi = (NavFavoriteApi) api;
        this.extraParams = new androidx.collection.ArrayMap<>();
        this.stateHolder = kotlin.LazyKt.lazy(PackedSwitchMap.INSTANCE);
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

    public static final Map buildParams(MapViewModel viewModel) {
        ((Map) viewModel.extraParams).put(StringDecoder.decode(new byte[]{}, ""), viewModel.getState().getTokenPair().first);
        viewModel.extraParams.put(StringDecoder.decode(new byte[]{}, ""), viewModel.getState().getPhone());
        return viewModel.extraParams;
    }

    public final UserSession getState() {
        Object value = this.stateHolder.getValue();
        return (UserSession) value;
    }

    public final void queryPoints(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddDetailContinuation(this, map, null));
    }

    public final void queryTracks(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MapAddCoroutine(this, map, null));
    }

    public final void queryMarkers(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyHistoryRequest(this, map, null));
    }

    public final void findByPaging(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FindByPagingCoroutine(this, map, null));
    }

    public final void navResortList(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NavResortListCoroutine(this, map, null));
    }

    public final void queryCollections(Map<String, ? extends Object> map) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OperateMapCoroutine(this, map, null));
    }
}
