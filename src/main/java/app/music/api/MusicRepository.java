package app.music.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.AllByRadioTypeBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.user.session.UserSession;

import o0000O0O.o00O00OO;

import o0000oo.o0000O0_2;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

/**
 * 音乐相关接口的统一入口：构建网络客户端与接口实例，并为每次请求注入公共参数。
 */
public final class MusicRepository {
    public static final MusicRepository INSTANCE = new MusicRepository();
    public static String baseUrl = StringDecoder.decode(new byte[]{},
            "");
    public static String altBaseUrl = StringDecoder.decode(new byte[]{}, "");
    public static o0000oo.o0OoO0o.OooO0OO clientBuilder;
    public static o0000O0_2 httpClient;
    public static final MusicApi musicApi;
    public static final MusicApi altMusicApi;
    public static final Map<String, String> paramCache;
    public static final o0000.OooO0O0 session;

    static {
        o0000oo.o0OoO0o.OooO0O0 logger;
        new o0000oo.o0OoO0o.OooO0OO(logger = o0000oo.o0OoO0o.OooO0O0.OooO00o).OooO0Oo(4);
        o0000oo.o0OoO0o.OooO0OO interceptor = new o0000oo.o0OoO0o.OooO0OO(logger);
        interceptor.OooO0Oo(1);
        clientBuilder = interceptor;
        o0000O0_2.OooO00o httpBuilder = new o0000O0_2.OooO00o();
        TimeUnit unit = TimeUnit.SECONDS;
        httpBuilder.OooO0o(15L, unit);
        httpBuilder.OooO0OO(15L, unit);
        httpBuilder.OooO00o(clientBuilder);
        httpBuilder.OooOo0o = true;
        httpClient = new o0000O0_2(httpBuilder);

        o00O00OO.OooO00o apiBuilder = new o00O00OO.OooO00o();
        apiBuilder.OooO00o(baseUrl);
        LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
        apiBuilder.OooO0o0.add(callAdapterFactory);
        o0000O0O.o00O0OO0.OooO00o.OooO00o converterFactory = o0000O0O.o00O0OO0.OooO00o.OooO00o.OooO0OO();
        apiBuilder.OooO0Oo.add(converterFactory);
        apiBuilder.OooO0OO(httpClient);
        Object api = apiBuilder.OooO0O0().OooO0O0(MusicApi.class);
        if (api == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        musicApi = (MusicApi) api;

        o00O00OO.OooO00o altApiBuilder = new o00O00OO.OooO00o();
        altApiBuilder.OooO00o(altBaseUrl);
        LiveDataCallAdapterFactory altCallAdapterFactory = new LiveDataCallAdapterFactory();
        altApiBuilder.OooO0o0.add(altCallAdapterFactory);
        o0000O0O.o00O0OO0.OooO00o.OooO00o altConverterFactory = o0000O0O.o00O0OO0.OooO00o.OooO00o.OooO0OO();
        altApiBuilder.OooO0Oo.add(altConverterFactory);
        altApiBuilder.OooO0OO(httpClient);
        Object altApi = altApiBuilder.OooO0O0().OooO0O0(MusicApi.class);
        if (altApi == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        altMusicApi = (MusicApi) altApi;

        paramCache = new androidx.collection.ArrayMap<>();
        session = kotlin.LazyKt.lazy(ProviderFactory.INSTANCE);
    }

    public final UserSession getSession() {
        Object value = session.getValue();
        StringDecoder.decode(new byte[]{}, "");
        return (UserSession) value;
    }

    // 公共参数写入共享的缓存 Map 后返回
    public final Map<String, String> buildParams() {
        Map map = paramCache;
        String loginKey = StringDecoder.decode(new byte[]{}, "");
        Object first = getSession().getLoginInfo().first;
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

    public final o0000O0O.OooOOOO<ApiResponse<String>> getMusicHistory(Map<String, String> params) {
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

    public final o0000O0O.OooOOOO<ApiResponse<String>> getRadioHistory(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.getRadioHistory(buildParams(), params);
    }

    public final LiveData<ApiResponse<String>> isRadioCollected(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        return musicApi.isRadioCollected(buildParams(), params);
    }
}
