/*
 * Runs on the timer to refresh the analysis configuration. It fetches a JSON config for log ids
 * 136 and 280 and pulls out the pre-wakeup, wakeup and local-ASR sections. Each section goes to
 * its recorder, obtained from the owning AnalysisProxy. When something was applied, it records the
 * refresh time on the owner.
 */
package analysis.upload;

import android.text.TextUtils;

import com.quavador.kernel.Opus;

import java.util.TimerTask;

import app.auth.register.AppSettings;
import app.file.Logger2;
import app.context.AppGlobals;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigUpdateTask extends TimerTask {
    public AnalysisProxy owner = null;

    public ConfigUpdateTask(AnalysisProxy obj) {
        this.owner = obj;
    }

    @Override
    public final void run() {
        String config = null;
        try {
            config = AnalysisProxy.getConfigProvider().getConfig(AppGlobals.context, new int[] {136, 280}, AppSettings.getInstance().getAccount().deviceInfo.id, AppSettings.getInstance().getAccount().getDeviceId());
        } catch (Throwable e) {
            // 取不到配置时按空配置处理
        }
        Logger2.debug("AnalysisProxy", "config: " + String.valueOf(config));

        boolean isCloud = false;
        JSONObject local = null;
        JSONObject cloud = null;
        JSONObject analysisInfo = null;
        // Expected shape is
        // {"isCloud":bool,"data":[{"logId":136,"preWakeUp":{},"wakeUp":{}},{"logId":280,"localASR":{}}]};
        // a missing required key throws into the catch below and keeps the sections already
        // parsed, so a missing data array still leaves isCloud set.
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject obj = new JSONObject(config);
                isCloud = obj.getBoolean("isCloud");
                JSONArray jarray = obj.getJSONArray("data");
                for ( int i = 0; i < jarray.length(); i++) {
                    obj = jarray.getJSONObject(i);
                    if (obj.getInt("logId") == 136) {
                        // 唤醒分析配置信息
                        local = obj.optJSONObject("preWakeUp");
                        cloud = obj.optJSONObject("wakeUp");

                        // 分析日志id
                        if ((local != null)) {
                            // Each section is tagged with a dBName: "1" for pre-wakeup, "2" for
                            // wakeup and "3" for local ASR.
                            local.put("dBName", "1");
                            Logger2.debug("AnalysisProxy", "preWakeUpJson is : " + local.toString());
                        }

                        if ((cloud != null)) {
                            cloud.put("dBName", "2");
                            Logger2.debug("AnalysisProxy", "wakeUpJson is : " + cloud.toString());
                        }


                    } else if (obj.getInt("logId") == 280) {
                        // 本地ASR
                        analysisInfo = obj.optJSONObject("localASR");
                        if ((analysisInfo != null)) {
                            analysisInfo.put("dBName", "3");
                            Logger2.debug("AnalysisProxy", "localASRJson is : " + analysisInfo.toString());
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Clears updating before applying the sections, so updateConfig may schedule another task
        // while these calls run; sections that were not found are passed as null.
        this.owner.updating = false;
        boolean result1 = this.owner.getAudio(1).handleConfig(local);
        boolean result2 = this.owner.getAudio(2).handleConfig(cloud);

        boolean result3 = this.owner.getLocalAsrAudio().handleConfig(analysisInfo);

        // Local ASR counts as enabled only when the native codec is loaded and the recorder
        // reports ready.
        AnalysisProxy.localAsrEnabled = Opus.loaded && this.owner.getLocalAsrAudio().isReady();
        Logger2.debug("AnalysisProxy","initAnalysisAudioLocalASR " + String.valueOf(result3));

        // Only a refresh where some handleConfig returned true, or where isCloud was set, starts
        // the 24-hour throttle; otherwise the next updateConfig call runs again. The empty
        // recorder returns true, so falling back to it also counts.
        if (result1 || result2 || result3 || isCloud) {
            this.owner.lastUpdateTime = System.currentTimeMillis();
        }
        Logger2.debug("AnalysisProxy", "initPreWakeup " + result1 + " initWakeup " + result2 + " isCloud " + isCloud + " initAnalysisAudioLocalASR " + result3);
    }
}
