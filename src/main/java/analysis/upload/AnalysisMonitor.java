/*
 * Defines hooks for recording an analytics event with its labels and extra data, and for
 * signalling start and stop.
 */
package analysis.upload;

import java.util.Map;

import org.json.JSONObject;

public interface AnalysisMonitor {
    void recordEvent(String projectName, String eventName, String eventLabel, String eventBody, JSONObject keyValue, JSONObject userID, Map<String, Object> customInfo);
    void onStart();
    void onStop();
}
