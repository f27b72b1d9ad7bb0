package app.session;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import base.support.functions.ActionCallback2;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class AnalyticsAgent {
    public static final MMKV store;

    public static ActionCallback2<? super Boolean, Unit> changeListener;
    public static String cachedValue;
    public static boolean initialized;

    public static final AnalyticsAgent INSTANCE = new AnalyticsAgent();

    static {
        MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, ""));
        StringUtils2.checkNotNull(mmkv);
        // The decoded value is not used
        StringDecoder.decode(new byte[]{}, "");
        store = mmkv;
        cachedValue = "";
    }

    public final String readValue() {
        return AnalyticsAgent.store.OooO0Oo(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
    }

}
