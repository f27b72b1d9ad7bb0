package app.map.listener;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.user.session.UserSession;
import kotlin.Pair;
import unnamed.PackedSwitchMap;
import selbevia.obfuscator.StringDecoder;

public final class MapViewModel extends o00000O0.OooOOOO.o0000O_2 {
    public String baseUrl = StringDecoder.decode(new byte[]{}, "");
    public o0000oo.o0000O0_2 httpClient;
    public o0000oo.o0OoO0o.OooO0OO httpLogger;
    public final Map<String, String> extraParams;
    public final NavFavoriteApi mapApi;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> trackFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> pointFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> mapFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> markerFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> navCollectFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> routeFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> cityFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> navResortFlow;
    public o00000O0.OooOOOO.oo0o0Oo<Pair<String, Object>> findByPagingFlow;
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
        this.extraParams = new o00000O0.OooO0o0.OooO0o<>();
        this.stateHolder = o00000oo.OooO00o.Oooo0o.OooO00o.Oooo00O(PackedSwitchMap.INSTANCE);
        this.trackFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.navCollectFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.pointFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        new o00000O0.OooOOOO.oo0o0Oo<>();
        this.mapFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.findByPagingFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.markerFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.routeFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.cityFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
        this.navResortFlow = new o00000O0.OooOOOO.oo0o0Oo<>();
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
        o00000oo.OooO00o.Oooo0o.OooO00o.Oooo000(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooOo(this), null, 0, new AddDetailContinuation(this, map, null), 3, null);
    }

    public final void queryTracks(Map<String, ? extends Object> map) {
        o00000oo.OooO00o.Oooo0o.OooO00o.Oooo000(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooOo(this), null, 0, new MapAddCoroutine(this, map, null), 3, null);
    }

    public final void queryMarkers(Map<String, ? extends Object> map) {
        o00000oo.OooO00o.Oooo0o.OooO00o.Oooo000(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooOo(this), null, 0, new EmptyHistoryRequest(this, map, null), 3, null);
    }

    public final void findByPaging(Map<String, ? extends Object> map) {
        o00000oo.OooO00o.Oooo0o.OooO00o.Oooo000(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooOo(this), null, 0, new FindByPagingCoroutine(this, map, null), 3, null);
    }

    public final void navResortList(Map<String, ? extends Object> map) {
        o00000oo.OooO00o.Oooo0o.OooO00o.Oooo000(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooOo(this), null, 0, new NavResortListCoroutine(this, map, null), 3, null);
    }

    public final void queryCollections(Map<String, ? extends Object> map) {
        o00000oo.OooO00o.Oooo0o.OooO00o.Oooo000(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooOo(this), null, 0, new OperateMapCoroutine(this, map, null), 3, null);
    }
}
