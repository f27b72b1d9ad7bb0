/*
 * Builds the JSON body for a speech recognition call from public fields that the caller sets
 * before serialising. toJson nests a context object (product, user, device and SDK name) and a
 * request object, which buildRequest fills from buildAudio, buildAsr and buildAsrPlus. Each
 * builder starts a fresh JSONObject, so the output reflects field values at call time and repeated
 * calls do not interfere. A JSONException is printed and swallowed, so the builder returns
 * whatever keys it had already put.
 */
package app.asr.request;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import app.file.JsonHelper;
import app.file.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsrRecognizeRequest extends BaseRequest {

    /**
     * Written into the request object as-is; with org.json, putting a null value removes the key,
     * so an unset id is simply absent.
     */
    public String requestId;
    // 请求的server地址
    public String serverUrl = "wss://asr.dui.ai/runtime/v2/recognize";
    // SDK名称
    public String sdkName = "DUI-lite-android-sdk-2.18.1";
    public boolean enableStream = false;
    // 音频类型
    public int audioType = 0; // 0: ogg, 1: ogg_opus, 2: wav, 3: mp3, 4: opus
    // 采样率
    public int sampleRate = 16000; // 采样率
    // 音频声道
    public int channel = 1;
    // 音频采样字节数
    public int sampleBytes = 2;
    // 用户ID
    public String userId;
    // 产品ID
    public String productId;
    /**
     * Copied into the context object by buildContext, as are deviceId, productId and userId.
     */
    public String deviceName;
    public String deviceId;
    /**
     * Must stay non-null because buildAsrPlus calls isEmpty on it; the empty default leaves the
     * domain key out of asrPlus.
     */
    public String domain = "";
    /**
     * Same rule as domain: non-null, and only a non-empty value is sent.
     */
    public String contextId = "";
    /**
     * Null entries are dropped in buildAsr; if the array is null or holds only nulls, no hotWords
     * key is sent.
     */
    public String[] hotWords;
    /**
     * Sent as env.enableVAD inside asrPlus; the separate enableVoiceActivity field feeds
     * asr.enableVAD.
     */
    public boolean enableVad = true;
    public boolean enableRecord = false;
    public String[] wakeupWords = null;
    // 不跳过唤醒
    public boolean skipWakeup = false;

    public String organization;
    /**
     * A non-empty serverName together with a non-empty users list sets enableAsrPlus to true.
     */
    public String serverName;
    public List<String> users;
    /**
     * Only a positive value is sent; the default 0 leaves minSpeechLength out of env.
     */
    public float minSpeechLength;
    public boolean extraFlag;
    /**
     * Sent, together with wakeupEnabled as wakeupWord, only when non-null and skipWakeup is false.
     */
    public JSONArray customWakeupWord;
    public boolean wakeupEnabled = false;
    public boolean enableRealTimeFeedback = false;
    public boolean enableVoiceActivity = true;
    public boolean enablePunctuation = false;
    public boolean enableNumberConvert = false;
    public boolean enableTone = false;
    public boolean enableLanguageClassifier = false;
    public boolean enableSNTime = false;
    public boolean enableConfidence = true;
    /**
     * Always sent, even at 0.
     */
    public int selfCustomWakeupScore = 0;
    public boolean enableAudioDetection = true;
    /**
     * The null default means the language key is absent from asr.
     */
    public String language = null;
    /**
     * Sent under the key "res".
     */
    public String resource = "comm";
    public String lmId;
    /**
     * Only values above 0 are sent.
     */
    public int nbest = 0;
    /**
     * Merged into asr after every built-in key, so a key that matches one replaces it; for example
     * {"enablePunctuation": true} overrides the enablePunctuation field.
     */
    public Map<String, Object> extraParams = null;

    /**
     * Also records coreType in the inherited json object and defaults userId to "1001"; callers
     * may overwrite any field before calling toJson.
     */
    public AsrRecognizeRequest(String productId, String deviceName, String deviceId) {
        this.lmId = "";
        JsonHelper.put(json, "coreType", "cn.asr.rec");
        this.productId = productId;
        this.userId = "1001";
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /**
     * Unlike the base layout, context and request are nested as objects rather than strings, and
     * no recordId or top-level audio key is written.
     */
    @Override
    public final JSONObject toJson() {

        JSONObject result = new JSONObject();
        try {
            result.put("context", buildContext());
            result.put("request", buildRequest());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Declared as Object but the result is always a JSONObject; null fields drop out because of
     * org.json's null handling.
     */
    public final Object buildContext() {

        JSONObject context = new JSONObject();
        try {
            context.put("productId", productId);
            context.put("userId", userId);
            context.put("deviceName", deviceName);
            context.put("deviceId", deviceId);
            context.put("sdkName", sdkName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return context;
    }


    /**
     * Logs the full assembled request through Logger2 each time it is built.
     */
    public final JSONObject buildRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("requestId", requestId);
            request.put("audio", buildAudio());
            request.put("asr", buildAsr());
            request.put("asrPlus", buildAsrPlus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.debug("getRequestJSON: ", request.toString());
        return request;
    }

    /**
     * Example: serverName "s" and users ["a"] give enableAsrPlus true plus a users array; an empty
     * or null users list gives false and no users key, even when a server name is set.
     */
    public final JSONObject buildAsrPlus() {
        JSONObject asrPlus = new JSONObject();
        try {

            asrPlus.put("serverName", serverName);
            asrPlus.put("organization", organization);
            if (!domain.isEmpty()) {
                asrPlus.put("domain", domain);
            }

            if (!contextId.isEmpty()) {
                asrPlus.put("contextId", contextId);
            }

            // Computed once so that the users array and the enableAsrPlus flag agree.
            boolean hasUsers = this.users != null && !this.users.isEmpty();
            if (hasUsers) {
                JSONArray usersArray = new JSONArray();
                for (String u : users) {
                    usersArray.put(u);
                }
                asrPlus.put("users", usersArray);
            }
            asrPlus.put("enableAsrPlus", !TextUtils.isEmpty(serverName) && hasUsers);
            // env is always present and always holds at least enableVAD.
            JSONObject env = new JSONObject();
            env.put("enableVAD", this.enableVad);
            if (minSpeechLength > 0) {
                env.put("minSpeechLength", minSpeechLength);
            }
            asrPlus.put("env", env);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return asrPlus;
    }

    /**
     * The fixed flags are always written; hotWords, lmId and nbest are written only when set, and
     * extraParams are applied last.
     */
    public final Object buildAsr() {
        JSONObject asr = new JSONObject();
        try {

            if (customWakeupWord != null && !skipWakeup) {
                asr.put("wakeupWord", this.wakeupEnabled);
                asr.put("customWakeupWord", customWakeupWord);
            }

            asr.put("enableRealTimeFeedback", this.enableRealTimeFeedback);
            asr.put("enableVAD", enableVoiceActivity);
            asr.put("enablePunctuation", this.enablePunctuation);
            asr.put("enableNumberConvert", this.enableNumberConvert);
            asr.put("enableTone", this.enableTone);
            asr.put("enableLanguageClassifier", this.enableLanguageClassifier);
            asr.put("enableSNTime", enableSNTime);
            asr.put("enableConfidence", enableConfidence);
            asr.put("selfCustomWakeupScore", selfCustomWakeupScore);
            asr.put("enableAudioDetection", enableAudioDetection);
            asr.put("language", language);
            asr.put("res", resource);
            // Example: {"a", null, "b"} becomes ["a","b"]; {null} yields an empty array, which the
            // length check then skips.
            JSONArray hotWordsArray = null;
            if (this.hotWords != null) {
                hotWordsArray = new JSONArray();
                for (int i = 0; i < this.hotWords.length; i++) {
                    String word = this.hotWords[i];
                    if (word != null)
                        hotWordsArray.put(word);
                }
            }
            if (hotWordsArray != null && hotWordsArray.length() != 0) {
                asr.put("hotWords", hotWordsArray);
            }
            if (!TextUtils.isEmpty(lmId)) {
                asr.put("lmId", lmId);
            }
            if (nbest > 0) {
                asr.put("nbest", nbest);
            }
            // Null values are skipped; Iterables and Java arrays become JSONArrays, and any other
            // value is put directly.
            if (extraParams != null && !extraParams.isEmpty()) {
                for (String key : extraParams.keySet()) {
                    Object val = extraParams.get(key);
                    if (val != null) {
                        if (val instanceof Iterable) {
                            // Iterable 类型（包含 List、Set 等，不包含 Map）
                            JSONArray array = new JSONArray();
                            for (Object item : (Iterable<?>) val) {
                                array.put(item);
                            }
                            asr.put(key, array);
                        } else if (val.getClass().isArray()) {
                            // 数组类型
                            JSONArray array = new JSONArray();
                            // Reflection through java.lang.reflect.Array also covers primitive
                            // arrays such as int[], which cannot be cast to Object[]; Array.get
                            // boxes each element.
                            int length = Array.getLength(val);
                            for (int i = 0; i < length; i++) {
                                Object item = Array.get(val, i);
                                array.put(item);
                            }
                            asr.put(key, array);
                        } else {
                            // 其他类型（String、Number、Boolean 等）
                            asr.put(key, val);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return asr;
    }

    /**
     * Maps the numeric audioType to a name: 1 gives ogg_opus, 2 wav, 3 mp3, 4 opus, and 0 or any
     * other value keeps ogg.
     */
    public final Object buildAudio() {
        JSONObject audio = new JSONObject();

        try {
            String type = "ogg";
            switch (audioType) {
                case 1:
                    type = "ogg_opus";
                    break;
                case 2:
                    type = "wav";
                    break;
                case 3:
                    type = "mp3";
                    break;
                case 4:
                    type = "opus";
                    break;
            }
            // Sample rate, channel and sample bytes are sent unchecked as whatever the fields
            // hold.
            audio.put("audioType", type);
            audio.put("sampleRate", sampleRate);
            audio.put("channel", channel);
            audio.put("sampleBytes", sampleBytes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audio;
    }


}
