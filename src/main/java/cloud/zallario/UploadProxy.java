/*
 * Queues log records and file paths in a local cache database and pushes them to a log server
 * through an HTTP sender, with a background handler thread for deferred work. The constructor
 * wires the sender to the cache database (as its callback), the upload client and the event
 * listener, then starts the worker thread and binds a handler to its looper. addFile records a
 * path once, trims the cache to its limit and, in immediate mode, posts a message to that handler.
 * uploadPending drains the cache after reporting any stored error count. stop flags cancellation
 * of a running drain, and release tears everything down and nulls the fields, leaving the instance
 * unusable.
 */
package cloud.zallario;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.stat.device.DeviceUtil;

import analysis.upload.OpusEncoder;
import app.db.DatabaseHelper;
import app.db.JsonRecord;
import app.net.http.HttpLogSender;
import app.net.http.UploadClient;
import app.file.FileUtils;
import app.file.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadProxy {

    /**
     * Log tag shared by every log call here, computed once at class load from DeviceUtil.
     */
    public static String TAG = DeviceUtil.getUserAgent(null);

    public Context context;

    public HttpLogSender config;
    public UploadConfig params;
    public DatabaseHelper cacheDb;

    /**
     * Set by stop and cleared at the start of uploadPending; volatile so a drain running on
     * another thread sees the flag between records.
     */
    public volatile boolean cancelled = false;

    /**
     * Started in the constructor and quit in release; its looper drives the handler that receives
     * the message posted by addFile.
     */
    public HandlerThread workerThread = new HandlerThread("proxy");
    public Handler handler;

    /**
     * DeviceUtil.appContext and HttpLogSender.serverUrl are static, so a second proxy overwrites
     * them for the first. The database name is logId plus an underscore, then dbName when set:
     * logId 7 and dbName "asr" give "7_asr", and an empty dbName gives "7_".
     */
    public UploadProxy(Context context, UploadOptions option, OpusEncoder eventListener) {
        this.context = context;
        config = new HttpLogSender();
        params = option.config;
        config.urlProvider = new UploadClient(params.logId, params.productId);
        DeviceUtil.appContext = this.context;
        HttpLogSender.serverUrl = params.baseUrl;
        config.retryOnError = params.deleteFileOnNetError;
        cacheDb = new DatabaseHelper(context, TextUtils.isEmpty(params.dbName) ? (params.logId + "_") : (params.logId + "_" + params.dbName));
        config.callback = cacheDb;
        config.eventListener = eventListener;
        // The thread must be started before getLooper is called, because HandlerThread only has a
        // looper once it is running.
        workerThread.start();
        handler = new ReleaseHandler(this, workerThread.getLooper());
    }

    /**
     * Holds the proxy's monitor for the whole pass, so two drains of the same proxy never
     * interleave. Returns without sending anything when the device is offline.
     */
    public static void uploadPending(UploadProxy proxy) {
        synchronized (proxy) {
            if (!DeviceUtil.isNetworkConnected()) {
                Logger2.error(TAG, "Network is not connected, return...");
                return;
            }
            // Cleared here so a stop from an earlier drain does not cancel this one; a stop during
            // the loop ends it before the next record.
            proxy.cancelled = false;
            int errorNum = proxy.cacheDb.getErrorCount();
            List<JsonRecord> records = proxy.cacheDb.loadJsonEntries();
            // When earlier uploads failed, a bus message with module cloud_exception and the
            // failure count is sent before any records; logId 12 and 3 errors produce "logId": 12
            // and "num": 3, plus the current time in whole seconds.
            if (errorNum > 0) {
                int logid = proxy.params.logId;
                String msg = "{\n" + "    \"message\": {\n" + "        \"logId\": LOGID,\n" + "        \"module\": \"cloud_exception\",\n" + "        \"num\": NUM\n" + "    },\n" + "    \"time\": TIME,\n" + "    \"project\": \"dui\",\n" + "    \"level\": \"info\",\n" + "    \"tag\": \"upload_error_num\"\n" + "}";
                // The placeholders are replaced verbatim and the numbers go in unquoted, so they
                // stay JSON numbers.
                msg = msg.replace("TIME", String.valueOf(System.currentTimeMillis() / 1000));
                msg = msg.replace("LOGID", String.valueOf(logid));
                msg = msg.replace("NUM", String.valueOf(errorNum));
                proxy.config.sendBusMessage(msg);
            }
            if (records.size() > 0) {
                for (JsonRecord record : records) {
                    if (proxy.cancelled) {
                        return;
                    }
                    // Records of type json are sent as data; any other type is treated as a file
                    // entry whose path comes from getPath.
                    if (record.type.equals("json")) {
                        proxy.config.sendData(record);
                    } else {
                        String dir = record.content;
                        String real = record.getPath();
                        if (!TextUtils.isEmpty(real)) {
                            // Skips entries whose content is already in the sender's in-flight
                            // set, so a file being uploaded is not sent a second time.
                            if (HttpLogSender.sendingIds.contains(dir)) {
                                continue;
                            }
                            File f = FileUtils.toFile(real);
                            // A file entry whose file no longer exists is deleted from the cache
                            // instead of being sent.
                            if (!FileUtils.isFileExists(f)) {
                                proxy.cacheDb.deleteJson(record.id);
                                continue;
                            }
                            record.enabled = true;
                            proxy.config.sendSeed(record);
                        } else {
                            // An entry with no resolvable path ends the whole drain, leaving the
                            // remaining records for a later call.
                            Logger2.error(TAG, "realFilePath null, return...");
                            return;
                        }
                    }
                    // Pauses 50 ms between records on the calling thread while the monitor is
                    // still held.
                    SystemClock.sleep(50);
                }
            }

        }

    }

    /**
     * Adds or overwrites the isCloud key in a JSON object string. Empty or null input, or text
     * that does not parse as a JSON object, is returned unchanged; {"a":1} with true gains
     * "isCloud":true.
     */
    public static String withCloudFlag(String json, boolean isCloud) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject objs = new JSONObject(json);
                objs.put("isCloud", isCloud);
                return objs.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Deduplicates by comparing the path with every cached record's content, so a path is inserted
     * at most once; the scan loads all entries each call. Any exception is printed and swallowed.
     */
    public void addFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            boolean isExist = false;
            List<JsonRecord> records = cacheDb.loadJsonEntries();
            for (JsonRecord record : records) {
                if (filePath.equals(record.content)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                cacheDb.insertJson(filePath, "file");
                // Trimming runs only after a new insert and removes at most one entry per call.
                trimCache();
            }
            // In immediate mode an empty message 0 is posted to the handler on the worker thread;
            // its handling lives in ReleaseHandler.
            if (params.immediately) {
                try {
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Once the cache holds more entries than allowed, drops the first one (and its file, if it is a file entry).
    public final void trimCache() {
        DatabaseHelper helper = cacheDb;
        int maxCacheNums = params.maxCacheNums;
        // Locks the helper itself rather than the proxy, so it coordinates with code synchronizing
        // on the same DatabaseHelper, not with uploadPending.
        synchronized (helper) {
            helper.openDatabase();
            try {
                // Queries every row without ordering; the count decides whether to trim and the
                // first row is the one dropped.
                Cursor cursor = helper.database.query("tab_json", new String[]{"_id", "_str", "_type"}, null, null,
                        null, null, null);
                int count = cursor.getCount();
                // With maxCacheNums 100 and 101 rows, one row is deleted, leaving 100; with 102
                // rows a single call still deletes only one.
                if (count > maxCacheNums) {
                    Logger2.error(DatabaseHelper.TAG, "currentNum = " + count + ", maxCacheNums = " + maxCacheNums);
                    Logger2.error(DatabaseHelper.TAG, "\u8d85\u8fc7\u6700\u5927\u6761\u6570, \u5220\u9664\u7b2c\u4e00\u6761...");
                    cursor.moveToFirst();
                    String id = cursor.getString(cursor.getColumnIndex("_id"));
                    // For file entries the stored string holds a path key naming the file on disk,
                    // and that file is deleted before its row.
                    if (cursor.getString(cursor.getColumnIndex("_type")).equals("file")) {
                        FileUtils.deleteFile(FileUtils.getJsonString("path",
                                cursor.getString(cursor.getColumnIndex("_str"))));
                    }
                    helper.database.delete("tab_json", "_id=?", new String[]{id});
                    helper.onRecordDeleted();
                }
                cursor.close();
            } catch (Exception e) {
                // ignored, the database is closed below
            } finally {
                try {
                    // The database is closed whether or not the query succeeded, and a failure
                    // while closing is ignored.
                    helper.database.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Quits the worker thread first so pending handler messages are dropped, then closes the cache
     * and sender. The finally block nulls every reference even if a step throws, so later calls on
     * this instance fail.
     */
    public void release() {
        try {
            workerThread.quit();
            cacheDb.close();
            config.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            config = null;
            cacheDb = null;
            workerThread = null;
            handler = null;
            params = null;
            context = null;
        }
    }

    /**
     * Fills the message header and body with shared device and product fields, then network type,
     * carrier, IP, OS level and extra msgMap entries, and returns the serialised body. Some keys
     * go to both parts, some to only one, and several are set to null explicitly.
     */
    public String buildCommonParams(AnalysisMessage options) {
        UploadConfig config = params;
        // Integer division yields whole seconds, which are then widened to a double.
        double timestamp = System.currentTimeMillis() / 1000;
        options.putBody("timestamp", timestamp);
        options.putHeader("timestamp", timestamp);
        options.putBody("logId", config.logId);
        options.putHeader("platform", "android");
        options.putBody("platType", "android");
        options.putHeader("project", config.project);
        options.putHeader("productId", config.productId);
        options.putBody("productId", config.productId);
        options.putHeader("deviceId", config.deviceId);
        options.putBody("deviceId", config.deviceId);
        options.putHeader("productVersion", null);
        options.putBody("productVersion", null);
        options.putHeader("duicoreVersion", null);
        options.putHeader("version", config.version);
        options.putHeader("userId", null);
        options.putBody("userId", null);
        options.putBody("SDKVersion", "1.9");
        options.putBody("protVersion", "1.0");
        options.putBody("callerType", config.callerType);
        options.putBody("callerVersion", config.callerVersion);
        String netType;
        // The active network is classified in two steps: first into NETWORK_* names, then mapped
        // to short labels below.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) DeviceUtil.appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = "NETWORK_WIFI";
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // classify by TelephonyManager network subtype
                switch (activeNetworkInfo.getSubtype()) {
                    // Subtype codes are grouped into 2G, 3G and 4G buckets; codes not listed fall
                    // through to the check on the subtype name.
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        netType = "NETWORK_2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        netType = "NETWORK_3G";
                        break;
                    case 13:
                    case 18:
                        netType = "NETWORK_4G";
                        break;
                    default:
                        // Unlisted codes count as 3G only for these three names, compared
                        // case-insensitively; anything else is unknown.
                        String subtypeName = activeNetworkInfo.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA")
                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            netType = "NETWORK_3G";
                        } else {
                            netType = "NETWORK_UNKNOWN";
                        }
                        break;
                }
            } else {
                netType = "NETWORK_UNKNOWN";
            }
        } else {
            netType = "NETWORK_NO";
        }
        // Unknown and no-network both map to an empty label, which leaves out netType and mno
        // below.
        switch (netType) {
            case "NETWORK_WIFI":
                netType = "wifi";
                break;
            case "NETWORK_2G":
                netType = "2g";
                break;
            case "NETWORK_3G":
                netType = "3g";
                break;
            case "NETWORK_4G":
                netType = "4g";
                break;
            default:
                netType = "";
                break;
        }

        if (!TextUtils.isEmpty(netType)) {
            options.putBody("netType", netType);
            // The carrier name is added only for cellular labels; mno stays null when no
            // TelephonyManager is available.
            if (!netType.equals("wifi")) {
                String mno = null;
                TelephonyManager telephonyMgr = (TelephonyManager) DeviceUtil.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyMgr != null) {
                    mno = telephonyMgr.getNetworkOperatorName();
                }
                options.putBody("mno", mno);
            }
        }

        String tempIp = null;
        try {
            // Takes the first non-loopback address without a colon on the first up interface that
            // has one, so an IPv4 form is accepted and IPv6 forms are skipped. clientIP stays null
            // if none is found or enumeration fails.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!(networkInterface.isUp())) {
                    continue;
                }
                Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        String hostIp = addr.getHostAddress();
                        boolean isIPV4 = hostIp.indexOf(':') < 0;
                        if (isIPV4) {
                            tempIp = hostIp;
                            break;
                        }
                    }
                }
                if (tempIp != null) {
                    break;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        options.putBody("clientIP", tempIp);
        options.putBody("platVersion", "" + Build.VERSION.SDK_INT);
        // Extra entries are copied into the body after all fixed fields.
        Map<String, Object> msgMap = config.msgMap;
        Iterator<Map.Entry<String, Object>> iter = msgMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String keyString = entry.getKey();
            Object variableValue = entry.getValue();
            options.putBody(keyString, variableValue);
        }
        return options.body.toString();
    }

    /**
     * Sets the cancel flag that uploadPending checks before each record, then stops the sender;
     * exceptions are printed, not rethrown.
     */
    public void stop() {
        try {
            cancelled = true;
            config.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
