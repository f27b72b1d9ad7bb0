/*
 * Request that carries only a pause duration and serialises it as {"pauseTime": n}, with a default
 * of 300.
 */
package app.asr.request;

import app.file.JsonHelper;

import org.json.JSONObject;

public final class PauseRequest extends BaseRequest {
    public int pauseTime = 300;
    public boolean pauseEnabled = true;
    public JSONObject pauseJson;

    /**
     * Audio is switched off here, but the overridden toJson never emits audio in any case.
     */
    public PauseRequest() {
        this.audioEnabled = false;
    }

    /**
     * Each call replaces pauseJson with a fresh object, so the field holds the most recent output.
     */
    @Override
    public final JSONObject toJson() {
        pauseJson = new JSONObject();
        JsonHelper.put(pauseJson, "pauseTime", this.pauseTime);
        return pauseJson;
    }

    @Override
    public final String toString() {
        pauseJson = new JSONObject();
        JsonHelper.put(pauseJson, "pauseTime", this.pauseTime);
        return pauseJson.toString();
    }

}
