/*
 * Runnable that cleans old log files in one LogDirectory and writes any exception thrown during
 * the cleanup to the crash log instead of letting it escape.
 */
package app.log;

public final class CleanupTask implements Runnable {

    public final LogDirectory logDirectory;


    public CleanupTask(LogDirectory logDirectory) {
        this.logDirectory = logDirectory;
    }


    @Override
    public final void run() {
        // 清理过期记录
        try {
			LogDirectory.cleanOldLogs(logDirectory);
		} catch (Exception e) {
			CrashLogger.logThrowable(e);
		}
	}
}
