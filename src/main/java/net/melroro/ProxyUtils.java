/*
 * Picks a proxy for requests: only when the active network's extra info contains wap does it build
 * an HTTP proxy from the https.proxyHost and https.proxyPort system properties; otherwise it
 * returns null.
 */
package net.melroro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * 代理设置与当前网络状态
 */
public abstract class ProxyUtils {
    public static final CookieManager cookieManager = new CookieManager();

    /**
     * 在 wap 网络下返回系统设置的 HTTPS 代理，否则返回 null
     *
     * @param context {@link android.content.Context}
     * @return 联网代理
     */
    public static Proxy getProxy(Context context) {
        String typeName;
        NetworkInfo network;

        try {
            network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            network = null;
        }

        try {
            // No network or an unavailable one gives "none", Wi-Fi gives "wifi", and anything else
            // gives the lowercased extra info; a null extra info throws and falls back to "none".
            typeName = network == null || !network.isAvailable() ? "none" : network.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : network.getExtraInfo().toLowerCase();
        } catch (Exception e) {
            typeName = "none";
        }

        // So extra info "Some.WAP" becomes "some.wap" and goes on to the proxy lookup.
        if (typeName != null && !typeName.contains("wap")) {
            return null;
        }

        Proxy proxy = null;

        // An empty host or a port that fails to parse leaves proxy null.
        try {
            String host = System.getProperty("https.proxyHost");
            String port = System.getProperty("https.proxyPort");
            if (!TextUtils.isEmpty(host)) {
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, Integer.parseInt(port)));
            }
        } catch (Throwable e) {

        }

        return proxy;
    }
}
