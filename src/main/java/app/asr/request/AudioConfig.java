/*
 * Holds default audio parameters as a JSON object (mono, ogg, 2-byte samples, 16000 Hz) that
 * BaseRequest embeds under "audio", plus a SampleRate field set to HIGH_RATE. The JSON values and
 * the SampleRate field are set separately, so changing one does not update the other.
 */
package app.asr.request;

import app.context.SampleRate;
import app.file.JsonHelper;

import org.json.JSONObject;

public final class AudioConfig {
    public JSONObject json;
    public SampleRate audioFormat;

    public AudioConfig() {
        json = new JSONObject();
        JsonHelper.put(json, "channel", 1);
        JsonHelper.put(json, "audioType", "ogg");
        JsonHelper.put(json, "sampleBytes", 2);
        audioFormat = SampleRate.HIGH_RATE;
        JsonHelper.put(json, "sampleRate", 16000);
    }

    @Override
    public final String toString() {
        return json.toString();
    }


}
