/*
 * Obtains a configuration string, preferring a fresh network fetch and otherwise falling back to
 * the copy saved in SharedPreferences. getConfig packs the caller's identifiers and the base URL
 * taken at construction into UploadParams. When connected, it runs InitInfoTask on its own thread
 * and caches any non-empty reply. The result is marked through UploadProxy.withCloudFlag as
 * fetched (true) or cached (false) before it is returned.
 */
package analysis.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.concurrent.FutureTask;

import app.context.AppGlobals;
import app.stat.device.DeviceUtil;
import cloud.zallario.InitInfoTask;
import cloud.zallario.LogUploader;
import cloud.zallario.UploadProxy;
import cloud.zallario.UploadParams;
import cloud.zallario.log.UploadLogger;

public final class ConfigFetcher implements AnalysisConfigProvider {
    /**
     * Reads AppGlobals.logUrl once, so later changes to that global are not seen unless productId
     * is reassigned.
     */
    public ConfigFetcher() {
        this.productId = AppGlobals.logUrl;
    }

    /**
     * Returns false for a null context, and also when no active network exists.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        NetworkInfo activeNetworkInfo =
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null)
            return false;
        return activeNetworkInfo.isAvailable();
    }

    @Override
    public final String getConfig(Context context, int sdkId[], String sdkVersion, String userID) {
        UploadParams uploadParams = new UploadParams(sdkId);
        uploadParams.productId = sdkVersion;
        uploadParams.deviceId = userID;
        uploadParams.logType = 5000;
        // 上传URL
        uploadParams.baseUrl = productId;

        UploadLogger.initLogFile(null);

        String json = null;
        try {
            // Set before the connectivity check so DeviceUtil holds this context when
            // isNetworkConnected runs. A null context fails at the next line and lands in the
            // catch block.
            DeviceUtil.appContext = context;
            SharedPreferences prefs = context.getSharedPreferences("UploadConfig", Context.MODE_PRIVATE);

            // 无网络不发起请求
            if (!DeviceUtil.isNetworkConnected()) {
                // 获取离线配置信息
                String config = prefs.getString("config", "");
                json = UploadProxy.withCloudFlag(config, false);
            } else {
                // 在新线程中获取配置
                FutureTask<String> futureTask = new FutureTask<String>(new InitInfoTask(uploadParams));
                new Thread(futureTask).start();
                // Blocks the calling thread until InitInfoTask finishes, so the fetch is
                // synchronous from the caller's view despite the extra thread.
                json = futureTask.get();
                // A null or empty reply falls back to the cached value. With no cache yet, the
                // default "" is what gets flagged.
                if (!TextUtils.isEmpty(json)) {
                    // 保存配置信息
                    prefs.edit().putString("config", json).apply();
                    json = UploadProxy.withCloudFlag(json, true);
                } else {
                    // 获取离线配置信息
                    String config = prefs.getString("config", "");
                    json = UploadProxy.withCloudFlag(config, false);
                }
            }
        } catch (Exception e) {
            // Any failure leaves json at its last assigned value, which is null if the fetch
            // itself threw, and that value is returned.
            e.printStackTrace();
        }
        UploadLogger.debug(LogUploader.TAG, "getConfigInfo = " + json);
        return json;
    }

    /**
     * Used as baseUrl on each getConfig call, so reassigning it redirects later fetches.
     */
    public String productId;
}
