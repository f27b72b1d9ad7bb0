/*
 * Obtains a cellular network with internet capability through the Android connectivity service and
 * hands it to a listener, plus two static parsing helpers. One shared instance caches the last
 * network from its callback together with a lost flag; requestNetwork reuses that network while it
 * is still reported available and otherwise replaces any earlier callback with a fresh request.
 * release unregisters the callback and drops the cached network, and a later requestNetwork starts
 * over.
 */
package com.mobile.auth.network;

import com.dravavio.comm.util.LogUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkHelper {

    /**
     * Static and public, so it is shared by all callers and set by the single constructor run.
     */
    public static ConnectivityManager connectivityManager;
    private static NetworkHelper instance;
    private NetworkCallback networkCallback;
    private Network network;

    private NetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private boolean lost;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static NetworkHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkHelper.class) {
                if (instance == null) {
                    instance = new NetworkHelper(context);
                }
            }
        }
        return instance;
    }

    public void requestNetwork(NetworkReadyListener listener) {
        if (network != null && !lost) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isAvailable()) {
                // 已经连接上了
                listener.onNetworkAvailable(network);
                return;
            }
        }
        // Unregistering first means an earlier request's callback stops delivering to its listener
        // before a new one is registered.
        if (networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
                networkCallback = null;
            }
            LogUtil.log("HttpUtils", "clear: ");
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        networkCallback = new NetworkCallback() {
            @Override
            public void onAvailable(Network networkCur) {
                // Cached so a later requestNetwork call can return this network without a new
                // request while lost stays false.
                network = networkCur;
                listener.onNetworkAvailable(networkCur);
                lost = false;
            }

            @Override
            public void onLost(Network network) {
                // Only the flag changes; the cached network is kept but no longer reused.
                lost = true;
            }
        };
        connectivityManager.requestNetwork(request, networkCallback);
    }

    public void release() {
        try {
            if (connectivityManager != null && networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
                network = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String extractHost(String url) {
        int beginIndex = url.indexOf("://");
        if (beginIndex > 0) {
            url = url.substring(beginIndex + 3);
        }
        int endIndex = url.indexOf(':');
        if (endIndex >= 0) {
            url = url.substring(0, endIndex);
        }
        endIndex = url.indexOf('/');
        if (endIndex >= 0) {
            url = url.substring(0, endIndex);
        }
        endIndex = url.indexOf('?');
        if (endIndex >= 0) {
            url = url.substring(0, endIndex);
        }
        return url;
    }

    /**
     * 将一个IPv4地址（例如"114.114.114.114"）按小端字节序转换为一个整数，如果地址无法解析则返回-1。
     */
    public static int ipv4ToInt(String ip) {
        InetAddress inetAddress = null;
        try {
            inetAddress = InetAddress.getByName(ip);
        } catch (UnknownHostException e) {
            return -1;
        }

        byte[] addrBytes;
        int addr;
        addrBytes = inetAddress.getAddress();
        addr = ((addrBytes[3] & 0xff) << 24)
                | ((addrBytes[2] & 0xff) << 16)
                | ((addrBytes[1] & 0xff) << 8)
                | (addrBytes[0] & 0xff);
        return addr;
    }

    public interface NetworkReadyListener {
        void onNetworkAvailable(Network network);
    }
}
