package app.equity.integral.api;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import support.collection.FavoriteStore;

import app.user.session.UserSession;

import support.kt.util.LazyFactory;

import o0000O0O.o00O00OO;

import o0000oo.o0000O0_2;
import o0000oo.o0OoO0o.OooO0O0;
import o0000oo.o0OoO0o.OooO0OO;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

public final class ApiClientHolder {

    public static final ApiClientHolder instance = new ApiClientHolder();
    public static String baseUrl = StringDecoder.decode(new byte[]{}, "");

    public static final Map<String, String> sharedParams = new FavoriteStore<>();
    public static o0000O0_2 okHttpClient;
    public static OooO0OO dispatcher;
    public static final o0000.OooO0O0 lazyClient = LazyFactory.lazy(ProviderFactory.VARIANT_2);
    public static final IntegralFlowApi api;

    static {
        new OooO0OO(OooO0O0.OooO00o).OooO0Oo(4);

        dispatcher = new OooO0OO(OooO0O0.OooO00o);
        dispatcher.OooO0Oo(1);

        o0000O0_2.OooO00o builder = new o0000O0_2.OooO00o();
        builder.OooO0o(15L, TimeUnit.SECONDS);
        builder.OooO0OO(15L, TimeUnit.SECONDS);
        builder.OooO00o(dispatcher);
        builder.OooOo0o = true;
        okHttpClient = new o0000O0_2(builder);

        o00O00OO.OooO00o builder2 = new o00O00OO.OooO00o();
        builder2.OooO00o(baseUrl);
        builder2.OooO0o0.add(new IntegralFlowCallAdapterFactory());
        builder2.OooO0Oo.add(o0000O0O.o00O0OO0.OooO00o.OooO00o.OooO0OO());
        builder2.OooO0OO(okHttpClient);
        Object create = builder2.OooO0O0().OooO0O0(IntegralFlowApi.class);
        if (create == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        api = (IntegralFlowApi) create;
    }

    public final UserSession getClient() {
        Object value = lazyClient.getValue();
        StringDecoder.decode(new byte[]{}, "");
        return (UserSession) value;
    }
}
