/*
 * Pushes HCE service settings into the HceServiceManager that the hosting activity resolves, then
 * reloads its app data. A positive timeout, a positive retry count and a non-empty endpoint
 * replace the manager's values, while appId and extra are always overwritten. It then empties the
 * shared CardSession channel list, takes the version and app list from stored preferences (with a
 * built-in JSON list as fallback), fills appInfos and starts a CacheSaver thread. When the host
 * resolves no manager, nothing happens. getPayState resolves the SeManager the same way.
 */
package app.nfc.pay.ui;

import android.content.Context;
import android.text.TextUtils;

import app.nfc.card.model.CardSession;
import app.pay.nocard.listeners.ContentHost;

import com.unionpay.mobile.android.utils.PreferenceUtils;
import pay.nfc.engine.HostActivity;

import hce.service.AppInfo;
import hce.service.CacheSaver;
import hce.service.CardInfo;
import hce.service.HceServiceManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import se.lorrarix.callback.SeManager;

public final class HceConfigAction extends ContentHost {
    public static final int DEFAULT_FLAG = 0;

    public HceConfigAction(Context context) {
        super(context);
    }

    @Override
    public final void loadHceConfig(int serviceType, int timeout, String endpoint, String appId, int retryCount, String extra) {
        // The key is the Class toString form, "class " followed by the full class name, so the
        // host must register the manager under that exact string.
        Object instance = ((HostActivity) this.activity).resolveValue(HceServiceManager.class.toString());
        if (instance != null) {
            HceServiceManager manager = (HceServiceManager) instance;
            manager.state = 1;
            manager.serviceType = serviceType;
            if (timeout > DEFAULT_FLAG) {
                manager.timeout = timeout;
            }
            if (!TextUtils.isEmpty(endpoint)) {
                manager.endpoint = endpoint;
            }
            manager.appId = appId;
            manager.extra = extra;
            if (retryCount > 0) {
                manager.retryCount = retryCount;
            }
            // The list is both cleared and nulled, so no holder of the shared reference keeps the
            // old channels.
            List<CardInfo> list = CardSession.channelList;
            if (list != null) {
                list.clear();
                CardSession.channelList = null;
            }
            String versionValue = PreferenceUtils.getValue(manager.context, "hce_version");
            if (!TextUtils.isEmpty(versionValue)) {
                manager.version = versionValue;
            }
            String hceInfo = PreferenceUtils.getValue(manager.context, "hce_info");
            if (TextUtils.isEmpty(hceInfo)) {
                hceInfo = "[{\"package\":\"com.example.bankapp\",\"issuer\":\"64083300\",\"syn_key\":\"SYN_KEY_PLACEHOLDER\",\"pub_key\":\"268576AF6F50DA40196E18D6E059D2A721373638\",\"status\":\"I\",\"priority\":\"1\"}]";
            }
            // A parse failure stops the loop but keeps the entries added so far; an entry with a
            // package name already present replaces the earlier one.
            try {
                JSONArray jSONArray = new JSONArray(hceInfo);
                for (int i = DEFAULT_FLAG; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    AppInfo appInfo = new AppInfo(jSONObject);
                    manager.appInfos.put(appInfo.packageName, appInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Saving runs on its own thread, so this call returns without waiting for it.
            new Thread(new CacheSaver(manager)).start();
        }
    }

    public final SeManager getPayState() {
        Object instance = ((HostActivity) this.activity).resolveValue(SeManager.class.toString());
        if (instance != null) {
            return (SeManager) instance;
        }
        return null;
    }
}
