package analysis.upload;

import android.content.Context;

/** The upload settings that AnalysisMonitorImpl and AnalysisProxy fill in and AnalysisParam copies. */
public final class AnalysisParamsBuilder {
    public Context context;
    public String uploadUrl;
    public int logId;
    public String project;
    public String callerType;
    public String productId;
    public String deviceId;
    public String sdkVersion;
    public boolean logcatDebuggable;
    public String logfilePath;
    public boolean uploadImmediately;
    public int maxCacheNum;
}
