/*
 * Fetches configs for the current version and merges appInfoList into appInfoMap by package name.
 * It saves the merged map when reqAppVersion is set, then drops entries whose issuer is not appId.
 * Finally it posts message 2001 with the fetched bundle to the handler.
 */
package hce.service;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public final class CacheSaver implements Runnable {
    public final HceServiceManager manager;

    public CacheSaver(final HceServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Bundle bundle = this.manager.fetchConfigs(this.manager.version);
        final HceServiceManager tmpMgr = this.manager;
        if (!TextUtils.isEmpty(tmpMgr.reqAppVersion)) {
            // A later entry with the same packageName replaces an earlier one, so the map holds
            // one AppInfo per package.
            for (final AppInfo info : tmpMgr.appInfoList) {
                tmpMgr.appInfoMap.put(info.packageName, info);
            }
            // The array is built from the whole map, so it also saves entries that were already
            // cached, not only this list.
            JSONArray a = new JSONArray();
            for (Map.Entry<String, AppInfo> entry : tmpMgr.appInfoMap.entrySet()) {
                a.put(entry.getValue().json);
            }
            PreferenceUtils.saveValue(tmpMgr.context, tmpMgr.reqAppVersion, "hce_version");
            PreferenceUtils.saveValue(tmpMgr.context, a.toString(), "hce_info");
        }
        if (!TextUtils.isEmpty(tmpMgr.appId) &&
                tmpMgr.appInfoMap != null && tmpMgr.appInfoMap.size() > 0) {
            // Pruning runs after saving, so the stored list keeps other issuers. The iterator's
            // own remove avoids a ConcurrentModificationException.
            for (final Iterator<Map.Entry<String, AppInfo>> iterator
                 = tmpMgr.appInfoMap.entrySet().iterator(); iterator.hasNext();) {
                final Map.Entry<String, AppInfo> entry = iterator.next();
                if (!tmpMgr.appId.equals(entry.getValue().issuer)) {
                    iterator.remove();
                }
            }
        }
        if (this.manager.handler != null) {
            final Message message = this.manager.handler.obtainMessage(2001, bundle);
            this.manager.handler.sendMessage(message);
        }
    }
}
