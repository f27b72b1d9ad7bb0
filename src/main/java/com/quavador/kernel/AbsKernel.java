/*
 * Serves as the base for native engine wrappers. Subclasses implement the
 * set/start/feed/stop/cancel/release lifecycle and track the engine handle and started state.
 * checkCore and checkStart log an error and return false when either is missing.
 */
package com.quavador.kernel;

import com.quavador.common.AiLog;

/**
 * Native 引擎调用的抽象基类。
 */
public abstract class AbsKernel {
	public static boolean mLoadSoOk;
	public static final int ERROR_SO = -1;
	public static final int ERROR_CORE = -2;
	public static final int ERROR_START = -3;
	public static final int ERROR_DATA = -4;
	
	/**
	 * A value of 0 means no native engine, which is what checkCore tests for.
	 */
	public long mEngineId = 0l;
	public boolean mIsStarted = false;
	
	public abstract int set(String para);

	public abstract boolean start(String para);

	public abstract int feed(int paraSize, byte[] paraBuffer, int paraOffSet);

	public abstract int stop();

	public abstract int cancel();

	public abstract int release();
	
	public boolean checkCore(String tag, String state) {
		if (mEngineId == 0l) {
			AiLog.error(tag, "core is null when call " + state);
			return false;
		}
		return true;
	}
	
	public boolean checkStart(String tag, String state) {
		if (!mIsStarted) {
			AiLog.error(tag, "must call realStart before call " + state);
		}
		return mIsStarted;
	}

}
