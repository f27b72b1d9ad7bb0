// Stand-in for the Ximalaya player's CDN play record: what went wrong and when.
package com.ximalaya.ting.android.player.cdn;

public class CdnCollectDataForPlay {

    private String downloadResult;
    private String errorType;
    private String exceptionReason;
    private long timestamp;

    public String getDownloadResult() {
        return downloadResult;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
