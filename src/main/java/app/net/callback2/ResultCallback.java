/*
 * Turns a raw HTTP result into a RequestResultInfo for a RequestOwner. A failure is logged and
 * only ends the owner's loading state. A success is logged, parsed, ends the loading state and
 * goes to the owner's callback when one is set.
 */
package app.net.callback2;

import app.ota.util.JsonUtil;
import com.dravavio.comm.util.LogUtil;

import app.net.callback2.HttpClient;

import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class ResultCallback extends HttpClient.HttpCallback {
    public final RequestOwner owner;

    public ResultCallback(RequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LogUtil.getInstance().logError(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, "") + e.getMessage());
        // A failure never reaches the owner's callback, so callers see only results and not
        // errors.
        RequestOwner.hideLoading(owner);
    }

    @Override
    public void onSuccess(String result) {
        LogUtil.getInstance().logDebug(StringDecoder.decode(new byte[]{}, "") + result);
        RequestResultInfo resultInfo = JsonUtil.fromJson(result, RequestResultInfo.class);
        RequestOwner.hideLoading(owner);
        if (RequestOwner.getCallback(owner) != null) {
            RequestOwner.getCallback(owner).onResult(resultInfo);
        }
    }
}
