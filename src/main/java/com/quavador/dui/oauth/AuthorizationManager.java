/*
 * Keeps the SDK's OAuth tokens in one process-wide instance, mirrored between fields and
 * OauthPreferenceUtil storage. authorize shows a QuavaDorOauthDialog for the login page; the code
 * the caller then receives is exchanged by requestToken, and refreshToken renews the pair. Both
 * post forms through the shared OkHttp client and save results through storeToken. Getters reload
 * lazily from storage via initToken when a field is null, and isInvalid checks the refresh window.
 * refreshJwtToken separately posts a JSON body and saves the returned JWT; OAuthSdk.initialize
 * must run before getInstance, since the instance keeps the context it sees at creation.
 */
package com.quavador.dui.oauth;

import app.log.Logger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavador.dui.oauth.utils.CommonUtil;
import com.quavador.dui.oauth.utils.OauthPreferenceUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Oauth授权管理类
 * 负责提供获取授权和获取token接口
 */

public class AuthorizationManager {

    private static final String TAG = "AuthorizationManager";

    /**
     * Scope list used when a request gives none; scopes are joined with single spaces into one
     * scope string.
     */
    public static final String[] DEFAULT_PERMISSIONS = {"all"};

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static AuthorizationManager sInstance;

    /**
     * In-memory copies of the stored tokens; null means not loaded yet, and the getters then call
     * initToken.
     */
    private String accessToken;
    private String refreshToken;
    /**
     * Absolute epoch milliseconds after which isInvalid treats the login as expired; 0 means
     * unknown and makes isInvalid reload from storage first.
     */
    private long refreshTokenExpireTime = 0;
    /**
     * JWT from refreshJwtToken, also saved through OauthPreferenceUtil.setJwtToken so initToken
     * can restore it.
     */
    private String jwtToken;

    private Context context;

    private AuthorizationManager(Context context) {
        this.context = context;
    }

    //单例获取入口
    public static AuthorizationManager getInstance() {
        // The unsynchronized first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (AuthorizationManager.class) {
                if (sInstance == null) {
                    // OAuthSdk.getContext() is read only here, so an instance created before
                    // OAuthSdk.initialize keeps whatever context was set at that moment for the
                    // rest of the process.
                    sInstance = new AuthorizationManager(OAuthSdk.getContext());
                }
            }
        }

        return sInstance;
    }

    /**
     * A null result is ignored and leaves both fields and storage unchanged.
     */
    private void storeToken(TokenResult tokenReslt) {
        if (tokenReslt == null) {
            return;
        }
        this.accessToken = tokenReslt.getAccessToken();
        this.refreshToken = tokenReslt.getRefreshToken();

        long createTime = System.currentTimeMillis();
        // expire is taken as seconds and converted to milliseconds, e.g. expires_in 7200 gives
        // 7,200,000.
        long accessTokenExpires = tokenReslt.getExpire() * 1000;
        // refreshToken 有效期 30 天（毫秒）
        long refreshTokenExpires = 2592000000L;
        // The refresh window counts from now, not from any server value: created at 1,000 ms, it
        // ends at 2,592,001,000 ms.
        this.refreshTokenExpireTime = createTime + refreshTokenExpires;

        // Durations and the create time are stored rather than absolute expiries, so initToken
        // adds them back together.
        OauthPreferenceUtil.setAccessToken(context, this.accessToken);
        OauthPreferenceUtil.setCreateTime(context, createTime);
        OauthPreferenceUtil.setAccessTokenExpires(context, accessTokenExpires);
        OauthPreferenceUtil.setRefreshToken(context, tokenReslt.getRefreshToken());
        OauthPreferenceUtil.setRefreshTokenExpires(context, refreshTokenExpires);
    }

    /**
     * 授权码模式
     * 开发者使用授权码模式获取用户授权 code 的同时调用方法完成 pkce 流程获取到用户的授权 code
     *
     * @param request  授权请求参数
     */
    public void authorize(final Activity activity,
                          final AuthorizeRequest request,
                          final AuthorizationListener listener,
                          DialogInterface.OnDismissListener onDismissListener) {
        Bundle params = new Bundle();
        params.putString("client_id", OAuthSdk.getClientId());
        params.putString("redirect_uri", request.getRedirectUri());
        params.putString("code_challenge", request.getCodeChallenge());
        params.putString("state", request.getState());
        params.putString("response_type", "code");
        // A null scope array falls back to DEFAULT_PERMISSIONS; an empty array is kept and puts no
        // scope entry.
        String[] scopes = request.getScopes();
        if (scopes == null) {
            scopes = DEFAULT_PERMISSIONS;
        }
        if (scopes != null && scopes.length > 0) {
            String scope = TextUtils.join(" ", scopes);
            params.putString("scope", scope);
        }
        String authUrl = OAuthConstants.LOGIN_H5;
        Logger.d(TAG, "auth url: " + authUrl);
        // Showing a Dialog needs the UI thread and a live activity; the dialog gets the listener
        // and the whole request.
        Dialog dialog = new QuavaDorOauthDialog(activity, authUrl, listener, request);
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();

    }

    /**
     * Storage is wiped first, then the fields; the expiry reset to 0 makes the next getter or
     * isInvalid reload from the cleared storage.
     */
    public void clearToken() {
        OauthPreferenceUtil.clearAllOauth(context);
        this.accessToken = null;
        this.refreshToken = null;
        this.refreshTokenExpireTime = 0;
        this.jwtToken = null;
    }

    /**
     * Pass the same verifier later to requestToken, since the server checks it against this
     * challenge.
     */
    public String genCodeChallenge(String codeVerify) {
        return CommonUtil.genCodeChallenge(codeVerify);
    }

    public String genCodeVerifier() {
        return CommonUtil.genCodeVerifier();
    }

    /**
     * Loads from storage once when null; can still return null if storage holds no token.
     */
    public String getAccessToken() {
        if (accessToken == null) {
            initToken();
        }
        return accessToken;
    }

    public String getJwtToken() {
        if (jwtToken == null) {
            initToken();
        }
        return jwtToken;
    }

    /**
     * Read straight from preferences on every call, with no cached copy.
     */
    public String getOpenId() {
        return OauthPreferenceUtil.getOpenId(OAuthSdk.getContext());
    }

    public String getRefreshToken() {
        if (refreshToken == null) {
            initToken();
        }
        return refreshToken;
    }

    /**
     * Overwrites every cached field from preferences, including values set in memory since; the
     * refresh expiry is rebuilt as stored create time plus stored duration.
     */
    public void initToken() {
        accessToken = OauthPreferenceUtil.getAccessToken(context);
        refreshToken = OauthPreferenceUtil.getRefreshToken(context);
        OauthPreferenceUtil.getAccessTokenExpires(context);
        long refreshTokenExpire = OauthPreferenceUtil.getRefreshTokenExpires(context);
        refreshTokenExpireTime = OauthPreferenceUtil.getCreateTime(context) + refreshTokenExpire;

        jwtToken = OauthPreferenceUtil.getJwtToken(context);
    }

    /**
     * 判断accessToken是否有效
     */
    public boolean isInvalid() {
        // Returns true when an access token is held and now is before refreshTokenExpireTime; the
        // access-token duration plays no part. With a create time of 1,000 ms and the 30-day
        // window, a call at 2,592,001,000 ms returns false.
        if (accessToken == null || refreshTokenExpireTime == 0) {
            initToken();
        }

        // Logs only whether a token exists, never its value.
        Logger.d(TAG, "accessToken is " + (accessToken == null ? "null" : "set"));
        Logger.d(TAG, "System.currentTimeMillis() is " + System.currentTimeMillis());
        Logger.d(TAG, "refreshTokenExpireTime is " + refreshTokenExpireTime);
        if (accessToken == null || refreshTokenExpireTime == 0
                || System.currentTimeMillis() >= refreshTokenExpireTime) {
            return false;
        }

        return true;
    }

    /**
     * 刷新jwt token
     *
     * @param listener 刷新结果回调
     */
    public void refreshJwtToken(RefreshJwtTokenListener listener) {
        // The body carries the stored remember token under rememToken, not the refreshToken field.
        String refreshToken = OauthPreferenceUtil.getJwtRemem(OAuthSdk.getContext());
        JSONObject object = new JSONObject();
        try {
            object.put("rememToken", refreshToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = object.toString();
        Logger.d(TAG, "jsonStr length : " + jsonStr.length());
        // The request is identified by the app key header rather than by the access token.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        String url = OAuthConstants.REFRESH_TOKEN_API;
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader("Auth-token", OAuthConstants.getAppKey()).build();
        OkHttpClient client = OAuthSdk.getHttpClient();
        // Callbacks run on an OkHttp worker thread, so listeners must switch threads themselves
        // before touching UI.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = e.getMessage();
                //网络连接失败（网络不通、DNS解析失败等也是 IOException 子类）
                if (!call.isCanceled() && listener != null) {
                    listener.onError(1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d(TAG, "onResponse " + response);
                Logger.d(TAG, "headers " + response.headers().toString());
                if (response.isSuccessful()) {
                    int code = response.code();
                    Logger.d(TAG, "response.code()==" + code);
                    // Only an HTTP 200 body is read and parsed.
                    if (code == 200) {
                        String body = response.body().string();
                        Logger.d(TAG, "body length : " + body.length());
                        try {
                            JSONObject object = new JSONObject(body);
                            String code2 = object.optString("code");
                            String message = object.optString("message");
                            // Business code "0" means success; the JWT sits at data.TOKEN.value
                            // and is cached and saved before onSuccess.
                            if (code2.equals("0")) {
                                JSONObject data = object.optJSONObject("data");
                                JSONObject info = data.optJSONObject("TOKEN");
                                jwtToken = info.optString("value");

                                Logger.d(TAG, "new jwt token received");
                                OauthPreferenceUtil.setJwtToken(OAuthSdk.getContext(), jwtToken);
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            } else if (listener != null) {
                                // Any other business code is parsed to an int and passed with the
                                // server message.
                                listener.onError(Integer.parseInt(code2), message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                // Code 3 marks a body that is not valid JSON.
                                listener.onError(3, e.getMessage());
                            }

                        }


                    }
                } else if (listener != null) {
                    // Code 1 covers non-2xx statuses as well as network failures; status and
                    // reason are joined without a space, e.g. 500 and Internal Server Error give
                    // 500Internal Server Error.
                    listener.onError(1, response.code() + response.message());
                }
            }
        });
    }

    /**
     * 刷新token
     *
     * @param rToken   refreshToken
     * @param listener 刷新结果回调
     */
    public Call refreshToken(String rToken, final TokenListener listener) {
        // Returns the enqueued Call so the caller can cancel it; cancelling surfaces as onError(5,
        // "user cancelled").
        Logger.d(TAG, "refreshToken requested");
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", rToken)
                .build();
        final String url = OAuthConstants.REFRESH_TOKEN_API;
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttpClient client = OAuthSdk.getHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = e.getMessage();
                //网络连接失败（网络不通、DNS解析失败等也是 IOException 子类）

                if (call.isCanceled()) {
                    if (listener != null) {
                        listener.onError(5, "user cancelled");
                    }
                } else if (listener != null) {
                    listener.onError(1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d(TAG, "onResponse " + response);
                response.headers();
                int code = response.code();
                Logger.d(TAG, "response.code()==" + code);
                // The body is read once, before the status check, so an error response can be
                // handed to onError as text.
                String body = response.body().string();
                Logger.d(TAG, "body length : " + body.length());

                if (response.isSuccessful()) {
                    if (code == 200) {

                        try {
                            JSONObject object = new JSONObject(body);
                            // Missing fields become an empty string or 0 through optString and
                            // optLong, so only malformed JSON reaches code 3.
                            String accessToken = object.optString("access_token");
                            String refreshToken = object.optString("refresh_token");
                            long expires_in = object.optLong("expires_in");
                            TokenResult result = new TokenResult();
                            result.setAccessToken(accessToken);
                            result.setExpire(expires_in);
                            result.setRefreshToken(refreshToken);
                            // storeToken runs before onSuccess, so the listener already sees the
                            // new tokens through the getters.
                            storeToken(result);
                            if (listener != null) {
                                listener.onSuccess(result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError(3, e.getMessage());
                            }

                        }


                    }
                } else if (listener != null) {
                    // Non-2xx statuses report the HTTP status itself with the raw body.
                    listener.onError(code, body);
                }

            }
        });

        return call;
    }


    /**
     * 获取token
     *
     * @param code         获取用户授权第一步 code
     * @param codeVerifier 原始的随机字符串
     * @param redirectUri  回调地址
     * @param listener     获取token的回调
     */
    public Call requestToken(String code, String codeVerifier,
                             String redirectUri, final TokenListener listener) {
        // The code comes from authorize, and codeVerifier must be the one whose challenge went
        // into that request; client_id comes from OAuthSdk.
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", redirectUri)
                .add("client_id", OAuthSdk.getClientId())
                .add("code_verifier", codeVerifier)
                .build();
        final String url = OAuthConstants.GET_TOKEN_API;
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttpClient client = OAuthSdk.getHttpClient();
        Call call = client.newCall(request);
        // Handled as in refreshToken: cancel gives 5, network failure 1, malformed JSON 3, non-2xx
        // the HTTP status with the body.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = e.getMessage();
                //网络连接失败（网络不通、DNS解析失败等也是 IOException 子类）

                if (call.isCanceled()) {
                    if (listener != null) {
                        listener.onError(5, "user cancelled");
                    }

                } else if (listener != null) {
                    listener.onError(1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d(TAG, "onResponse " + response);
                response.headers();
                int code = response.code();
                Logger.d(TAG, "response.code()==" + code);
                String body = response.body().string();
                Logger.d(TAG, "body length : " + body.length());

                if (response.isSuccessful()) {
                    if (code == 200) {

                        try {
                            JSONObject object = new JSONObject(body);
                            String accessToken = object.optString("access_token");
                            String refreshToken = object.optString("refresh_token");
                            long expires_in = object.optLong("expires_in");
                            TokenResult result = new TokenResult();
                            result.setAccessToken(accessToken);
                            result.setExpire(expires_in);
                            result.setRefreshToken(refreshToken);
                            storeToken(result);
                            if (listener != null) {
                                listener.onSuccess(result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError(3, e.getMessage());
                            }

                        }

                    }
                } else if (listener != null) {
                    listener.onError(code, body);
                }
            }
        });
        return call;
    }
}
