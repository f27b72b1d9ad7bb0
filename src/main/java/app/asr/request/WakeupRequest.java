/*
 * Builds the wakeup engine configuration as one env string of semicolon-terminated key=value
 * segments, wrapped as {"env": ...}. When words is null, the fixed defaultEnv is sent; otherwise
 * buildEnv joins words, thresholds, optional dcheckWords, one "1" per word under major, and the
 * vad value. The constructor records coreType in the inherited json object and sets both timeouts
 * to 0.
 */
package app.asr.request;

import app.common.util.CommonUtils;
import app.file.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class WakeupRequest extends BaseRequest {
    /**
     * 唤醒词，支持多个
     */
    public String[] words;
    /**
     * 置信度
     */
    public String[] thresholds;
    /**
     * dcheck 唤醒词
     */
    public String[] dcheckWords;
    /**
     * Written as the final vad= segment of the built env string.
     */
    public int vad = 1;
    public boolean enabled = true;

    /**
     * Sent unchanged whenever words is null, whatever thresholds or dcheckWords hold.
     */
    public String defaultEnv = "words=ni hao xiao chi;thresh=0.100;" +
            "major=1;";

    public WakeupRequest() {
        JsonHelper.put(this.json, "coreType", "cn.wakeup");
        timeout = 0;
        readTimeout = 0;
    }

    /**
     * Only the env key is emitted; the base class's audio, context and recordId are not included.
     */
    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (words != null) {
                json.put("env", buildEnv());
            } else {
                json.put("env", defaultEnv);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Replaces thresholds with an empty array, so buildEnv then writes thresh= with no value after
     * it.
     */
    public final void clearThresholds(String[] strings) {
        thresholds = new String[0];
    }

    /**
     * Requires words and thresholds to be non-null. Example: words {"a","b"}, thresholds
     * {"0.1","0.2"} and no dcheck build "words=a,b;thresh=0.1,0.2;major=1,1;vad=", and
     * CommonUtils.appendIntString is then given the builder, vad and ";".
     */
    public final String buildEnv() {
        StringBuilder sbWords = new StringBuilder();
        StringBuilder sbThresholds = new StringBuilder();
        StringBuilder sbMajors = new StringBuilder();

        // Each word adds a matching "1" to majors, so both lists have the same length; the last
        // element ends with ";" and the others with ",".
        for (int i = 0; i < words.length; i++) {
            sbWords.append(words[i]);
            sbMajors.append("1");
            if (i == words.length - 1) {
                sbWords.append(";");
                sbMajors.append(";");
            } else {
                sbWords.append(",");
                sbMajors.append(",");
            }
        }

        // The number of thresholds is taken as given and is not compared with the number of words.
        for (int i = 0; i < thresholds.length; i++) {
            sbThresholds.append(thresholds[i]);
            if (i == thresholds.length - 1) {
                sbThresholds.append(";");
            } else {
                sbThresholds.append(",");
            }
        }

        // A dcheck segment is inserted between thresh and major only when dcheckWords is set.
        if (dcheckWords != null) {
            StringBuilder sbDcheck = new StringBuilder();
            for (int i = 0; i < dcheckWords.length; i++) {
                sbDcheck.append(dcheckWords[i]);
                if (i == dcheckWords.length - 1) {
                    sbDcheck.append(";");
                } else {
                    sbDcheck.append(",");
                }
            }

            StringBuilder sbResult = new StringBuilder();
            sbResult.append("words=").append(sbWords.toString())
                    .append("thresh=").append(sbThresholds.toString())
                    .append("dcheck=").append(sbDcheck.toString())
                    .append("major=").append(sbMajors.toString())
                    .append("vad=");
            return CommonUtils.appendIntString(sbResult, vad, ";");
        } else {
            StringBuilder sbResult = new StringBuilder();
            sbResult.append("words=").append(sbWords.toString())
                    .append("thresh=").append(sbThresholds.toString())
                    .append("major=").append(sbMajors.toString())
                    .append("vad=");
            return CommonUtils.appendIntString(sbResult, vad, ";");
        }
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
