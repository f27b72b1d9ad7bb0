package com.dravavio.comm.module.log;

import java.io.File;

/** Holds the SDK's log folder and whether debug logging is on; init makes the folder. */
public final class LogManger {
    private static final LogManger INSTANCE = new LogManger();

    private String mLogDir;
    private boolean mDebug;

    private LogManger() {
    }

    public static LogManger getInstance() {
        return INSTANCE;
    }

    public void init(String logDir) {
        mLogDir = logDir;
        new File(logDir).mkdirs();
    }

    public void setConfig(boolean debug) {
        mDebug = debug;
    }

    public String getLogDir() {
        return mLogDir;
    }

    public boolean isDebug() {
        return mDebug;
    }
}
