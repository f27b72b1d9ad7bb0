/*
 * Carries an upload outcome: a success flag plus an error id and message, all set through plain
 * setters.
 */
package com.quavador.bean;

public class UploadResult {
    /**
     * Starts false, so a result whose flag is never set reports failure.
     */
    public boolean success = false;
    public String errId;
    public String errMsg;

    public String getErrId() {
        return errId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrId(String errId) {
        this.errId = errId;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "UploadResult{" +
                "success=" + success +
                ", errId='" + errId + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
