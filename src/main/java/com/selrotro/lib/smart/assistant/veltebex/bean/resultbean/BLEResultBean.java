package com.selrotro.lib.smart.assistant.veltebex.bean.resultbean;

/** A device's answer to a command: which function answered, its code (1 success) and its message. */
public class BLEResultBean {
    private String functionName;
    private int code;
    private String message;

    public String getFunctionName() {
        return functionName;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
