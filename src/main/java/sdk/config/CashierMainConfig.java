/*
 * Returns the same "cashier"/"main" configuration JSON as CashierConfig, fetched through
 * BaseConfig.
 */
package sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.BaseConfig;

/**
 * 配置中心 主配置
 */
public class CashierMainConfig extends BaseConfig {
    @Override
    public JSONObject getConfig() throws JSONException {
        return BaseConfig.getConfigJson("cashier", "main");
    }
}
