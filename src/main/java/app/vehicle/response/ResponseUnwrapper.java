package app.vehicle.response;

import com.selrotro.lib.smart.assistant.vehicle.bean.BaseResp;

import o0000.OooOOoo.OooOOOO.OooOOOO;

import selbevia.obfuscator.StringDecoder;

public abstract class ResponseUnwrapper {

    public static final <T> T unwrap(BaseResp<T> baseResp) throws Exception {
        StringDecoder.decode(new byte[]{}, "");
        if (!OooOOOO.OooO00o(baseResp.getCode(), StringDecoder.decode(new byte[]{}, ""))
                || !OooOOOO.OooO00o(baseResp.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
            throw new Exception(baseResp.getMsg());
        }
        return baseResp.getDatas();
    }
}
