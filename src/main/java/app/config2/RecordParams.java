/*
 * Recording parameters, defaulting to two channels and one microphone, turned into a JSON object
 * with a fixed sampleFormat of 16.
 */
package app.config2;

import android.text.TextUtils;

import app.file.JsonHelper;

import org.json.JSONObject;

public final class RecordParams extends BaseParams {
	public JSONObject json;
	public String resBinPath = "";
	public int channels = 2;
	public int micNum = 1;

	public final JSONObject toJson2() {
		// The json field is replaced on every call, and toString goes through here too. The
		// default empty resBinPath is omitted from the output.
		this.json = new JSONObject();
		if (!TextUtils.isEmpty(this.resBinPath)) {
			JsonHelper.put(this.json, "resBinPath", this.resBinPath);
		}
		JsonHelper.put(this.json, "channels", Integer.valueOf(this.channels));
		JsonHelper.put(this.json, "micNum", Integer.valueOf(this.micNum));
		JsonHelper.put(this.json, "sampleFormat", Integer.valueOf(16));
		return this.json;
	}

	public final String toString() {
		return toJson2().toString();
	}
}
