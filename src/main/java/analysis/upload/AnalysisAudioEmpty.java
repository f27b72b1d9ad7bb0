/*
 * No-op AnalysisAudio that AnalysisProxy returns when a real recorder cannot be built: it reports
 * disabled and never ready, accepts any config, and ignores user ids, events and release.
 */
package analysis.upload;

import java.util.Map;

import app.file.Logger2;

import org.json.JSONObject;

public class AnalysisAudioEmpty implements AnalysisAudio {
    public static volatile AnalysisAudio instance;

    public AnalysisAudioEmpty() {
        Logger2.debug("AnalysisAudioEmpty", "No Implement IAnalysisAudio, use default Empty");

    }
    /**
     * Creates one shared instance lazily with double-checked locking; the volatile field lets
     * other threads see the fully built object.
     */
    public static AnalysisAudio getInstance() {
        if (instance == null) {
            synchronized (AnalysisAudioEmpty.class) {
                if (instance == null) {
                    instance = new AnalysisAudioEmpty();
                }
            }
        }

        return instance;
    }
    @Override
    public final void setUserId(String info) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean handleConfig(JSONObject obj) {
        // Returns true even for a null config, so a config refresh counts as handled while this
        // fallback is in use.
        return true;
    }
    @Override
    public final boolean isReady() {
        return false;
    }
    @Override
    public final void release() {
    }
    @Override
    public final void recordEvent(String tag, String level, String module, String recordId, JSONObject input, JSONObject output, Map<String, Object> msg) {
    }
}
