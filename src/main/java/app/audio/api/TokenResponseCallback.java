/*
 * Receives the reply to TokenRequester.refreshTokenAsync on OkHttp's background thread. A failure
 * is only logged, while any response body that parses as JSON has its token fields stored in
 * AccessTokenManager.
 */
package app.audio.api;

import com.ximalaya.ting.android.opensdk.datatrasfer.AccessTokenManager;
import app.log.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class TokenResponseCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, "") + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        String json = response.body().string();
        // The body carries the tokens, so only the label is printed
        System.out.println(StringDecoder.decrypt(new byte[]{}, ""));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A body that is not valid JSON leaves jsonObject null and the current tokens untouched;
        // missing keys come through as "" or 0.
        if (jsonObject != null) {
            String tempAccessToken = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, ""));
            String openid = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, ""));
            long expires = jsonObject.optLong(StringDecoder.decrypt(new byte[]{}, ""));
            String uid = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, ""));
            // Uses the same setter and field order as refreshTokenSync, so both paths leave
            // AccessTokenManager in the same shape.
            AccessTokenManager.getInstanse().setAccessTokenAndUid(tempAccessToken, openid, expires, uid);
        }
    }
}
