/*
 * Base of the request types: it holds timeouts, identity strings, an auth callback and an
 * AudioConfig created for each instance. toJson produces a default envelope with the audio config,
 * a context (product, user, device model and an empty SDK name), a request wrapper and recordId.
 * Subclasses override toJson to emit their own layout, and toString serialises whatever the active
 * toJson returns.
 */
package app.asr.request;

import auth.callback.AuthInfoProvider;
import app.file.JsonHelper;

import org.json.JSONObject;

public class BaseRequest extends JsonBase implements Cloneable{

    public static final String className = BaseRequest.class.getCanonicalName();

    public boolean debug = false;
    public int timeout = 60;
    public int readTimeout = 5000;
    public boolean useSsl = false;
    // 音频配置
    public boolean audioEnabled = true;
    public int maxLength = 600;
    public AuthInfoProvider callback;
    // 本次请求唯一标识
    public String recordId = "";
    public String token;
    // 用户ID
    public String accountId = "";
    public String deviceModel = "";
    public String appProductId = ""; // 产品ID
    public String clientId = "";
    public int connectTimeout = 5000;
    public int writeTimeout = 5000;
    public AudioConfig audioConfig;

    /**
     * Each instance gets its own AudioConfig, so a fresh request starts from the defaults of mono
     * ogg at 16000 Hz.
     */
    public BaseRequest() {
        audioConfig = new AudioConfig();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * context and request are stored as JSON strings rather than nested objects, so a reader must
     * parse them again. When audio is enabled, the same audioConfig.json instance appears both at
     * the top level and inside the request wrapper.
     */
    public JSONObject toJson() {
        JSONObject requestJson = new JSONObject();
        if (audioEnabled) {
            JsonHelper.put(requestJson, "audio", this.audioConfig.json);
        }
        JSONObject contextJson = new JSONObject();
        JsonHelper.put(contextJson, "productId", this.appProductId);
        JsonHelper.put(contextJson, "userId", this.accountId);
        JsonHelper.put(contextJson, "deviceName", this.deviceModel);
        JsonHelper.put(contextJson, "sdkName", "");
        JsonHelper.put(requestJson, "context", contextJson.toString());
        JSONObject requestJson2 = new JSONObject();
        if (audioEnabled) {
            JsonHelper.put(requestJson2, "audio", this.audioConfig.json);
        }
        JsonHelper.put(requestJson, "request", requestJson2.toString());
        JsonHelper.put(requestJson, "recordId", this.recordId);
        return requestJson;
    }

    /**
     * The copy is shallow: it shares audioConfig, callback and json with the original, so changes
     * made to those objects through one request are seen by the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
