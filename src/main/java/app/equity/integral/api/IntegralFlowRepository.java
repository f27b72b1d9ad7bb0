/*
 * Requests one page of integral details. The form body holds the user's nickname, the app name,
 * and index and size as strings. The session's token and phone are written into ApiClientHolder's
 * shared header map. The returned LiveData sends the request only once it is observed.
 */
package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowRespBean;
import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.util.HashMap;
import java.util.Map;

import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public abstract class IntegralFlowRepository {

    public static final LiveData<EquityIntegralApiResponse<EquityIntegralFlowRespBean>> fetchFlow(int index, int size) {

        Map<String, String> body = new HashMap<>();
        String nicknameKey = StringDecoder.decode(new byte[]{}, "");
        String nickname = UserSession.getInstance(null).getNickname();
        StringDecoder.decode(new byte[]{}, "");
        body.put(nicknameKey, nickname);
        String appNameKey = StringDecoder.decode(new byte[]{}, "");
        String appName = UserSession.getInstance(null).appName;
        StringDecoder.decode(new byte[]{}, "");
        body.put(appNameKey, appName);
        // Values are sent as decimal text; for example, fetchFlow(1, 20) puts "1" and "20".
        body.put(StringDecoder.decode(new byte[]{}, ""), String.valueOf(index));
        body.put(StringDecoder.decode(new byte[]{}, ""), String.valueOf(size));

        ApiClientHolder instance = ApiClientHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        IntegralFlowApi api = ApiClientHolder.api;
        // This is the holder's static map, so the token and phone written below stay in it for all
        // later callers.
        Map sharedParams = ApiClientHolder.sharedParams;
        String tokenKey = StringDecoder.decode(new byte[]{}, "");
        // Only the first element of the token pair is used as the token header value.
        Object token = instance.getClient().getTokenPair().first;
        StringDecoder.decode(new byte[]{}, "");
        sharedParams.put(tokenKey, token);
        String phoneKey = StringDecoder.decode(new byte[]{}, "");
        String phone = instance.getClient().getPhone();
        StringDecoder.decode(new byte[]{}, "");
        sharedParams.put(phoneKey, phone);

        // Nothing goes over the network yet; CallLiveData enqueues the call on its first
        // activation.
        return api.queryIntegralDetails(sharedParams, body);
    }
}
