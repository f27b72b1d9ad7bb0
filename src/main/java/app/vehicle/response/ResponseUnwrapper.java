/*
 * Unwraps a BaseResp. It returns the datas only when both code and msg equal the expected values;
 * otherwise it throws an Exception carrying msg as its message.
 */
package app.vehicle.response;

import com.selrotro.lib.smart.assistant.vehicle.bean.BaseResp;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public abstract class ResponseUnwrapper {

    public static final <T> T unwrap(BaseResp<T> baseResp) throws Exception {
        StringDecoder.decode(new byte[]{}, "");
        // Intrinsics.areEqual compares in a null-aware way, so a null code or msg is compared
        // rather than dereferenced.
        if (!Intrinsics.areEqual(baseResp.getCode(), StringDecoder.decode(new byte[]{}, ""))
                || !Intrinsics.areEqual(baseResp.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
            throw new Exception(baseResp.getMsg());
        }
        return baseResp.getDatas();
    }
}
