/*
 * Gathers a snapshot of device, app and hardware facts when constructed, then writes them into
 * event JSON. The constructor reads build fields, locale, screen metrics, root status, external
 * and internal storage, sensors, CPU, memory and the home launcher, and stores each in a public
 * field. Several costly probes keep their result in static DeviceUtil fields, so later instances
 * reuse it instead of probing again. fillJson copies these fields plus some live values into a
 * JSONObject. It writes a regular-event set when no thread is given and an error-event set when
 * one is.
 */
package app.stat.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.event.store.Config2;
import app.event.store.DeviceInfoProvider;
import app.event.store.EventStore;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public int sdkVersion = 0;
    public String model = null;
    public String manufacturer = null;
    public String language = null;
    public String timeZoneId = null;
    public String operator = null;
    public int jailbreakFlag = 0;
    public String appVersion = null;
    public String channel = null;
    public DisplayMetrics displayMetrics = null;
    /**
     * Free and total external storage as "free/total", e.g. "1024/4096"; null when it could not be
     * read.
     */
    public String sdCardInfo = null;
    public String appPackageName = null;
    public String launcherPackage = null;

    public Context context = null;

    /**
     * Comma-separated sensor type numbers; stays null below API level 14.
     */
    public String sensorTypes = null;
    public String cpuInfo = null;
    /**
     * Available and total RAM as "free/total" in units of 1,000,000 bytes; error events send only
     * the part before the slash.
     */
    public String ramInfo = null;
    /**
     * Same "free/total" format, for the data partition.
     */
    public String romInfo = null;

    public DeviceInfo(Context context, StatBase base) {

        this.sdkVersion = Build.VERSION.SDK_INT;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        this.language = Locale.getDefault().getLanguage();


        // Only the application context is kept, so this object, which EventCollector holds
        // statically, never retains an activity.
        this.context = context.getApplicationContext();


        // Screen metrics are measured once and shared through DeviceUtil; later instances point at
        // the same DisplayMetrics object.
        if (DeviceUtil.displayMetrics == null) {
            DeviceUtil.displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) this.context.getApplicationContext().getSystemService(
                    Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(DeviceUtil.displayMetrics);
        }
        this.displayMetrics = DeviceUtil.displayMetrics;
        this.appVersion = DeviceUtil.getAppVersion(this.context);
        this.channel = Config2.getChannel();
        this.operator = DeviceUtil.getSimOperator(this.context);
        this.timeZoneId = TimeZone.getDefault().getID();

        // -1 means the root check has not run yet. It runs at most once per process and leaves 1
        // when rooted, else 0, including when the check throws.
        if (DeviceUtil.cachedJailbreakFlag == -1) {
            try {
                if (DeviceUtil.isRooted()) {
                    DeviceUtil.cachedJailbreakFlag = 1;
                }
            } catch (Throwable e) {
                if (DeviceUtil.logger.enabled) {
                    TagLogger output = Config2.logger;
                }
            }

            if (DeviceUtil.cachedJailbreakFlag == -1) {
                DeviceUtil.cachedJailbreakFlag = 0;
            }
        }

        this.jailbreakFlag = DeviceUtil.cachedJailbreakFlag;

        Context context1 = this.context;

        String sDCard = null;

        // external storage as "free/total" in MB, cached after the first lookup
        if (DeviceUtil.isNotBlank(DeviceUtil.cachedSdCardInfo)) {
            sDCard = DeviceUtil.cachedSdCardInfo;
        } else {
            try {
                // Without the permission nothing is cached, so each new instance tries again and
                // sdCardInfo stays null until one succeeds.
                if (JsonUtil.checkPermission(context1, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    String sdcard = Environment.getExternalStorageState();

                    if (sdcard != null && sdcard.equals(Environment.MEDIA_MOUNTED)) {
                        String path = Environment.getExternalStorageDirectory().getPath();
                        if (path != null) {
                            StatFs stat = new StatFs(path);
                            long blockSize = stat.getBlockSize();
                            long totalBlocks = stat.getBlockCount();
                            long availableBlocks = stat.getAvailableBlocks();
                            // Byte counts are divided by 1,000,000: 4096-byte blocks with
                            // 1,000,000 total and 250,000 available give "1024/4096".
                            long total = blockSize * totalBlocks / 1000000;
                            long free = blockSize * availableBlocks / 1000000;
                            sDCard = String.valueOf(free) + "/" + String.valueOf(total);

                            DeviceUtil.cachedSdCardInfo = sDCard;
                        }
                    }
                } else {
                    DeviceUtil.logger.printError("can not get the permission of " + "android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } catch (Throwable e) {
                if (DeviceUtil.logger.enabled) {
                    TagLogger output = Config2.logger;
                }
            }
        }

        this.sdCardInfo = sDCard;
        this.appPackageName = this.context.getPackageName();

        // Below API level 14 the sensor probe is skipped entirely.
        if (this.sdkVersion >= 14) {
            Context context2 = this.context;

            // comma-separated sensor types, cached after the first lookup
            if (!DeviceUtil.isNotBlank(DeviceUtil.cachedSessionId)) {
                try {
                    SensorManager manager = (SensorManager) context2.getSystemService(Context.SENSOR_SERVICE);
                    if (manager != null) {
                        List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ALL);
                        if (sensorList != null) {
                            StringBuilder sb = new StringBuilder(sensorList.size() * 10);
                            for (int i = 0; i < sensorList.size(); i++) {
                                sb.append(sensorList.get(i).getType());
                                // A comma goes only between entries, so types 1, 4 and 2 give
                                // "1,4,2".
                                if (i != sensorList.size() - 1) {
                                    sb.append(",");
                                }
                            }

                            // An empty sensor list stores an empty string, which the blank check
                            // treats as uncached, so the next instance probes again.
                            DeviceUtil.cachedSessionId = sb.toString();
                        }
                    }
                } catch (Throwable e) {
                    if (DeviceUtil.logger.enabled) {
                        TagLogger output = Config2.logger;
                    }
                }
            }

            this.sensorTypes = DeviceUtil.cachedSessionId;
        }

        JSONObject cpuJsonObject = new JSONObject();
        try {

            // Stays 1 if the CPU directory cannot be listed; a null listing throws on
            // files.length, which is caught and keeps the default.
            int cpuCount = 1;

            try {
                File dir = new File("/sys/devices/system/cpu/");
                File[] files = dir.listFiles(new CpuDirFilter());
                cpuCount = files.length;
            } catch (Exception e) {
                e.printStackTrace();
            }

            cpuJsonObject.put("n", cpuCount);

            String cpuModel = DeviceUtil.getCpuInfo();
            if (cpuModel != null && cpuModel.length() > 0) {
                cpuJsonObject.put("na", cpuModel);
            }

            // Frequencies use integer division by 1,000,000, so a raw 2,400,000 becomes 2;
            // non-positive readings are left out.
            int maxFreq = DeviceUtil.getMaxCpuFreq();
            if (maxFreq > 0) {
                cpuJsonObject.put("fx", maxFreq / 1000000);
            }

            int minFreq = DeviceUtil.getMinCpuFreq();
            if (minFreq > 0) {
                cpuJsonObject.put("fn", minFreq / 1000000);
            }

        } catch (Throwable e) {
        }

        // Keys added before any failure are kept; an empty object serializes as "{}".
        this.cpuInfo = cpuJsonObject.toString();

        Context context3 = this.context;
        String memInfo = null;

        try {
            ActivityManager am = (ActivityManager) context3.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // Available memory is divided by 1,000,000 here; the total comes from
            // DeviceUtil.cachedDayMillis or, if that is not positive, from /proc/meminfo.
            long rm = mi.availMem / 1000000;

            long tm = 0;

            tm = DeviceUtil.cachedDayMillis;

            if (tm <= 0) {
                // tm is set to 1 before reading, so a failed read caches 1, later instances skip
                // the file, and the total prints as 0 after the division.
                tm = 1; {
                    // first line of /proc/meminfo holds the total memory in kB
                    try {
                        FileReader fr = new FileReader("/proc/meminfo");
                        BufferedReader br = new BufferedReader(fr, 8192);
                        String memoryLine = br.readLine();
                        // A line such as "MemTotal: 3891232 kB" splits into the number at index 1;
                        // times 1024 that is 3,984,621,568 bytes, shown as 3984.
                        tm = Integer.valueOf(memoryLine.split("\\s+")[1]).intValue() * 1024L;
                        try {
                            br.close();
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                    }
                }

                DeviceUtil.cachedDayMillis = tm;
            }

            tm /= 1000000;

            memInfo = String.valueOf(rm) + "/" + String.valueOf(tm);
        } catch (Throwable e2) {
            e2.printStackTrace();
        }

        this.ramInfo = memInfo;

        String romInfo = null;

        // internal storage as "free/total" in MB, cached after the first lookup
        if (DeviceUtil.isNotBlank(DeviceUtil.cachedAppVersionCode)) {
            romInfo = DeviceUtil.cachedAppVersionCode;
        } else {
            {
                // Total and available blocks come from two separate StatFs objects over the same
                // data directory; the combined string is cached in
                // DeviceUtil.cachedAppVersionCode.
                File path2 = Environment.getDataDirectory();
                StatFs stat2 = new StatFs(path2.getPath());
                long blockSize2 = stat2.getBlockSize();
                long totalBlocks2 = stat2.getBlockCount();
                {
                    File path3 = Environment.getDataDirectory();
                    StatFs stat3 = new StatFs(path3.getPath());
                    long blockSize3 = stat3.getBlockSize();
                    long availableBlocks3 = stat3.getAvailableBlocks();
                    long total2 = blockSize2 * totalBlocks2 / 1000000;
                    long free2 = blockSize3 * availableBlocks3 / 1000000;
                    romInfo = String.valueOf(free2) + "/" + String.valueOf(total2);
                    DeviceUtil.cachedAppVersionCode = romInfo;
                }

            }

        }

        this.romInfo = romInfo;


        if (this.context != null) {
            // Resolving the default HOME intent finds the launcher; a match from the "android"
            // package is not counted and leaves launcherPackage null.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo resolveInfo = this.context.getPackageManager().resolveActivity(intent, 0);
            String currentHomePackage = null;
            if (resolveInfo.activityInfo != null && !resolveInfo.activityInfo.packageName.equals("android")) {
                currentHomePackage = resolveInfo.activityInfo.packageName;
            }
            this.launcherPackage = currentHomePackage;
        }

    }

    /**
     * A null thread selects regular-event fields: screen, Wi-Fi and sensors. A non-null thread
     * selects error-event fields: thread name, account, user ids, free RAM and free storage. Both
     * then get the shared build, app and hardware fields.
     */
    public void fillJson(JSONObject json, Thread thread) throws JSONException {
        if (thread == null) {
            if (this.displayMetrics != null) {
                // Size as width*height in pixels, e.g. "1080*1920"; dpi joins the float x and y
                // densities the same way, e.g. "420.0*420.0".
                json.put("sr",
                        new StringBuilder().append(this.displayMetrics.widthPixels).append("*").append(this.displayMetrics.heightPixels).toString());
                json.put("dpi",
                        new StringBuilder().append(this.displayMetrics.xdpi).append("*").append(this.displayMetrics.ydpi).toString());
            }

            boolean isWifi = true;
            // Wi-Fi details are added only when DeviceInfoProvider reports networkType 1.
            if (DeviceInfoProvider.getInstance(this.context).networkType != 1) {
                isWifi = false;
            }

            if (isWifi) {
                JSONObject wfo = new JSONObject();
                Context context = this.context;
                String bssid = null;
                // Each lookup has its own try, so a failure in one leaves that value null without
                // losing the other.
                try {
                    bssid = JsonUtil.getWifiInfo(context).getBSSID();
                } catch (Throwable e) {
                }
                JsonUtil.put(wfo, "bs", bssid);
                Context context1 = this.context;
                String ssid = null;
                try {
                    ssid = JsonUtil.getWifiInfo(context1).getSSID();
                } catch (Throwable e) {
                }
                JsonUtil.put(wfo, "ss", ssid);

                // "wf" is added only when wfo got at least one value, and is stored as a JSON
                // string rather than a nested object.
                if (wfo.length() > 0) {
                    JsonUtil.put(json, "wf", wfo.toString());
                }
            }

            JsonUtil.put(json, "sen", sensorTypes);
        } else {
            JsonUtil.put(json, "thn", thread.getName());

            JsonUtil.put(json, "qq", AccountUtil.getAccountValue(this.context, "mta.acc.qq", Config2.defaultQqAccount));
            JsonUtil.put(json, "cui", Config2.getCustomUserId(this.context));

            // Only the free part is sent, so "1500/3984" gives "1500"; a value without exactly one
            // slash is skipped.
            if ((DeviceUtil.isNotBlank(this.ramInfo)) && (this.ramInfo.split("/").length == 2)) {
                JsonUtil.put(json, "fram", this.ramInfo.split("/")[0]);
            }

            if ((DeviceUtil.isNotBlank(this.romInfo)) && (this.romInfo.split("/").length == 2)) {
                JsonUtil.put(json, "from", this.romInfo.split("/")[0]);
            }

            // loadUser runs twice: once for the null check and once to read userId.
            if((EventStore.getInstance(this.context)).loadUser(this.context)!=null) {
                json.put("ui", (EventStore.getInstance(this.context)).loadUser(this.context).userId);
            }

            JsonUtil.put(json, "mid", Config2.getMachineId(this.context));
        }

        JsonUtil.put(json, "pcn", DeviceUtil.getProcessName(this.context));
        JsonUtil.put(json, "osn", Build.VERSION.RELEASE);
        JsonUtil.put(json, "av", this.appVersion);
        JsonUtil.put(json, "ch", this.channel);
        JsonUtil.put(json, "mf", this.manufacturer);
        JsonUtil.put(json, "sv", "2.0.4");
        JsonUtil.put(json, "osd", Build.DISPLAY);
        JsonUtil.put(json, "prod", Build.PRODUCT);
        JsonUtil.put(json, "tags", Build.TAGS);
        JsonUtil.put(json, "id", Build.ID);
        JsonUtil.put(json, "fng", Build.FINGERPRINT);
        JsonUtil.put(json, "lch", this.launcherPackage);
        JsonUtil.put(json, "ov", Integer.toString(this.sdkVersion));

        json.put("os", 1);

        JsonUtil.put(json, "op", this.operator);
        JsonUtil.put(json, "lg", this.language);
        JsonUtil.put(json, "md", this.model);
        JsonUtil.put(json, "tz", this.timeZoneId);

        // The root flag is sent only when set, so "jb" is absent for unrooted devices.
        if (this.jailbreakFlag != 0) {
            json.put("jb", this.jailbreakFlag);
        }
        JsonUtil.put(json, "sd", this.sdCardInfo);
        JsonUtil.put(json, "apn", this.appPackageName);

        JsonUtil.put(json, "cpu", this.cpuInfo);
        JsonUtil.put(json, "abi", Build.CPU_ABI);
        JsonUtil.put(json, "abi2", Build.CPU_ABI2);
        JsonUtil.put(json, "ram", this.ramInfo);
        JsonUtil.put(json, "rom", this.romInfo);
    }
}
