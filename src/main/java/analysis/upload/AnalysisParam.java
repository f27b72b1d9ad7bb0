/*
 * Holds a fixed set of settings (upload URL, log and project identifiers, caller, product, device
 * and SDK details, logging and caching options) copied from an AnalysisParamsBuilder. Every field
 * stays public and writable, so a holder can still change the snapshot after construction.
 * toString renders all of them for debug output.
 */
package analysis.upload;

import android.content.Context;

/**
 * Field-by-field copy of an AnalysisParamsBuilder taken at construction. Later reassignments on the
 * source are not reflected here.
 */
public final class AnalysisParam {

    /**
     * A null builder throws NullPointerException on the first field read. Reference fields are
     * shared with the builder, so the same Context and String objects are held, while the int and
     * boolean values are copied.
     */
    public AnalysisParam(AnalysisParamsBuilder analysisParams) {
        this.context = analysisParams.context;
        this.uploadUrl = analysisParams.uploadUrl;
        this.logId = analysisParams.logId;
        this.project = analysisParams.project;
        this.callerType = analysisParams.callerType;
        this.productId = analysisParams.productId;
        this.deviceId = analysisParams.deviceId;
        this.sdkVersion = analysisParams.sdkVersion;
        this.logcatDebuggable = analysisParams.logcatDebuggable;
        this.logfilePath = analysisParams.logfilePath;
        this.uploadImmediately = analysisParams.uploadImmediately;
        this.maxCacheNum = analysisParams.maxCacheNum;
    }

    /**
     * A strong reference, so as long as this object is reachable the Context it points to is kept
     * alive too.
     */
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

    /**
     * String fields are wrapped in single quotes, so a null prints as 'null' and an empty value as
     * ''. context, the ints and the booleans print bare. The labels "logID" and "logcatDebugable"
     * are the text to search for in logs.
     */
    @Override
    public final String toString() {
        return "AnalysisParam{" +
                "context=" + context +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", logID=" + logId +
                ", project='" + project + '\'' +
                ", callerType='" + callerType + '\'' +
                ", productId='" + productId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", logcatDebugable=" + logcatDebuggable +
                ", logfilePath='" + logfilePath + '\'' +
                ", uploadImmediately=" + uploadImmediately +
                ", maxCacheNum=" + maxCacheNum +
                '}';
    }
}
