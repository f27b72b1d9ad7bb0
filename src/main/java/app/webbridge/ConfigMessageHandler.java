/*
 * Handles the fetch's messages on ConfigManager.handler's thread. A 1001 marks
 * ConfigManager.timedOut. A 1002 decodes the response and checks that UPUtils.forConfig of its
 * sign field equals the hex digest of configs, sePayConf and orValue; only then does it persist
 * the raw response and its parameters. ConfigManager.start runs once per fetch, either right after
 * a timeout or after a timely result, because a 1002 that follows a 1001 returns early.
 */
package app.webbridge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.utils.UPUtils;

import app.webbridge.util.ConfigUtils;
import app.webbridge.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        // 1001 为请求超时，1002 为请求结果
        switch (msg.what) {
            case 1001:
                // Once this is set, a later 1002 still saves a valid config but does not replace
                // configList, and skips the second start.
                ConfigManager.timedOut = true;
                break;
            case 1002:
                try {
                    if (msg.obj != null) {
                        JSONObject json = new JSONObject((String) msg.obj);
                        String value = JsonUtils.getStringOrEmpty(json, "sign");
                        int mode = 0;
                        try {
                            // A null or non-numeric mode falls back to 0.
                            mode = Integer.parseInt(ConfigManager.mode);
                        } catch (NumberFormatException ignored) {
                        }
                        // Flag 2 is Base64.NO_WRAP; a missing configs field throws, and the catch
                        // below skips saving.
                        String configs = new String(Base64.decode(json.getString("configs"), 2));
                        String seConfigs = "";
                        String decodedSeConfigs;
                        // sePayConf is optional; when it is absent or empty, it adds an empty
                        // string to the digest.
                        if (json.has("sePayConf"))
                            decodedSeConfigs = new String(Base64.decode(json.getString("sePayConf"), 2));
                        else
                            decodedSeConfigs = "";
                        if (!TextUtils.isEmpty(decodedSeConfigs))
                            seConfigs = decodedSeConfigs;
                        // The digest input is the decoded configs, then seConfigs, then orValue,
                        // in that order.
                        String hexResult = ConfigUtils.toHex(UPUtils.digest(configs + seConfigs + ConfigManager.orValue));
                        String signDate = UPUtils.forConfig(mode, value);
                        // 签名校验通过后才保存配置
                        if (!TextUtils.isEmpty(signDate) && signDate.equals(hexResult)) {
                            // The whole raw JSON reply is stored, not the decoded configs, under
                            // keys ending in keySuffix.
                            UPUtils.saveValue(ConfigManager.context, (String) msg.obj, "configs" + ConfigManager.keySuffix);
                            UPUtils.saveValue(ConfigManager.context, ConfigManager.mode, "mode" + ConfigManager.keySuffix);
                            UPUtils.saveValue(ConfigManager.context, ConfigManager.orValue, "or" + ConfigManager.keySuffix);

                            if (!TextUtils.isEmpty(ConfigManager.seType)) {
                                UPUtils.saveValue(ConfigManager.context, seConfigs, "se_configs" + ConfigManager.seType);
                            }
                            // A result that arrives after the timeout is persisted but not applied
                            // to the current list.
                            if (!ConfigManager.timedOut) {
                                ConfigManager.configList = ConfigManager.sortBy(new JSONArray(configs), "sort");
                                ConfigManager.applySeConfigs(seConfigs);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or Base64 lands here, and nothing is saved.
                    e.printStackTrace();
                }
                if (ConfigManager.timedOut) {
                    return true;
                }
                break;
            default:
                return true;
        }
        // Continues with configList as it stands, so the previous list is kept when the result was
        // unsigned or failed, and after a timeout.
        ConfigManager.start(ConfigManager.context, ConfigManager.configList, ConfigManager.retryCount);
        return true;
    }
}
