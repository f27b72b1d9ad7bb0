// Stand-in for the Ximalaya open SDK's token keeper (a sign-in service): holds, in memory, the token the app hands it.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.text.TextUtils;

public class AccessTokenManager {

    private static final AccessTokenManager INSTANCE = new AccessTokenManager();

    private final TokenModel tokenModel = new TokenModel();
    private String uid;

    public static AccessTokenManager getInstanse() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setAccessTokenAndUid(String accessToken, String refreshToken, long expiresIn, String uid) {
        tokenModel.accessToken = accessToken;
        tokenModel.refreshToken = refreshToken;
        tokenModel.expiresIn = expiresIn;
        this.uid = uid;
    }

    public boolean hasLogin() {
        return !TextUtils.isEmpty(tokenModel.accessToken);
    }

    public String getUid() {
        return uid;
    }

    public TokenModel getTokenModel() {
        return tokenModel;
    }

    public String getRefreshToken() {
        return tokenModel.refreshToken;
    }

    public static class TokenModel {
        String accessToken;
        String refreshToken;
        long expiresIn;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
