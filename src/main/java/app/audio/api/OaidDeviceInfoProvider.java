/*
 * Device info provider for the Ximalaya SDK whose oaid value is the static token cached on
 * TokenRequester, read again at each call rather than captured at construction.
 */
package app.audio.api;

import android.content.Context;

import com.ximalaya.ting.android.opensdk.datatrasfer.DeviceInfoProviderDefault;

public class OaidDeviceInfoProvider extends DeviceInfoProviderDefault {

    public OaidDeviceInfoProvider(TokenRequester tokenRequester, Context context) {
        super(context);
    }

    @Override
    public String oaid() {
        return TokenRequester.cachedAccessToken;
    }
}
