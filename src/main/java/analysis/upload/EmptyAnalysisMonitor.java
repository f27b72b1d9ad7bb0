/*
 * A do-nothing AnalysisMonitor whose constructor only logs a debug notice that no implementation
 * was supplied.
 */
package analysis.upload;

import java.util.Map;

import org.json.JSONObject;

import app.file.Logger2;

public class EmptyAnalysisMonitor implements AnalysisMonitor {
    public EmptyAnalysisMonitor() {
        Logger2.debug("IAnalysisMonitorEmpty", "No Implement IAnalysisMonitor, use default Empty");
    }

    @Override
    public final void recordEvent(String projectName, String businessName, String eventLabel, String ext, JSONObject eventInfo, JSONObject keyValue, Map<String, Object> keyValueObject) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * volatile makes a write from one thread visible to readers on others. It starts as null.
     */
    public static volatile AnalysisMonitor instance = null;
}
