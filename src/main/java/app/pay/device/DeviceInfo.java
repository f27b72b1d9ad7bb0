/*
 * Reads the phone's IMEI, the SIM's IMSI and the Wi-Fi MAC address once per process through
 * getInstance. It pads or cuts both identifiers to 15 characters and falls back to zero-filled
 * defaults when a value is missing. A separate static helper maps the active connection to a
 * NetworkType.
 */
package app.pay.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 读取设备的信息.
 **/

public class DeviceInfo {

    /** 单例 */
    public static DeviceInfo instance;

    /** 存储卡（sim卡）的imsi */
    public String imsi;
    /** 手机的imei */
    public String imei;
    /** 手机的macAddress */
    public String macAddress;


    /**
     * All lookups share one try block, so a failure at any step leaves the later fields unset, but
     * the finally block still gives macAddress a zero default.
     */
    public DeviceInfo(Context context) {
        TelephonyManager tm;
        WifiInfo info;
        try {
            tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            setImei(tm.getDeviceId());//为了统一格式
            setImsi(tm.getSubscriberId());
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
            info = wifi.getConnectionInfo();
            macAddress = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "00:00:00:00:00:00";
            }

        }
    }

    /**
     * The instance is built on the first call only; later calls ignore their context and return
     * the values cached then.
     */
    public static DeviceInfo getInstance(Context context) {
        if (null == instance) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * 联网方式
     *
     * @param context context
     * @return 联网方式
     */
    public static NetworkType getNetworkType(Context context) {
        // NONE is returned when there is no active network, when the network is neither mobile nor
        // Wi-Fi, or when the lookup throws.
        NetworkType type = NetworkType.NONE;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo networkinfo = cm.getActiveNetworkInfo();


            if ((null != networkinfo) && (ConnectivityManager.TYPE_MOBILE == networkinfo.getType())) {
                int subType = networkinfo.getSubtype();

                // On mobile, the first NetworkType whose subtypeCode equals the radio subtype
                // wins; if none matches, type stays NONE.
                for (NetworkType t : NetworkType.values()) {
                    if (subType == t.subtypeCode) {
                        type = t;
                        break;
                    }
                }
            } else if ((null != networkinfo) && (ConnectivityManager.TYPE_WIFI == networkinfo.getType())) {
                type = NetworkType.WIFI;
            }
        } catch (Exception e) {
        }

        return type;
    }

    public String getImsi() {
        // A null or empty IMSI is replaced by 15 zeros and stored, so later reads also see that
        // default.
        if (TextUtils.isEmpty(imsi)) {
            imsi = "000000000000000";
        }
        return imsi;
    }

    /**
     * 将imsi补齐并截取为15位
     *
     * @param imsi sim卡imsi
     */
    public void setImsi(String imsi) {
        // Pads with zeros, then keeps the first 15 characters: "46000123" becomes
        // "460001230000000", and a longer value keeps its first 15. Null stays null.
        if (imsi != null) {
            imsi = imsi + "000000000000000";
            imsi = imsi.substring(0, 15);
        }
        this.imsi = imsi;
    }


    public void setImei(String result) {
        if (result != null) { // 确保符合长度
            // Each byte outside '0'–'9' becomes '0' before padding, so "35-12ab" yields
            // "350120000000000".
            byte[] b = result.getBytes();
            for (int i = 0; i < b.length; i++) {
                if (b[i] < '0' || b[i] > '9') {
                    b[i] = '0';
                }
            }
            result = new String(b) + "000000000000000";
            result = result.substring(0, 15);
        }
        this.imei = result;
    }

    public String getImei() {
        // Like getImsi, a null or empty IMEI is replaced by 15 zeros and cached.
        if (TextUtils.isEmpty(imei)) {
            imei = "000000000000000";
        }
        return imei;
    }
}
