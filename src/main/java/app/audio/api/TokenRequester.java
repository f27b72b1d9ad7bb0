/*
 * Refreshes the SDK access token over HTTP. Both static refresh methods build the same form from
 * the SDK's stored refresh token, app key, device id, pack id and uid, plus sdkVersion and fixed
 * values, and POST it to tokenUrl through an HttpCall wrapper. The async method hands the reply to
 * TokenResponseCallback, while the sync method waits and stores the new tokens itself. Either way
 * the result is written back with AccessTokenManager.setAccessTokenAndUid. The instance part only
 * keeps the Application and an OwnerRef.
 */
package app.audio.api;

import android.app.Application;

import com.ximalaya.ting.android.opensdk.datatrasfer.AccessTokenManager;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.httputil.XimalayaException;

import java.io.IOException;

import app.ota.util.Logger2;
import okhttp3.FormBody;
import http.HttpCall;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class TokenRequester {

    public static final String tokenUrl = StringDecoder.decrypt(new byte[]{}, "");
    public static final String sdkVersion;
    public static String cachedAccessToken;
    public static String cachedRefreshToken;
    public static String cachedOpenId;
    public static String cachedUid;

    static {
        StringDecoder.decrypt(new byte[]{}, "");
        // sdkVersion is sent as the last form field of every refresh request.
        sdkVersion = StringDecoder.decrypt(new byte[]{}, "");
        cachedAccessToken = "";
        cachedRefreshToken = "";
        cachedOpenId = "";
        cachedUid = "";
    }
    public OwnerRef ownerRef;
    public boolean refreshing;
    public Application application;

    /**
     * Instances take no part in refreshing; both refresh methods are static and read the SDK
     * singletons directly.
     */
    public TokenRequester(Application app) {
        this.refreshing = false;
        this.ownerRef = new OwnerRef(this);
        application = app;
    }

    public static void refreshTokenAsync() throws XimalayaException {
        // A fresh client is built on every call with redirects turned off, so a 3xx reply is
        // returned as it is instead of being followed.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.followRedirects(false);
        OkHttpClient client = builder.build();
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        // This is the refresh token being exchanged; TokenRefreshStateListener only calls this
        // method after confirming it is non-empty.
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), AccessTokenManager.getInstanse().getTokenModel().getRefreshToken());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), CommonRequest.getInstanse().getAppKey());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), CommonRequest.getInstanse().getDeviceId());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), CommonRequest.getInstanse().getPackId());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), AccessTokenManager.getInstanse().getUid());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), sdkVersion);
        FormBody formBodyBuild = formBody.build();
        HttpCall.Builder requestBuilder = new HttpCall.Builder();
        requestBuilder.url(tokenUrl);
        requestBuilder.post("", formBodyBuild);
        HttpCall httpReq = requestBuilder.build();
        Call newCall = client.newCall(httpReq.request);
        // Returns without waiting; TokenResponseCallback handles success or failure on OkHttp's
        // callback thread.
        newCall.enqueue(new TokenResponseCallback());
    }

    /**
     * Sends the same form and request as refreshTokenAsync, but runs on the calling thread and
     * blocks it until the reply arrives.
     */
    public static boolean refreshTokenSync() throws XimalayaException {
        boolean returnResult = false;

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.followRedirects(false);
        OkHttpClient client = builder.build();
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), AccessTokenManager.getInstanse().getTokenModel().getRefreshToken());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), CommonRequest.getInstanse().getAppKey());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), CommonRequest.getInstanse().getDeviceId());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), CommonRequest.getInstanse().getPackId());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), AccessTokenManager.getInstanse().getUid());
        formBody.add(StringDecoder.decrypt(new byte[]{}, ""), sdkVersion);
        FormBody formBodyBuild = formBody.build();
        HttpCall.Builder requestBuilder = new HttpCall.Builder();
        requestBuilder.url(tokenUrl);
        requestBuilder.post("", formBodyBuild);
        HttpCall httpReq = requestBuilder.build();
        Call newCall = client.newCall(httpReq.request);
        try {
            // Network failures land in the IOException catch below, and the method then returns
            // false.
            Response response = newCall.execute();
            // isSuccessful covers 2xx codes only, so an error status or an unfollowed redirect
            // leaves the result false, e.g. 401 returns false and 200 returns true.
            if (response.isSuccessful()) {
                try {
                    String response2 = response.body().string();
                    JSONObject jsonObject = new JSONObject(response2);
                    // The body carries the tokens, so only the labels are written out
                    System.out.println(StringDecoder.decrypt(new byte[]{}, ""));
                    Logger2.log(5, StringDecoder.decrypt(new byte[]{}, ""));

                    // Stores access token, open id, expiry and uid in one call; optString and
                    // optLong give "" and 0 for absent keys rather than throwing.
                    AccessTokenManager.getInstanse().setAccessTokenAndUid(jsonObject.optString(StringDecoder.decrypt(new byte[]{}, "")), jsonObject.optString(StringDecoder.decrypt(new byte[]{}, "")), jsonObject.optLong(StringDecoder.decrypt(new byte[]{}, "")), jsonObject.optString(StringDecoder.decrypt(new byte[]{}, "")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A successful HTTP response counts as refreshed even if the body can't be parsed
                returnResult = true;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return returnResult;
    }
}
