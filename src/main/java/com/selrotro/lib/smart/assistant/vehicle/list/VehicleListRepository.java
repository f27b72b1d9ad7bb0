package com.selrotro.lib.smart.assistant.vehicle.list;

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

import unnamed.Provider;

import selbevia.obfuscator.StringDecoder;

public final class VehicleListRepository extends ViewModel {
    public String baseUrl = StringDecoder.decode(new byte[]{}, "");
    public o0000oo.o0OoO0o.OooO0OO executor;
    public OkHttpClient httpClient;
    public final ViolationApi vehicleApi;
    public final Map<String, String> cache;
    public final Lazy lazyValue;
    public MutableLiveData<List<VehicleMainListBean>> vehicleList;

    public VehicleListRepository() {
        o0000oo.o0OoO0o.OooO0O0 logger;
        new o0000oo.o0OoO0o.OooO0OO(logger = o0000oo.o0OoO0o.OooO0O0.OooO00o).OooO0Oo(4);
        o0000oo.o0OoO0o.OooO0OO interceptor = new o0000oo.o0OoO0o.OooO0OO(logger);
        interceptor.OooO0Oo(1);
        this.executor = interceptor;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.OooO0o(15L, unit);
        clientBuilder.OooO0OO(15L, unit);
        clientBuilder.OooO00o(this.executor);
        clientBuilder.OooOo0o = true;
        this.httpClient = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(this.baseUrl);
        o0000O0O.o00O0OO0.OooO00o.OooO00o converterFactory = o0000O0O.o00O0OO0.OooO00o.OooO00o.OooO0OO();
        retrofitBuilder.OooO0Oo.add(converterFactory);
        retrofitBuilder.client(this.httpClient);
        this.vehicleApi = (ViolationApi) retrofitBuilder.build().create(ViolationApi.class);
        this.cache = new ArrayMap<>();
        this.lazyValue = LazyKt.lazy(Provider.INSTANCE);
        this.vehicleList = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public static final Map requestParams(VehicleListRepository vehicleListRepository) {
        Map map = vehicleListRepository.cache;
        String key = StringDecoder.decode(new byte[]{}, "");
        Object value = vehicleListRepository.lazyValue.getValue();
        StringDecoder.decode(new byte[]{}, "");
        Object first = ((UserSession) value).getVariant().first;
        StringDecoder.decode(new byte[]{}, "");
        map.put(key, first);
        return vehicleListRepository.cache;
    }
}
