/*
 * Both callbacks store the received string, result or key, as ConfigManager.seType and only then
 * call onSeTypeLoaded, so seType is already set when that runs.
 */
package app.webbridge;

import android.os.Bundle;

public final class ReloadBridgeCallback implements BridgeCallback {
    @Override
    public final void onResponse(String method, String result, int event, Bundle extras) {
        ConfigManager.seType = result;
        ConfigManager.onSeTypeLoaded();
    }

    @Override
    public final void onEvent(String method, String key, String param, String extendValue) {
        ConfigManager.seType = key;
        ConfigManager.onSeTypeLoaded();
    }
}
