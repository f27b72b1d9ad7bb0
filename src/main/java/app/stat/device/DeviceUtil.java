/*
 * Static helpers, with most results cached in public static fields, for collecting device facts
 * (root marker files, network state, MAC address, CPU data, SIM operator, app version, process
 * name), reading files and assets, decoding data and adjusting bitmaps and views. Many getters
 * return a cached field when it holds a usable value and only query the system otherwise. A field
 * left null or blank is queried again on the next call. The stat-service entry points check the
 * enabled flag on Config2 and pass work as tasks to the executor held by Bootstrapper. Several
 * catch blocks read logger.enabled directly, so getLogger must have run before any of them can
 * fail.
 */
package app.stat.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import app.core.support.Utils2;
import app.event.store.Bootstrapper;
import app.event.store.Config2;
import app.event.store.LaunchTask;
import app.event.store.StartServiceTask;
import app.event.store.event.CustomEvent;
import app.file.Logger2;

import app.ui.view.ViewIdHolder;

/**
 * Abstract only so it is never instantiated; every member is static, and the cached fields are
 * shared by all callers in the process.
 */
public abstract class DeviceUtil {
    /**
     * Three-state cache for isRooted: -1 means not yet checked, 1 means a su binary was found, 0
     * means none was found.
     */
    public static int rootStatus = -1;
    public static int cachedCount = 0;
    public static String cachedSessionId = "";
    public static long cachedStatDate = -1;
    public static String cachedVersionName = "";
    public static int cachedStatus = -1;
    /**
     * Read without a null check by isNetworkConnected, so it must be set before that method is
     * called.
     */
    public static Context appContext = null;
    public static int cachedJailbreakFlag = -1;
    public static long cachedDayMillis = -1;
    public static String appVersion = "";
    public static String simOperator = null;
    public static DisplayMetrics displayMetrics;
    public static Random random = null;
    public static String deviceId = null;
    /**
     * Created lazily and disabled by getLogger; the catch blocks that test logger.enabled depend
     * on that call having happened first.
     */
    public static TagLogger logger = null;
    public static String macAddress = null;
    public static String cachedAppVersionCode = null;
    public static volatile int cachedCpuCount = -1;
    public static String processName = null;
    public static String cachedSdCardInfo = null;

    /**
     * Returns the fixed prefix alone for null or empty input, otherwise the prefix, a hyphen and
     * the given text.
     */
    public static String getUserAgent(String userAgent) {
        if (TextUtils.isEmpty(userAgent)) {
            return "AI-Gourd";
        } else {
            return "AI-Gourd-" + userAgent;
        }
    }

    /**
     * The probe runs only while rootStatus is -1; after that the cached answer is returned without
     * touching the file system.
     */
    public static boolean isRooted() {
        if (rootStatus == 1) {
            return true;
        } else if (rootStatus == 0) {
            return false;
        } else {
            try {
                // A su file in any of these directories counts as root; the first hit stops the
                // scan and caches 1.
                String[] paths = new String[]{"/bin/", "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};

                for (int i = 0; i < paths.length; ++i) {
                    String suPath = paths[i];
                    File suExist = new File(suPath + "su");
                    if (suExist.exists()) {
                        rootStatus = 1;
                        return true;
                    }
                }
            } catch (Exception e) {
            }

            // Reached when no path matched or the probe threw; both cases are cached as not
            // rooted, so the check never retries.
            rootStatus = 0;
            return false;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Synchronized so concurrent first calls cannot each produce a different id; a blank cached
     * value is treated as missing.
     */
    public static synchronized String getDeviceIdOrRandom(Context context) {
        if (deviceId != null && deviceId.trim().length() != 0) {
            return deviceId;
        } else {
            deviceId = JsonUtil.getFallbackId(context);
            if (deviceId == null || deviceId.trim().length() == 0) {
                // nextInt with this bound yields 0 to 2147483646, so the fallback id is always a
                // non-negative decimal string.
                deviceId = Integer.toString(getRandom().nextInt(2147483647));
            }

            return deviceId;
        }
    }

    /**
     * Lazily creates one shared Random under the class lock, so every caller draws from the same
     * generator.
     */
    public static Random getRandom() {
        synchronized (DeviceUtil.class) {
            if (random == null) {
                random = new Random();
            }

            return random;
        }
    }

    /**
     * Reads only the first line of /proc/cpuinfo, splits it on whitespace and joins the tokens
     * from the third one onward, each followed by a space. Only an IOException is caught; an
     * unreadable file gives "".
     */
    public static String getCpuInfo() {
        String[] cpuInfo = new String[]{"", ""};
        String[] fields = null;

        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader reader = new BufferedReader(fr, 8192);
            String line = reader.readLine();
            fields = line.split("\\s+");

            for(int i = 2; i < fields.length; ++i) {
                cpuInfo[0] += fields[i] + " ";
            }
            reader.close();
        } catch (IOException e) {
        }

        return cpuInfo[0];
    }

    /**
     * Never throws: on any failure it logs and returns "", so an empty result can mean either an
     * empty file or an error.
     */
    public static String readFileAsString(String fileName) {
        String fileContent = "";

        try (FileReader reader = new FileReader(fileName)) {
            fileContent = readReaderToString(reader);
        } catch (Exception e) {
            Logger2.error("DeviceUtil","loadFileAsString: " + e.toString());
        }
        return fileContent;
    }

    /**
     * DES in CBC mode with PKCS5 padding; the key is Base64 text, and DESKeySpec uses the first 8
     * decoded bytes.
     */
    public static byte[] desDecrypt(byte[] src, String key) throws Exception {
        byte[] keyByte = Base64.decode(key, Base64.DEFAULT);
        DESKeySpec desKeySpec = new DESKeySpec(keyByte);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Bytes past the end of a short key string stay zero, so the IV is always 8 bytes long.
        byte[] iv = new byte[8];

        // The IV is taken from the leading bytes of the key string
        for(int i = 0; i < iv.length && i < key.getBytes().length; ++i) {
            iv[i] = key.getBytes()[i];
        }

        IvParameterSpec ivParam = new IvParameterSpec(iv);
        // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or bad padding makes doFinal throw to the
        // caller.
        cipher.init(2, secretKey, ivParam);
        return cipher.doFinal(src);
    }

    /**
     * Returns the largest power of two whose division keeps both halved dimensions at or above the
     * requested size; a zero request on either axis means no scaling, so 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth != 0 && reqHeight != 0) {
            int height = options.outHeight;
            int width = options.outWidth;
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;

                // Example: 4000x3000 with request 1000x750 gives halves 2000x1500; at 1 both fit,
                // so 2; at 2 they are 1000 and 750, still fit, so 4; at 4, 375 is below 750 and
                // the loop stops, returning 4.
                for(int halfWidth = width / 2; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
                    ;
                }
            }

            return inSampleSize;
        } else {
            return inSampleSize;
        }
    }

    /**
     * Synchronized lazy lookup; an empty result is stored as "", which counts as blank, so the
     * lookup runs again on the next call.
     */
    public static synchronized String getWifiMacAddress(Context context) {
        if (macAddress == null || macAddress.trim().length() == 0) {
            // Without the wifi-state permission the lookup is skipped and "" is returned.
            if (JsonUtil.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                try {
                    WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                    macAddress = wifiManager != null ? wifiManager.getConnectionInfo().getMacAddress() : "";
                } catch (Exception e) {
                    macAddress = "";
                }
            } else {
                macAddress = "";
            }
        }

        return macAddress;
    }

    /**
     * Unlike getWifiMacAddress this does not cache; it starts from the default "02:00:00:00:00:00"
     * and replaces it only when a non-empty address is found.
     */
    public static String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
        int sdkInt = Build.VERSION.SDK_INT;
        String mac = "02:00:00:00:00:00";
        String found = "";
        String address = null;
        // Below API 24 the WifiInfo address is tried first; from API 24 on, only the network
        // interfaces are enumerated.
        if (sdkInt < 24) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getMacAddress())) {
                address = connectionInfo.getMacAddress().trim();
            }
            if (TextUtils.isEmpty(address) || TextUtils.equals(address, "02:00:00:00:00:00")) {
                // Fall back to reading the wlan0 address, then the eth0 address
                try {
                    // Only the first line printed by the cat process is kept, trimmed.
                    Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                    LineNumberReader reader = new LineNumberReader(new InputStreamReader(process.getInputStream()));
                    String line = reader.readLine();
                    if (line != null) {
                        found = line.trim();
                    }
                } catch (Exception e) {
                    Logger2.error("DeviceUtil", "getMacByCat: " + e.toString());
                }
                if (TextUtils.isEmpty(found)) {
                    try {
                        // Keeps the first 17 characters in upper case, the length of six two-digit
                        // hex groups with five colons; a shorter file throws and leaves address
                        // empty, so the default remains.
                        address = readFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
                    } catch (Exception e) {
                        e.printStackTrace();
                        address = found;
                    }
                } else {
                    address = found;
                }
            }
        } else {
            Enumeration<NetworkInterface> interfaces;
            try {
                interfaces = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException e) {
                e.printStackTrace();
                interfaces = null;
            }
            if (interfaces != null) {
                // Reset to null so that when no eth0 or wlan0 interface exists, address stays
                // empty and the default is returned.
                found = null;
                // The first eth0 or wlan0 interface decides the result
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaces.nextElement();
                    try {
                        if (!networkInterface.getName().equals("eth0") && !networkInterface.getName().equals("wlan0")) {
                            continue;
                        }
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        if (hardwareAddress != null && hardwareAddress.length != 0) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < hardwareAddress.length; i++) {
                                // For a byte argument, %X adds 256 to negative values, so each
                                // octet prints as exactly two hex digits, for example -1 as FF.
                                builder.append(String.format("%02X:", hardwareAddress[i]));
                            }
                            if (builder.length() > 0) {
                                // Drops the colon left after the last octet.
                                builder.deleteCharAt(builder.length() - 1);
                            }
                            found = builder.toString();
                        }
                        // Stops at the first matching interface even when it has no hardware
                        // address, so a later wlan0 is not tried after an empty eth0.
                        break;
                    } catch (SocketException e) {
                        e.printStackTrace();
                    }
                }
            }
            address = found;
        }
        if (!TextUtils.isEmpty(address)) {
            mac = address;
        }
        Logger2.info("DeviceUtil", "mac address: ".concat(String.valueOf(mac)));
        return mac;
    }

    /**
     * Returns a size fitted to the limits; a zero limit means no limit on that axis, and both zero
     * returns height unchanged.
     */
    public static int computeScaledSize(int minSize, int maxSize, int height, int width) {
        if (minSize == 0 && maxSize == 0) {
            return height;
        } else if (minSize == 0) {
            // Scales height by maxSize over width: height 200, width 400, maxSize 100 gives 50.
            return (int)((double)height * ((double)maxSize / (double)width));
        } else if (maxSize == 0) {
            return minSize;
        } else {
            double ratio = (double)width / (double)height;
            // Example: minSize 100, maxSize 150, height 200, width 400 gives ratio 2; 100 times 2
            // is 200, which exceeds 150, so it returns 150 / 2 = 75.
            return (double)minSize * ratio > (double)maxSize ? (int)((double)maxSize / ratio) : minSize;
        }
    }

    public static int dipToPx(Context context, float dip) {
        // Casting truncates, so 10 dip at density 1.5 gives 15 and 1 dip at 0.75 gives 0.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * The mirrored copy has the same size as the source, so src and dst cover the same area and it
     * is drawn 1:1 into a new ARGB_8888 bitmap.
     */
    public static Bitmap flipHorizontal(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        matrix.postScale(-1.0F, 1.0F);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(bmp, src, dst, null);
        return result;
    }

    // Turns "a.b.c" into a comparable number; anything else yields 0
    public static long parseVersion(String versionCode) {
        long version = 0;
        if (versionCode != null) {
            String[] strArr = versionCode.split("\\.");
            if (strArr.length != 3) {
                return 0;
            }

            try {
                for(int i = 0; i < strArr.length; ++i) {
                    // Each part is added and the total multiplied by 100: "2.0.4" gives 200, then
                    // 20000, then 2000400; a non-numeric part gives 0.
                    version = (version + Long.valueOf(strArr[i])) * 100;
                }
            } catch (NumberFormatException e) {
                version = 0;
            }
        }

        return version;
    }

    public static String readReaderToString(Reader reader) {
        StringBuilder builder = new StringBuilder();
        char[] chars = new char[4096];

        try {
            // Appends 4096-char chunks until read returns -1; if reading fails partway, the text
            // read so far is still returned.
            for(int count = reader.read(chars); count >= 0; count = reader.read(chars)) {
                builder.append(chars, 0, count);
            }
        } catch (Exception e) {
            Logger2.error("DeviceUtil", "loadReaderAsString: " + e.toString());
        }

        return builder.toString();
    }

    /**
     * Returns true only when the service is enabled, a context is given and the version check
     * passes; a null context or a failed check also turns the service off through
     * Config2.setEnabled(false).
     */
    public static boolean startStatService(Context context, String appKey, String mtaSdkVersion) {
        ExecutorHolder holder  = Bootstrapper.executorHolder;
        boolean ret = false;

        try {
            if (!Config2.enabled) {
                Bootstrapper.errorLogger.printWarn("MTA StatService is disable.");
            } else if (context == null) {
                Bootstrapper.errorLogger.printWarn("Context or mtaSdkVersion in StatService.startStatService() is null, please check it!");
                Config2.setEnabled(false);
            } else if (parseVersion("2.0.4") >= parseVersion(mtaSdkVersion)) {
                String accountKey = Config2.loadAppKey();
                if (accountKey == null || accountKey.length() == 0) {
                    // With no stored key, accountId is set to "-" before a new key is stored.
                    Config2.accountId = "-";
                }

                if (appKey != null) {
                    Config2.storeAppKey(context, appKey);
                }

                // The start task is queued only when an account is found, yet the method still
                // reports true when none is.
                if (Bootstrapper.findAccount(context) != null) {
                    holder.executor.execute(new StartServiceTask(context, null));
                }
                ret = true;
            } else {
                String errMsg = "MTA SDK version conflicted, current: 2.0.4,required: " + mtaSdkVersion;
                errMsg = errMsg + ". please delete the current SDK and download the latest one. official website: http://mta.qq.com/ or http://mta.oa.com/";
                Bootstrapper.errorLogger.printWarn(errMsg);
                Config2.setEnabled(false);
            }
        } catch (Throwable e) {
            if (Bootstrapper.errorLogger.enabled) {
                TagLogger debugLogger = Config2.debugLogger;
            }
        }

        return ret;
    }

    /**
     * Does nothing while the service is disabled; otherwise it either queues a task or logs one
     * warning.
     */
    public static void trackCustomEvent(Context context, String eventId, Properties properties) {
        ExecutorHolder holder = Bootstrapper.executorHolder;
        if (Config2.enabled) {
            // This local shadows the static appContext field; only the context derived from the
            // argument is used here.
            Context appContext = Bootstrapper.getAppContext(context);
            String errMsg;
            if (appContext == null) {
                errMsg = "The Context of StatService.trackCustomEvent() can not be null!";
            } else if (eventId != null && eventId.length() != 0) {
                CustomEvent event = new CustomEvent(eventId, null, properties);
                if (Bootstrapper.findAccount(appContext) != null) {
                    // The event is queued only when an account is found; either way the method
                    // returns early, so no warning is logged.
                    holder.executor.execute(new LaunchTask(appContext, null, event));
                }
                return;
            } else {
                errMsg = "The event_id of StatService.trackCustomEvent() can not be null or empty.";
            }
            Bootstrapper.errorLogger.printWarn(errMsg);
        }
    }

    /**
     * Loads the whole asset into memory first; any read failure leaves data null and returns false
     * without creating the destination file.
     */
    public static boolean writeAssetToFile(Context context, String assetFile, String destFile) {
        byte[] data = null;
        InputStream input = null;

        try {
            input = context.getAssets().open(assetFile);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            // Reads at most 100 bytes per call although the buffer holds 1024; the loop ends on 0
            // or -1.
            for (int length = input.read(buffer, 0, 100); length > 0; length = input.read(buffer, 0, 100)) {
                output.write(buffer, 0, length);
            }

            byte[] bytes = output.toByteArray();
            output.close();
            data = bytes;
        } catch (Throwable e) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }

        }

        if (data == null) {
            return false;
        } else {
            // Holds the Utils2 class lock so this write cannot overlap other code that writes
            // while holding the same lock.
            synchronized (Utils2.class) {
                return Utils2.writeFile(new File(destFile), data);
            }
        }
    }

    /**
     * Any failure, including a checked IOException from corrupt input, reaches the caller through
     * sneakyThrow without a throws clause.
     */
    public static byte[] gunzip(byte[] gzippedData) {
        try {
            ByteArrayInputStream input = new ByteArrayInputStream(gzippedData);
            GZIPInputStream gis = new GZIPInputStream(input);
            byte[] data = new byte[4096];
            // The output buffer starts at twice the compressed size and grows as needed.
            ByteArrayOutputStream output = new ByteArrayOutputStream(gzippedData.length * 2);

            for (int count = gis.read(data); count != -1; count = gis.read(data)) {
                output.write(data, 0, count);
            }

            byte[] result = output.toByteArray();
            input.close();
            gis.close();
            output.close();
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * A null versionName returns "" but leaves appVersion null, so the package lookup runs again
     * on the next call.
     */
    public static String getAppVersion(Context context) {
        if (isNotBlank(appVersion)) {
            return appVersion;
        } else {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
                if (appVersion == null) {
                    return "";
                }
            } catch (Throwable e) {
                if (logger.enabled) {
                    TagLogger debugLogger = Config2.debugLogger;
                }
            }

            return appVersion;
        }
    }

    /**
     * A null or empty versionName returns "unknown" while the cache holds the blank value, so
     * later calls query again.
     */
    public static String getVersionName(Context context) {
        if (isNotBlank(cachedVersionName)) {
            return cachedVersionName;
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            cachedVersionName = versionName;
            if (versionName == null || versionName.length() == 0) {
                return "unknown";
            }
        } catch (Throwable e) {
            if (logger.enabled) {
                TagLogger debugLogger = Config2.debugLogger;
            }
        }
        return cachedVersionName;
    }

    public static boolean isNotBlank(String aString) {
        return aString != null && aString.trim().length() != 0;
    }

    /**
     * Caches any non-null operator, including an empty string; while permission is missing the
     * field stays null and the lookup repeats.
     */
    public static String getSimOperator(Context context) {
        if (simOperator != null) {
            return simOperator;
        } else {
            try {
                if (JsonUtil.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    // Checks the permission a second time through PackageManager; 0 is
                    // PERMISSION_GRANTED.
                    if (context.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName()) == 0) {
                        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                        if (telephonyManager != null) {
                            simOperator = telephonyManager.getSimOperator();
                        }
                    }
                } else if (logger.enabled) {
                    logger.printWarn("Could not get permission of android.permission.READ_PHONE_STATE");
                }
            } catch (Throwable e) {
                if (logger.enabled) {
                    TagLogger debugLogger = Config2.debugLogger;
                }
            }

            return simOperator;
        }
    }

    /**
     * Synchronized lazy creation; the logger starts disabled, so warnings guarded by
     * logger.enabled stay silent until something enables it.
     */
    public static synchronized TagLogger getLogger() {
        if (logger == null) {
            logger = new TagLogger("MtaSDK");
            logger.enabled = false;
        }

        return logger;
    }

    /**
     * True when the first collection is null or empty or any extra one is; with no extras it only
     * tests the first.
     */
    public static boolean isAnyEmpty(Collection list, Collection... others) {
        if (list != null && !list.isEmpty()) {
            for(int i = 0; i < others.length; ++i) {
                Collection c = others[i];
                if (c == null || c.isEmpty()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * True when list is non-empty and index is below its size.
     */
    public static boolean hasIndex(int index, Collection list) {
        return !isAnyEmpty(list) && index < list.size();
    }

    /**
     * Restores each view to a plain visible state: full opacity, pivot at the measured center, and
     * no translation, scale or rotation.
     */
    public static void resetViews(List<? extends View> views) {
        if (views != null) {
            Iterator<? extends View> iterator = views.iterator();

            while(iterator.hasNext()) {
                View view = iterator.next();
                view.setVisibility(View.VISIBLE);
                AtomicInteger idCounter = ViewIdHolder.idCounter;
                view.setAlpha(1.0F);
                view.setPivotX(0.5F * (float)view.getMeasuredWidth());
                view.setPivotY(0.5F * (float)view.getMeasuredHeight());
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
                view.setRotationX(0.0F);
                view.setRotationY(0.0F);
                view.setRotation(0.0F);
            }
        }

    }

    /**
     * ColorStateList picks the first state set a view matches: pressed+enabled and enabled+focused
     * get pressed, enabled alone gets normal, focused gets pressed, window_focused gets normal,
     * and the empty last set matches any remaining state.
     */
    public static ColorStateList createColorStateList(int normal, int pressed) {
        int[] colors = new int[]{pressed, pressed, normal, pressed, normal, normal};
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, new int[]{android.R.attr.state_enabled}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_window_focused}, new int[0]};
        return new ColorStateList(states, colors);
    }

    public static int dpToPixels(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5, truncated to
        // 15.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Runs cat on the sysfs minimum-frequency file and multiplies the parsed number by 1000; any
     * failure or empty output gives 0.
     */
    public static int getMinCpuFreq() {
        int result = 0;
        String cpuinfo_min_freq = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq";

        try {
            String[] command = new String[]{"/system/bin/cat", cpuinfo_min_freq};
            ProcessBuilder pb = new ProcessBuilder(command);
            Process process = pb.start();
            InputStream in = process.getInputStream();

            String content = "";
            byte[] re = new byte[24];
            // Reads in 24-byte chunks and converts the whole buffer each time; trim later strips
            // the trailing whitespace and NUL characters.
            while (in.read(re) != -1) {
                content = content + new String(re);
            }

            in.close();
            content = content.trim();
            if (content.length() > 0) {
                result = Integer.valueOf(content);
            }
        } catch (Throwable e) {
            if (logger.enabled) {
                TagLogger debugLogger = Config2.debugLogger;
            }

            result = 0;
        }

        return result * 1000;
    }

    /**
     * Same as getMinCpuFreq for the maximum-frequency file; empty output or an Exception gives 0.
     */
    public static int getMaxCpuFreq() {
        int result = -1;
        String cpuinfo_max_freq = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

        try {
            String[] command = new String[]{"/system/bin/cat", cpuinfo_max_freq};
            ProcessBuilder pb = new ProcessBuilder(command);
            Process process = pb.start();
            InputStream in = process.getInputStream();

            String content = "";
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                content = content + new String(re);
            }

            in.close();
            content = content.trim();
            if (content.length() > 0) {
                result = Integer.valueOf(content);
            } else {
                result = 0;
            }
        } catch (Exception e) {
            if (logger.enabled) {
                TagLogger debugLogger = Config2.debugLogger;
            }

            result = 0;
        }

        return result * 1000;
    }

    public static String getDateStringOffset(int offset) {
        Calendar cal = Calendar.getInstance();
        // roll moves the day of year without changing larger fields, so the year stays the same
        // even when the offset crosses a year end.
        cal.roll(Calendar.DAY_OF_YEAR, offset);
        return (new SimpleDateFormat("yyyyMMdd")).format(cal.getTime());
    }

    /**
     * Takes local midnight at the start of today and adds 24 hours; if the calendar throws, it
     * falls back to now plus 24 hours.
     */
    public static long getTomorrowMillis() {
        long result = 0L;

        try {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            result = cal.getTimeInMillis();
            result += 86400000L;
        } catch (Throwable e) {
            if (logger.enabled) {
                TagLogger debugLogger = Config2.debugLogger;
            }

            result = System.currentTimeMillis() + 86400000L;
        }

        return result;
    }

    /**
     * Matches this process's pid against the running app processes and caches the name; no match
     * or any error returns null, and the lookup runs again next time.
     */
    public static String getProcessName(Context context) {
        try {
            if (processName != null) {
                return processName;
            }

            int myPid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService("activity");
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = mActivityManager.getRunningAppProcesses().iterator();

            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                if (appProcess.pid == myPid) {
                    processName = appProcess.processName;
                    break;
                }
            }
        } catch (Throwable e) {
        }

        return processName;
    }
}
