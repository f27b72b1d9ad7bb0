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
        final String origin = this.manager.version;
        final int count = this.manager.state;
        final int size = this.manager.count;
        Bundle bundle = null;
        bundle = this.manager.fetchConfigs(origin);
        final HceServiceManager tmpMgr = this.manager;
        if (!TextUtils.isEmpty(tmpMgr.configVersion)) {
            for (final AppInfo info : tmpMgr.configList) {
                tmpMgr.configMap.put(info.packageName, info);
            }
            JSONArray a = new JSONArray();
            for (Map.Entry entry : tmpMgr.configMap.entrySet()) {
                a.put(((AppInfo) entry.getValue()).json);
            }
            PreferenceUtils.OooO0Oo(tmpMgr.context, tmpMgr.configVersion, "hce_version");
            PreferenceUtils.OooO0Oo(tmpMgr.context, a.toString(), "hce_info");
        }
        if (!TextUtils.isEmpty(tmpMgr.issuer) &&
                tmpMgr.configMap != null && tmpMgr.configMap.size() > 0) {
            for (final Iterator<Map.Entry<String, AppInfo>> iterator
                 = tmpMgr.configMap.entrySet().iterator(); iterator.hasNext();) {
                final Map.Entry<String, AppInfo> entry = iterator.next();
                if (!tmpMgr.issuer.equals(entry.getValue().issuer)) {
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
