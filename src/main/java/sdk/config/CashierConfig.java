/*
 * Supplies the configuration section under "cashier" and "main" through the shared BaseConfig
 * lookup.
 */
package sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.BaseConfig;

public class CashierConfig extends BaseConfig {
    @Override
    public JSONObject getConfig() throws JSONException {
        return BaseConfig.getConfigJson("cashier", "main");
    }
}
