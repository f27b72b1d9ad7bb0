/*
 * Returns a fixed gateway address when EnvironmentConfig reports sandbox mode; otherwise every
 * branch returns the static GatewayConfig.gatewayUrl.
 */
package app.gateway;

import android.content.Context;
import android.text.TextUtils;

import app.config.GatewayConfig;
import app.result.EnvironmentConfig;

public abstract class GatewayUrlProvider {

    public static String getGatewayUrl(Context context) {
        if (EnvironmentConfig.isSandbox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return GatewayConfig.gatewayUrl;
        }
        String url = GatewayConfig.gatewayUrl;
        if (TextUtils.isEmpty(url)) {
            return GatewayConfig.gatewayUrl;
        }
        return url;
    }
}
