/*
 * Lets the SDK renew its access token through TokenRequester, but only when AccessTokenManager
 * holds a non-empty refresh token; otherwise, or when a XimalayaException is thrown, both refresh
 * methods report false.
 */
package app.audio.api;

import android.text.TextUtils;

import com.ximalaya.ting.android.opensdk.datatrasfer.AccessTokenManager;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.httputil.XimalayaException;

public class TokenRefreshStateListener implements CommonRequest.ITokenStateChange {
    @Override
    public boolean getTokenByRefreshAsync() {
        if (!TextUtils.isEmpty(AccessTokenManager.getInstanse().getRefreshToken())) {
            try {
                TokenRequester.refreshTokenAsync();
                // true means only that the request was queued; the new token arrives later through
                // TokenResponseCallback.
                return true;
            } catch (XimalayaException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean getTokenByRefreshSync() {
        if (!TextUtils.isEmpty(AccessTokenManager.getInstanse().getRefreshToken())) {
            try {
                return TokenRequester.refreshTokenSync();
            } catch (XimalayaException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void tokenLosted() {

    }
}
