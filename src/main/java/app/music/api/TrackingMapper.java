/*
 * Passes an ApiResponse through unchanged. When the response code matches one fixed success code,
 * it also reports a three-entry map to PlayerRepository.resultData.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.HashMap;

import app.music.callback.PlayerRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

/**
 * 接口返回成功码时组装参数并提交给 PlayerRepository，原样返回响应。
 */
public final class TrackingMapper<I, O> implements androidx.arch.core.util.Function {
    /**
     * Read through the Ref when apply runs, not when the mapper is built, so a value stored in the
     * Ref afterwards is the one that gets reported.
     */
    public final Ref.ObjectRef compactArgs;
    public final CommTrackBean trackBean;
    public final boolean fromSearch;

    @Override
    public final Object apply(Object input) {
        ApiResponse response = (ApiResponse) input;
        // Intrinsics.areEqual accepts a null code and simply skips the report in that case; a null
        // response throws NullPointerException on the cast.
        if (Intrinsics.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            HashMap params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, ""), compactArgs.element);
            params.put(StringDecoder.decode(new byte[]{}, ""), trackBean.getSource());
            String flagKey = StringDecoder.decode(new byte[]{}, "");
            boolean search = fromSearch;
            byte[] encoded = new byte[1];
            String cipherKey;
            // The flag value is decoded from one of two single-byte inputs chosen by fromSearch,
            // so search plays and non-search plays report different flags.
            if (search) {
                encoded[0] = 83;
                cipherKey = "";
            } else {
                encoded[0] = 82;
                cipherKey = "";
            }
            params.put(flagKey, StringDecoder.decode(encoded, cipherKey));
            PlayerRepository.resultData.update(params);
        }
        return response;
    }

    public TrackingMapper(Ref.ObjectRef compactArgs, CommTrackBean trackBean, boolean fromSearch) {
        this.compactArgs = compactArgs;
        this.trackBean = trackBean;
        this.fromSearch = fromSearch;
    }
}
