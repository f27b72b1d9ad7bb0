/*
 * Engine parameters with a pause time of 300 by default, rendered as JSON text by toString.
 */
package app.config2;

import android.text.TextUtils;

import app.file.JsonHelper;

import org.json.JSONObject;

public final class EngineParams extends BaseParams {
	public int pauseTime;
	public String resBinPath;
	public JSONObject json;

	public EngineParams() {
		this.pauseTime = 300;
	}

	public final String toString() {
		// The json field is rebuilt on each call. An empty or null resBinPath is left out, and
		// fullMode is always written as 0.
		this.json = new JSONObject();
		if (!TextUtils.isEmpty(this.resBinPath)) {
			JsonHelper.put(this.json, "resBinPath", this.resBinPath);
		}
		JsonHelper.put(this.json, "pauseTime", this.pauseTime);
		JsonHelper.put(this.json, "fullMode", Integer.valueOf(0));
		return this.json.toString();
	}
}
