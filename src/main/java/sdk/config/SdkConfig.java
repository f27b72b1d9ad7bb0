/*
 * Supplies the "sdkConfig"/"obtain" configuration JSON through BaseConfig and reports a fixed
 * version string instead of the inherited one.
 */
package sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.BaseConfig;

public class SdkConfig extends BaseConfig {
    @Override
    public JSONObject getConfig() throws JSONException {
        return BaseConfig.getConfigJson("sdkConfig", "obtain");
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }
}
