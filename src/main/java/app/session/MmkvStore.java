package app.session;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

/**
 * The wake word kept in MMKV, with the word being changed and who waits for the change.
 */
public class MmkvStore {
    public static final MMKV store;

    public static Function1<? super Boolean, Unit> changeListener;
    public static String cachedValue;
    public static boolean initialized;

    public static final MmkvStore INSTANCE = new MmkvStore();

    static {
        MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, ""));
        StringUtils2.checkNotNull(mmkv);
        // The decoded value is not used
        StringDecoder.decode(new byte[]{}, "");
        store = mmkv;
        cachedValue = "";
    }

    public final String readValue() {
        return MmkvStore.store.decodeString(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
    }

}
