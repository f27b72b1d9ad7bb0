/*
 * Holds process-wide settings as mutable static fields plus a string parameter map, and init
 * stores the application context and, when the map holds the enable key, pushes reference-signal
 * PCM save settings to the audio service. Reads of params go through the class lock, both in
 * getParam and in the block inside init.
 */
package app.context;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.file.Logger2;

public abstract class AppGlobals {
    /**
     * Always returns 0, whether the audio settings were applied, skipped or failed; any exception
     * inside the try is logged and swallowed.
     */
    public static int init(Context c) {
        AppGlobals.context = c;
        Logger2.info(tag, "mContext " + AppGlobals.context);
        try {
            final String KEY_FESPX_2REFENCE_ENABLE = "KEY_FESPX_2REFENCE_ENABLE";
            final String KEY_FESPX_2REFENCE_PATH = "KEY_FESPX_2REFENCE_PATH";
            boolean containsKey;
            synchronized (AppGlobals.class) {
                containsKey = params.containsKey(KEY_FESPX_2REFENCE_ENABLE);
            }
            // Without the enable key the audio service is not touched at all.
            if (!containsKey) {
                return 0;
            }
            // parseBoolean is true only for "true" in any case; null or any other text gives
            // false.
            boolean enable = Boolean.parseBoolean(AppGlobals.getParam(KEY_FESPX_2REFENCE_ENABLE));
            String reference = AppGlobals.getParam(KEY_FESPX_2REFENCE_PATH);
            if (enable && TextUtils.isEmpty(reference)) {  // 参考信号需要指定保存路径
                return 0;
            }
            // When saving is disabled a missing path is sent as an empty location.
            if (reference == null) {
                reference = "";
            }
            Logger2.debug("Audio2RefSetting", "enable " + enable + " directoryPath " + reference);
            AudioManager am = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
            am.setParameters("pcm_save_location=" + reference);
            am.setParameters("pcm_save_enable=" + enable);
        } catch (Exception e) {
            Logger2.error(tag, "init: " + e.toString());
        }
        return 0;
    }


    public static int maxLength = 1200;
    public static int timeoutMs = 5000;
    public static int batchSize = 100;
    public static int mode = 0;
    public static int level = 0;
    public static int queueSize = 100;

    public static String logUrl =  "https://log.example";
    public static String tag = "VoiceSdk";
    public static boolean enabled = true;
    public static Context context;

    /**
     * HashMap is not synchronized, so access should hold the AppGlobals class lock as getParam
     * does.
     */
    public static  final Map<String, String> params = new HashMap<>();

    public synchronized static String getParam(String key) {
        return params.get(key);
    }
}
