/*
 * Contract for an audio analysis recorder: configure it from JSON, set the user, check readiness,
 * record events, and release it.
 */
package analysis.upload;

import java.util.Map;

import org.json.JSONObject;

public interface AnalysisAudio {
	   void release();
	   boolean isReady();
	   void setUserId(String userid);
	   boolean handleConfig(JSONObject config);
	   boolean isEnabled();
	   void recordEvent(String module, String level, String ks, String detail,
								   JSONObject msg, JSONObject output, Map<String, Object> extra);
}
